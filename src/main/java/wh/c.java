/*
 * Declares no members; the event class d_2 implements it.
 */
package wh;

public interface c
{
}
