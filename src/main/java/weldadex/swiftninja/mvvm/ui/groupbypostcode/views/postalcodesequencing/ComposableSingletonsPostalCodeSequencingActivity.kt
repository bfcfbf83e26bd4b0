/*
 * Holds one shared composable lambda that draws a circular progress indicator tinted with the
 * theme's progress colour, so every caller reuses the same spinner instance.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.theme.AppTheme

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsPostalCodeSequencingActivity {
    // Stateless composable lambdas created once and reused across recompositions.

    internal var `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(-1485077066, false) @Composable {
            // wrapContentSize lets the spinner keep its own size and centres it in any larger
            // space the parent offers.
            CircularProgressIndicator(Modifier.wrapContentSize(), AppTheme.colors.progressIndicator)
        } as @Composable () -> Unit
}
