/*
 * Holds the eleven bar graph drawing arguments given at construction and replays them on every
 * invocation. A Compose drawing block can pass in only a DrawScope and still reach
 * BarGraphKt.drawBarGraph with the full argument set. The fields are final, so every redraw
 * through one instance uses the same sizes, colours, selection and label.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views;

import android.graphics.Paint;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Draw callback that hands its captured bar graph arguments to {@link BarGraphKt}. */
public final class BarGraphDrawLambda implements Function1 {
    public final float barWidth;
    public final double maxValue;
    public final Paint textPaint;
    public final long barColor;
    public final int selectedIndex;
    public final String label;
    public final List labels;
    public final long selectedColor;
    /**
     * values and labels are raw Lists stored by reference, so changes made to those list objects
     * elsewhere appear in later draws without a new lambda.
     */
    public final List values;
    public final long lineColor;
    public final int labelColor;

    /**
     * Parameter order matches drawBarGraph's order, with labelColor between selectedIndex and
     * label, unlike the field declarations above.
     */
    public BarGraphDrawLambda(List values, double maxValue, float barWidth, Paint textPaint, long barColor, int selectedIndex, int labelColor, String label, List labels, long selectedColor, long lineColor) {
        this.values = values;
        this.maxValue = maxValue;
        this.barWidth = barWidth;
        this.textPaint = textPaint;
        this.barColor = barColor;
        this.selectedIndex = selectedIndex;
        this.labelColor = labelColor;
        this.label = label;
        this.labels = labels;
        this.selectedColor = selectedColor;
        this.lineColor = lineColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to DrawScope, so a non-null argument of another type throws
        // ClassCastException; drawBarGraph's return value is passed back unchanged as the
        // Function1 result.
        return BarGraphKt.drawBarGraph(this.values, this.maxValue, this.barWidth, this.textPaint, this.barColor, this.selectedIndex, this.labelColor, this.label, this.labels, this.selectedColor, this.lineColor, (DrawScope) obj);
    }
}
