/*
 * Static helpers that read Android MotionEvent pointers. One gives the mean position of all
 * pointers. The others give one pointer's position shifted by the gap between the event's raw and
 * view-local coordinates.
 */
package app.touch;

import android.graphics.PointF;
import android.view.MotionEvent;

public abstract class MotionEventUtils {

    public static PointF getCentroid(MotionEvent e) {
        float midX = 0f;
        float midY = 0f;

        int pointerCount = e.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            midX += e.getX(i);
            midY += e.getY(i);
        }

        // Averages the summed coordinates. For example, pointers at (0, 0) and (10, 20) give a
        // centroid of (5, 10).
        midX /= pointerCount;
        midY /= pointerCount;

        return new PointF(midX, midY);
    }

    // getRawX = getX + child offset
    public static float getAdjustedX(MotionEvent e, int pointerIndex) {
        // getRawX minus getX for the first pointer gives the view's offset on screen. That same
        // offset is then added to whichever pointer index is asked for.
        float offsetX = e.getRawX() - e.getX();

        // An index at or past the pointer count returns 0 instead of reading the event.
        if (pointerIndex < e.getPointerCount()) {
            return offsetX + e.getX(pointerIndex);
        } else {
            return 0f;
        }
    }

    /**
     * Mirrors getAdjustedX for the vertical axis, using getRawY and getY.
     */
    public static float getAdjustedY(MotionEvent e, int pointerIndex) {
        float offsetY = e.getRawY() - e.getY();

        if (pointerIndex < e.getPointerCount()) {
            return offsetY + e.getY(pointerIndex);
        } else {
            return 0f;
        }
    }

}
