/*
 * Builds the lazy-list item content for the bottom bar of captured photos. For each index it looks
 * up the UriInfo and shows that thumbnail inside a 55 dp rounded icon button. The click goes to
 * BottomBarIconClick with the same index and loading flag.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.ThemeDefaults

@Suppress("FunctionName")
internal fun BottomBarItemContent(
    items: List<UriInfo>,
    loading: Boolean,
    context: Context,
    activity: MultiImageCameraActivity
): @Composable LazyItemScope.(index: Int) -> Unit {
    return { index ->
        val imageInfo = items[index]
        // items[index] throws if the index is out of range, so the item count given to the lazy
        // list must match this list's size.
        IconButton(
            onClick = BottomBarIconClick(loading, index, activity),
            modifier = Modifier
                .size(55.dp)
                .semantics(mergeDescendants = false, BottomBarTestTag())
                .clip(RoundedCornerShape(ThemeDefaults.spacing.extraSmall))
        ) {
            //the item itself as composable
            BottomBarCapturedImage(context, imageInfo)()

        }

    }
}
