/*
 * Abstract base with no members that is both Closeable and Flushable.
 */
package net.jalvovia;

import java.io.Closeable;
import java.io.Flushable;

public abstract class c implements Closeable, Flushable
{
}
