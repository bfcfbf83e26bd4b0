/*
 * Reads an ExifInfo rotation: a quarter turn is exactly 90 or 270 degrees, and any positive angle
 * counts as rotated.
 */
package imageloader;

public abstract class OrientationUtils {
    public static final boolean isRotatedQuarterTurn(ExifInfo lifecycleCallbacks) {
        return lifecycleCallbacks.getRotationDegrees() == 90 || lifecycleCallbacks.getRotationDegrees() == 270;
    }

    public static final boolean hasRotation(ExifInfo lifecycleCallbacks) {
        return lifecycleCallbacks.getRotationDegrees() > 0;
    }
}
