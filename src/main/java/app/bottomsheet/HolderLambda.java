/*
 * A Function2 whose invoke casts its two arguments and calls renderContent, which emits nothing
 * and at most skips to the group end.
 */
package app.bottomsheet;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class HolderLambda implements Function2 {
    public static final HolderLambda INSTANCE = new HolderLambda();

    public final void renderContent(Composer $composer, int $changed) {
        // Skip when the composer reports that nothing has changed.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            // The mask 11 keeps bits 0, 1 and 3, so a changed value of 6 gives 2 and may skip,
            // while 3 never skips.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        this.renderContent((Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
