/*
 * Declares an empty abstract base class with no members.
 */
package app.audio;

public abstract class AbstractHolder {
}
