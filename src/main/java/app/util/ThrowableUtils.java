/*
 * Attaches one throwable as a suppressed exception of another by calling Throwable.addSuppressed
 * through reflection.
 */
package app.util;

import java.lang.reflect.Method;

public abstract class ThrowableUtils {
    public static void addSuppressed(Throwable parent, Throwable child) {
        try {
            Method m = Throwable.class.getDeclaredMethod(
                    "addSuppressed", new Class[]{ Throwable.class });
            // Any exception from the lookup or the invoke is caught and discarded, so the call
            // simply does nothing when it fails.
            m.invoke(parent, child);
        } catch (Exception e) {

        }
    }
}
