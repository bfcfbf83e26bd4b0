/*
 * Replays one call to PudoPickupCommonViews.DrawerInvalidVerificationCode with the sheet state,
 * texts, callbacks and flags captured at construction. When it is invoked as a two-argument
 * function, the first argument is cast to Composer and the second is ignored. The stored changed
 * flags get their lowest bit set on each replay, and the default flags pass through unchanged.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.views;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one DrawerInvalidVerificationCode call so that call can run again
 * later. Only a Composer and an Integer are supplied at that point.
 */
public final class PudoPickupSheetContent implements Function2 {
    /**
     * The receiver the replayed call runs on, passed to the constructor as $this.
     */
    public final PudoPickupCommonViews commonViews;
    /**
     * Changed-flag bits from the first call; they are stored unmodified, and the lowest bit is
     * added only at replay time.
     */
    public final int changedFlags;
    /**
     * Default-argument bits, forwarded on each replay exactly as captured.
     */
    public final int defaultFlags;
    public final Function1 onSheetStateChange;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final ModalBottomSheetValue sheetState;
    public final String subtitle;
    public final String title;

    public PudoPickupSheetContent(PudoPickupCommonViews $this, ModalBottomSheetValue $sheetState, String $title, String $subtitle, String $primaryLabel, String $secondaryLabel, Function1 onSheetStateChange, Function0 onPrimaryClick, Function0 onSecondaryClick, int $changed, int $default) {
        this.commonViews = $this;
        this.sheetState = $sheetState;
        this.title = $title;
        this.subtitle = $subtitle;
        this.primaryLabel = $primaryLabel;
        this.secondaryLabel = $secondaryLabel;
        this.onSheetStateChange = onSheetStateChange;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = $changed;
        this.defaultFlags = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer passed as obj2 is ignored. changedFlags | 1 sets only the lowest bit, so
        // stored flags of 6 go out as 7 and stored 7 stay 7. A non-Composer first argument throws
        // ClassCastException at this cast.
        commonViews.DrawerInvalidVerificationCode(sheetState, title, subtitle, primaryLabel, secondaryLabel, onSheetStateChange, onPrimaryClick, onSecondaryClick, (Composer) obj, changedFlags | 1, defaultFlags);
        // The drawer call returns nothing, so every invocation yields Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
