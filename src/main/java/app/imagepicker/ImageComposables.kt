/*
 * Renders an image picker: ImageGrid lays out a lazy adaptive grid whose first cell is always
 * UploadButton and whose other cells are ImageThumbnail entries, one per path in items, then
 * optionally shows an error-styled label below the grid. Each thumbnail decodes its bitmap through
 * PhotoUtils.loadBitmap at a 60dp target width. It reports taps with its zero-based position in
 * items. UploadButton keeps its own press state in a remembered interaction source to tint its
 * background, and greys its border and icon when disabled.
 */
package app.imagepicker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.photo.PhotoUtils
import app.theme.AppTheme
import co.weldadex.akira.designsystem.R
import java.io.File

/**
 * Cell indices are shifted by one because the upload button takes cell 0. With three items the
 * grid has four cells, and cell 2 shows items[1] and passes 1 to onItemClick. extraContent is
 * handed unchanged to each thumbnail as its loader.
 */
@Composable
fun ImageGrid(
    items: List<String>,
    onClick: () -> Unit,
    onItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String = "",
    labelModifier: Modifier = Modifier,
    extraContent: ((String, String?) -> Unit)? = null
) {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 65.dp),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // one extra cell for the button that adds a new image
        items(items.size + 1) { index ->
            if (index == 0) {
                // as first item, append a button to add new image
                UploadButton(onClick, enabled)
            } else {
                val item = items[index - 1]
                ImageThumbnail(onItemClick, index - 1, item, extraContent)
            }
        }
    }
    // The label is emitted after the grid as its sibling in the caller's layout, not inside it. An
    // empty label skips both the spacer and the row.
    if (label.isNotEmpty()) {
        Spacer(modifier = Modifier.size(AppTheme.spacing.sectionGap))
        Row(
            labelModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This leading gap indents the error icon from the row's start edge.
            Spacer(modifier = Modifier.size(AppTheme.spacing.inlineGap))
            Icon(
                painter = painterResource(id = R.drawable.cross_circle_filled),
                contentDescription = null,
                tint = AppTheme.colors.error,
                modifier = Modifier.size(AppTheme.spacing.iconSize)
            )
            Text(
                text = label,
                modifier = Modifier.padding(start = AppTheme.spacing.inlineGap, bottom = 2.dp),
                style = AppTheme.typography.label,
                color = AppTheme.colors.error
            )
        }
    }
}

/**
 * A file that yields no bitmap still takes a grid cell but draws nothing in it, and taps on that
 * cell are not reported.
 */
@Composable
fun ImageThumbnail(
    onClick: (Int) -> Unit,
    index: Int,
    path: String,
    loader: ((String, String?) -> Unit)? = null
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val file = File(path)
    // The decode width is 60dp in pixels for the current density, for example 180 px at density 3,
    // matching the 60dp size the image is drawn at.
    val desiredWidth = with(density) { 60.dp.toPx() }.toInt()
    // The call is made directly in composition without remember, so it runs again on every
    // recomposition of this thumbnail.
    val bitmap = PhotoUtils.loadBitmap(file.absolutePath, desiredWidth, context, loader)
    if (bitmap != null) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier =
                Modifier
                    .size(60.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .semantics {
                        // The tag carries the zero-based item index, so the first picture is
                        // tagged image_view_0.
                        testTag = "image_view_$index"
                    }.clickable { onClick(index) },
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun UploadButton(
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // The source is remembered so press tracking survives recomposition. The same instance is
    // passed to clickable below, which is how collectIsPressedAsState sees the presses.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The pressed highlight shows only while enabled; otherwise the card stays transparent.
    val backgroundColor =
        if (isPressed && enabled) {
            AppTheme.colors.pressed
        } else {
            Color.Transparent
        }

    val borderColor =
        if (enabled) {
            AppTheme.colors.outline
        } else {
            AppTheme.colors.disabled
        }

    val border =
        BorderStroke(
            1.dp,
            borderColor
        )

    // The click handler passes no indication, so there is no ripple, and the background color swap
    // is the only press feedback. The tag image_upload_btn is fixed because there is only one such
    // button per grid.
    Card(
        modifier =
            Modifier
                .defaultMinSize(minWidth = 0.dp, minHeight = 0.dp)
                .size(60.dp)
                .aspectRatio(1f)
                .fillMaxSize()
                .semantics {
                    testTag = "image_upload_btn"
                }.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled
                ) { onClick() },
        colors =
            CardDefaults.cardColors(
                containerColor = backgroundColor
            ),
        border = border
    ) {
        ConstraintLayout(Modifier.fillMaxSize()) {
            // constrainAs with an empty block attaches no constraints to the camera icon, and the
            // icon reuses borderColor so it greys out together with the border.
            val iconCam = createRef()

            Icon(
                modifier = Modifier.constrainAs(iconCam) {},
                painter = painterResource(id = R.drawable.camera),
                contentDescription = null,
                tint = borderColor
            )
        }
    }
}
