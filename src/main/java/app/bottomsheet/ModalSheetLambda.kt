package app.bottomsheet;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one modal sheet call so that the call can be replayed later with a
 * new Composer. The fields are final, so each replay uses the values given at construction.
 */
public final class ModalSheetLambda implements Function2 {
    public final Modifier modifier;
    public final boolean sheetVisible;
    public final boolean scrimVisible;
    public final boolean backgroundVisible;
    public final boolean gesturesEnabled;
    public final boolean skipPartiallyExpanded;
    public final boolean skipHalfExpanded;
    public final String title;
    public final ModalBottomSheetValue sheetValue;
    public final Function1 onValueChange;
    public final Function2 sheetContent;
    public final Function2 content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * invoke forwards the fields in this parameter order, not in field declaration order. Keep the
     * two in step when adding parameters.
     */
    public ModalSheetLambda(Modifier modifier, String title, ModalBottomSheetValue sheetValue, Function1 onValueChange, boolean gesturesEnabled, boolean skipPartiallyExpanded, boolean skipHalfExpanded, boolean sheetVisible, boolean scrimVisible, boolean backgroundVisible, Function2 sheetContent, Function2 content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.sheetValue = sheetValue;
        this.onValueChange = onValueChange;
        this.gesturesEnabled = gesturesEnabled;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.skipHalfExpanded = skipHalfExpanded;
        this.sheetVisible = sheetVisible;
        this.scrimVisible = scrimVisible;
        this.backgroundVisible = backgroundVisible;
        this.sheetContent = sheetContent;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // changedFlags is cast to Integer, so any other type throws ClassCastException. The stored
        // changed, changed1 and defaults are passed along unchanged.
        return ModalSheetKt.invokeModalSheet(this.modifier, this.title, this.sheetValue, this.onValueChange, this.gesturesEnabled, this.skipPartiallyExpanded, this.skipHalfExpanded, this.sheetVisible, this.scrimVisible, this.backgroundVisible, this.sheetContent, this.content, this.changed, this.changed1, this.defaults, (Composer) composer, (Integer) changedFlags);
    }
}
