/*
 * Scale math for fitting a source size into a destination size. The two computeScale methods
 * return the destination-to-source ratio per axis and pick the larger for FILL or the smaller for
 * FIT. calculateInSampleSize returns a power-of-two divisor of at least 1.
 */
package imageloader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;

public final class ScaleCalculator {
    public static final ScaleCalculator instance = new ScaleCalculator();

    private ScaleCalculator() {
    }

    /**
     * Source 200x100 into destination 100x100: width ratio 0.5, height ratio 1.0. FILL returns 1.0
     * so both sides cover the target. FIT returns 0.5 so both sides fit inside it.
     */
    public static final double computeScaleDouble(double popupWidth, double widthMappingf, double parentHeight, double tx0f, sizing.Scale ty0f) {
        double widthScale = parentHeight / popupWidth;
        double heightScale = tx0f / widthMappingf;
        switch (ty0f) {
            case FILL:
                return Math.max(widthScale, heightScale);
            case FIT:
                return Math.min(widthScale, heightScale);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int calculateInSampleSize(int spyCaseInvestigation, int dy, int spyHandlerCreate, int hintText, sizing.Scale dstScale) {
        // The integer division rounds down before highestOneBit. Source 4000x3000 into 1000x1000
        // gives width 4 and height 3→2. A source smaller than its target gives 0, later raised to
        // 1. A zero target size throws ArithmeticException.
        int widthScale = Integer.highestOneBit(spyCaseInvestigation / spyHandlerCreate);
        int heightScale = Integer.highestOneBit(dy / hintText);
        int idealScale = -1;
        switch (dstScale) {
            // Min for FILL and max for FIT mirror the computeScale choice, because this value
            // divides the size rather than multiplying it. In the example, FILL gives 2 and FIT
            // gives 4.
            case FILL:
                idealScale = Math.min(widthScale, heightScale);
                break;
            case FIT:
                idealScale = Math.max(widthScale, heightScale);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return RangesKt.coerceAtLeast(idealScale, 1);
    }

    public static final double computeScaleInt(int popupWidth, int widthMappingf, int parentHeight, int tx0f, sizing.Scale ty0f) {
        // Casts before dividing, so 1/2 gives 0.5 rather than the integer result 0.
        double widthScale = (double) parentHeight / (double) popupWidth;
        double heightScale = (double) tx0f / (double) widthMappingf;
        switch (ty0f) {
            case FILL:
                return Math.max(widthScale, heightScale);
            case FIT:
                return Math.min(widthScale, heightScale);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
