/*
 * Immutable pair of 2D vectors that computes each vector's Euclidean length once, in the
 * constructor.
 */
package app.touch;

public class DualVector {
    private final float x1, y1;
    private final float x2, y2;
    private final float length1;
    private final float length2;

    public DualVector(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;

        // Computed here because the fields are final. For example, a vector (3, 4) has length 5.
        // Only length2 has a getter.
        length1 = (float) Math.sqrt(x1 * x1 + y1 * y1);
        length2 = (float) Math.sqrt(x2 * x2 + y2 * y2);
    }

    public float getX1() { return x1; }
    public float getY1() { return y1; }

    public float getX2() { return x2; }
    public float getY2() { return y2; }

    public float getLength2() { return length2; }
}
