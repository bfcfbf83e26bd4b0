package app.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import co.weldadex.akira.designsystem.R
import kotlinx.coroutines.launch

/**
 * Initial value, skipHalfExpanded, disallowHidden and onStateChanged are captured once by the
 * remembered state below, so later changes to them do not reach the sheet's state or its confirm
 * callback.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalHeaderSheet(
    headerText: String,
    value: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    onStateChanged: (ModalBottomSheetValue) -> Unit,
    skipHalfExpanded: Boolean = false,
    fillMaxHeight: Boolean = false,
    disallowHidden: Boolean = false,
    hideCloseIcon: Boolean = false,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    val state = remember {
        ModalBottomSheetState(value, density, isSkipHalfExpanded = skipHalfExpanded,
            confirmValueChange = {
                if (disallowHidden && it == ModalBottomSheetValue.Hidden)
                    return@ModalBottomSheetState false
                if (it == ModalBottomSheetValue.Hidden)
                    onStateChanged(it)
                return@ModalBottomSheetState true
            })
    }

    val coroutineScope = rememberCoroutineScope()

    // Re-runs whenever value changes. The launch uses the composition scope, so an animation
    // started for an earlier value is not cancelled by this restart. A sheet already headed for
    // value is left to its anchors: show() before the first layout (a sheet composed in a gone
    // view has no anchors yet) would settle it Hidden.
    LaunchedEffect(value) {
        if (state.targetValue == value) return@LaunchedEffect
        coroutineScope.launch {
            when (value) {
                ModalBottomSheetValue.Hidden -> state.hide()
                // Expanded and HalfExpanded both go through show().
                ModalBottomSheetValue.Expanded -> state.show()
                ModalBottomSheetValue.HalfExpanded -> state.show()
            }
        }
    }

    // content is empty, so this layout shows only the sheet and its scrim.
    ModalBottomSheetLayout(
        sheetState = state,
        modifier = modifier,
        sheetContent = {
            Column {
                // With a transparent, unelevated sheet, this gap shows the scrim above the rounded
                // surface.
                Spacer(Modifier.height(AppTheme.spacing.sheetTop).width(0.dp))
                Column(
                    modifier = Modifier.background(
                        color = MaterialTheme.colors.surface,
                        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                    ).let {
                        if (fillMaxHeight) it.fillMaxHeight() else it
                    }
                ) {
                    Row(modifier = Modifier.padding(top = AppTheme.spacing.headerTop),
                        verticalAlignment = Alignment.Top) {
                        Text(headerText,
                            style = AppTheme.typography.header,
                            modifier = Modifier.padding(start = AppTheme.spacing.horizontal).semantics { testTag = "header_txt" })
                        // Pushes the close icon to the end of the row.
                        Spacer(Modifier.weight(1f))
                        if (!hideCloseIcon) {
                            Icon(
                                painterResource(R.drawable.times),
                                contentDescription = null,
                                modifier = Modifier.semantics { testTag = "close_icon" }
                                    .clickable {
                                        coroutineScope.launch {
                                            state.hide()
                                            // Runs only after hide() has finished animating.
                                            onStateChanged(ModalBottomSheetValue.Hidden)
                                        }
                                    }
                                    .size(20.dp)
                            )
                            // Mirrors the header's start padding on the end side.
                            Spacer(Modifier.size(width = AppTheme.spacing.horizontal, height = 0.dp))
                        }
                    }

                    content()
                }
            }
        },
        content = {},
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent
    )
}
