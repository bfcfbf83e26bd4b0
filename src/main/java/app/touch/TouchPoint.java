/*
 * Tracks one pointer's movement from a fixed start position. Each update moves the current
 * position into previous and recomputes both the step since the last update and the total
 * displacement from the start.
 */
package app.touch;

public final class TouchPoint {

    private final float startX;
    private final float startY;

    private float prevX;
    private float prevY;

    /**
     * Starts at 0, so the first update measures its delta from (0, 0), not from the start point.
     */
    private float currentX;
    private float currentY;

    private float deltaX;
    private float offsetX;
    private float deltaY;
    private float offsetY;

    public TouchPoint(float startX, float startY) {
        this.startX = startX;
        this.startY = startY;
    }

    public void update(float x, float y) {
        prevX = currentX;
        prevY = currentY;

        currentX = x;
        currentY = y;

        // Both differences are old minus new. With start (10, 10) and a later move from (12, 10)
        // to (15, 12), deltaX is -3 and offsetX is -5.
        deltaX = prevX - x;
        deltaY = prevY - y;

        offsetX = startX - x;
        offsetY = startY - y;
    }

    public float getCurrentX() { return currentX; }
    public float getCurrentY() { return currentY; }

    public float getDeltaX() { return deltaX; }
    public float getOffsetX() { return offsetX; }

    public float getDeltaY() { return deltaY; }
    public float getOffsetY() { return offsetY; }

}
