/*
 * Captures the full argument list of the drag-and-drop postal code list as one two-argument
 * function, so it can be stored and run later as composable content. The constructor stores
 * seventeen values unchanged. invoke supplies the Composer and an Integer and forwards everything,
 * in the same order, to DragDropListKt.callDragDropList, returning whatever it returns.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components;

import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState;

import kotlinx.coroutines.flow.Flow;

public final class DragDropListContent implements Function2 {
    public final List items;
    public final PostalCodeSequencingActivityUiState uiState;
    public final Function2 onReorder;
    public final Function0 onBack;
    /**
     * Stored as a Flow and passed through; this class neither collects nor transforms it.
     */
    public final Flow sheetHandler;
    public final BottomSheetScaffoldState sheetState;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final Modifier modifier;
    public final Function1 onPostalCodeSelected;
    public final Function2 onItemMoved;
    public final Function0 onConfirm;
    public final Function1 onDismiss;
    /**
     * The three ints are forwarded as given, with no range check against items here.
     */
    public final int selectedIndex;
    public final int itemCount;
    public final int scrollOffset;

    public DragDropListContent(List items, PostalCodeSequencingActivityUiState uiState, Function2 onReorder, Function0 onBack, Flow sheetHandler, BottomSheetScaffoldState sheetState, boolean isLoading, boolean isEnabled, boolean isExpanded, Modifier modifier, Function1 onPostalCodeSelected, Function2 onItemMoved, Function0 onConfirm, Function1 onDismiss, int selectedIndex, int itemCount, int scrollOffset) {
        this.items = items;
        this.uiState = uiState;
        this.onReorder = onReorder;
        this.onBack = onBack;
        this.sheetHandler = sheetHandler;
        this.sheetState = sheetState;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.modifier = modifier;
        this.onPostalCodeSelected = onPostalCodeSelected;
        this.onItemMoved = onItemMoved;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.selectedIndex = selectedIndex;
        this.itemCount = itemCount;
        this.scrollOffset = scrollOffset;
    }

    /**
     * p1 must be a Composer and p2 an Integer, or the casts throw. Every field is final, so a
     * changed list or flag needs a new instance rather than a mutation.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return DragDropListKt.callDragDropList(this.items, this.uiState, this.onReorder, this.onBack, this.sheetHandler, this.sheetState, this.isLoading, this.isEnabled, this.isExpanded, this.modifier, this.onPostalCodeSelected, this.onItemMoved, this.onConfirm, this.onDismiss, this.selectedIndex, this.itemCount, this.scrollOffset, (Composer) p1, (Integer) p2);
    }
}
