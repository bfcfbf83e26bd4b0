/*
 * Keeps the arguments for one penalty list item. When Compose invokes it with a Composer and an
 * Integer, it passes them to the static PenaltyCommonViews.penaltyItemContent, with the captured
 * PenaltyCommonViews instance first, and returns that method's result.
 */
package weldadex.swiftninja.mvvm.ui.penaltyv2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import weldadex.swiftninja.core.mvvm.models.response.MyPenalty;

/** Composable callback that hands its captured arguments to {@link PenaltyCommonViews}. */
public final class PenaltyCommonViewsLambda implements Function2 {
    public final boolean selected;
    public final int titleResId;
    public final int iconResId;
    public final int position;
    public final String description;
    /**
     * Passed through to penaltyItemContent unchanged, just before the Composer and Integer
     * supplied at call time.
     */
    public final int changedFlags;
    public final MyPenalty penalty;
    public final long textColor;
    public final PenaltyCommonViews views;
    /**
     * Forwarded as is; this class stores the click callback but never calls it.
     */
    public final Function0 onClick;

    public PenaltyCommonViewsLambda(PenaltyCommonViews views, boolean selected, int titleResId, int iconResId, MyPenalty penalty, long textColor, int position, Function0 onClick, String description, int changedFlags) {
        this.views = views;
        this.selected = selected;
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.penalty = penalty;
        this.textColor = textColor;
        this.position = position;
        this.onClick = onClick;
        this.description = description;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, since other non-null types throw
        // ClassCastException. The Integer is passed boxed, not unwrapped to an int.
        return PenaltyCommonViews.penaltyItemContent(this.views, this.selected, this.titleResId, this.iconResId, this.penalty, this.textColor, this.position, this.onClick, this.description, this.changedFlags, (Composer) obj, (Integer) obj2);
    }
}
