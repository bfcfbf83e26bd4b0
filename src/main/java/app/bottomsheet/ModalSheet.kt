package app.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import kotlinx.coroutines.launch
import weldadex.swiftninja.R

/**
 * A modal bottom sheet with a title and a close icon over the screen's content (sheetContent).
 * sheetValue drives the sheet; every change the user makes reaches onValueChange. Expanded opens
 * the sheet fully; with skipPartiallyExpanded a half-open value does too.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheet(
    modifier: Modifier = Modifier,
    title: String = "",
    sheetValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    onValueChange: (ModalBottomSheetValue) -> Unit = {},
    gesturesEnabled: Boolean = true,
    skipPartiallyExpanded: Boolean = false,
    skipHalfExpanded: Boolean = false,
    sheetVisible: Boolean = true,
    scrimVisible: Boolean = true,
    backgroundVisible: Boolean = true,
    sheetContent: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The state confirms each value it settles at, its own moves too (show() may stop half-open): only another value,
    // settled at outside those moves, is the user's change.
    val askedValue by rememberUpdatedState(sheetValue)
    var moving by remember { mutableStateOf(false) }
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { if (!moving && it != askedValue) onValueChange(it); true },
        skipHalfExpanded = skipHalfExpanded || skipPartiallyExpanded || sheetValue != ModalBottomSheetValue.HalfExpanded,
    )
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(sheetValue, sheetVisible) {
        moving = true
        try {
            when {
                !sheetVisible || sheetValue == ModalBottomSheetValue.Hidden -> state.hide()
                else -> state.show()
            }
        } finally {
            moving = false
        }
    }
    ModalBottomSheetLayout(
        sheetState = state,
        modifier = modifier,
        sheetGesturesEnabled = gesturesEnabled,
        scrimColor = if (scrimVisible) ModalBottomSheetDefaults.scrimColor else Color.Transparent,
        sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        sheetBackgroundColor = if (backgroundVisible) AppTheme.colors.surface else Color.Transparent,
        sheetElevation = 0.dp,
        sheetContent = {
            Column(Modifier.background(if (backgroundVisible) AppTheme.colors.surface else Color.Transparent)) {
                Row(
                    modifier = Modifier.padding(top = AppTheme.spacing.headerTop),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        title,
                        style = AppTheme.typography.header,
                        modifier = Modifier.padding(start = AppTheme.spacing.horizontal).weight(1f).testTag("header_txt"),
                    )
                    Icon(
                        painterResource(R.drawable.times),
                        contentDescription = null,
                        modifier = Modifier.testTag("close_icon")
                            .clickable {
                                coroutineScope.launch {
                                    state.hide()
                                    onValueChange(ModalBottomSheetValue.Hidden)
                                }
                            }
                            .size(20.dp),
                    )
                    Spacer(Modifier.size(width = AppTheme.spacing.horizontal, height = 0.dp))
                }
                Spacer(Modifier.height(AppTheme.spacing.small))
                content()
            }
        },
        content = sheetContent,
    )
}
