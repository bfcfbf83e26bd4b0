/*
 * Stores six arguments for a semi-circular progress bar and, when invoked with a DrawScope, passes
 * them in fixed order to CommonViews.drawSemiCircularProgressBar, returning whatever that call
 * returns.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views;

import android.content.Context;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

/** Draw callback that hands its captured arguments to {@link CommonViews}. */
public final class CommonViewsDrawLambda implements Function1 {
    public final int color;
    /**
     * The Context stays reachable for as long as this callback object is reachable.
     */
    public final Context context;
    public final boolean highlighted;
    public final float strokeWidth;
    public final float padding;
    public final float progress;

    public CommonViewsDrawLambda(Context context, float progress, int color, float strokeWidth, boolean highlighted, float padding) {
        this.context = context;
        this.progress = progress;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.highlighted = highlighted;
        this.padding = padding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only a DrawScope argument works here; a non-null argument of any other type throws
        // ClassCastException at the cast.
        return CommonViews.drawSemiCircularProgressBar(this.context, this.progress, this.color, this.strokeWidth, this.highlighted, this.padding, (DrawScope) obj);
    }
}
