/*
 * Reusable Compose pieces for the pickup and delivery screens, styled entirely from AppTheme. The
 * top-level lambdas fill slots: the toolbars place the back icons, and DrawerGPSWarning hands the
 * GPS message to DrawerWithButtons, which wraps ModalSheet. Sheet position is not kept here; the
 * caller owns the sheet value and receives changes through onStateChanged. The two fade lists must
 * be called inside a Column and take its leftover height. Each keeps its own remembered scroll
 * state and shows BottomFade only while more content lies below.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.views

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.bottomsheet.ModalSheet
import app.ui.button.ActionButton
import app.ui.button.SecondaryTextButton
import app.ui.button.SuccessMessage
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import weldadex.swiftninja.R
import app.theme.AppTheme

/**
 * Used by AkiraToolbar's back button. Unlike backIcon, it carries a test tag and an explicit theme
 * tint.
 */
internal val backImgIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_l_angle_right),
        contentDescription = "back_img",
        modifier = Modifier
            .size(AppTheme.dimens.iconSize)
            .semantics { testTag = "back_img" }
            .rotate(180f), // turn the right-angle icon to point back
        tint = AppTheme.colors.icon
    )
}

/**
 * Emits no UI, so passing it fills a composable slot with nothing.
 */
internal val emptySlot: @Composable () -> Unit = {
}

/**
 * Used by ToolbarWithTitle. No tint is set, so Material3's default content colour applies, and it
 * has no test tag.
 */
internal val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_l_angle_right),
        contentDescription = "Back",
        modifier = Modifier
            .size(AppTheme.dimens.iconSize)
            .rotate(180f) // turn the right-angle icon to point back
    )
}

/**
 * Body of the GPS drawer, passed by DrawerGPSWarning as the content slot of DrawerWithButtons.
 */
internal val turnOnGpsMessageText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.turn_on_gps_message_2),
        style = AppTheme.typography.body,
        modifier = Modifier.semantics {
            testTag = "drawer_message_txt_1"
        }
    )
}

/**
 * The pickup and delivery screens' shared parts: toolbars, the submit button, the two-button
 * drawer, the GPS prompt and the lists whose bottom edge fades out while more content follows.
 */
object PickupDeliveryCommonViews {

    /**
     * If titleContent is replaced, the title parameter is never read, since only the default
     * lambda uses it.
     */
    @Composable
    fun AkiraToolbar(
        title: String = "",
        onBackClick: () -> Unit,
        containerColor: Color = AppTheme.colors.background,
        actions: @Composable () -> Unit = {},
        titleContent: @Composable () -> Unit = { Text(text = title, style = AppTheme.typography.headline) }
    ) {
        // Padding is only at the end, so the back button starts at the row's edge while the
        // actions keep a gap from the right.
        Row(
            modifier = Modifier.fillMaxWidth().background(containerColor).padding(end = AppTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBackClick) { backImgIcon() }
            // The weighted Box takes all width left after the back button and actions. This pushes
            // actions to the far end even when the title is short.
            Box(modifier = Modifier.weight(1f)) { titleContent() }
            actions()
        }
    }

    /**
     * Simpler toolbar with no action slot. The title follows the back button directly with no
     * weighted box.
     */
    @Composable
    fun ToolbarWithTitle(onBackPressed: () -> Unit, title: String) {
        Row(
            modifier = Modifier.fillMaxWidth().background(AppTheme.colors.background).padding(end = AppTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBackPressed) { backIcon() }
            Text(text = title, style = AppTheme.typography.headline)
        }
    }

    /** The tick notice once submitted, else the submit button (busy while loading). */
    @Composable
    fun SubmitButtonComponent(
        isSubmitPodLoading: Boolean,
        isAllowToContinue: Boolean,
        isPodSubmitted: Boolean,
        onClick: () -> Unit
    ) {
        // One modifier is shared by both branches, so the notice and the button occupy the same
        // full-width padded spot when one replaces the other.
        val modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.medium)
        if (isPodSubmitted) {
            // Tapping the notice does nothing. Once submitted, isAllowToContinue and
            // isSubmitPodLoading are ignored.
            SuccessMessage(text = stringResource(R.string.button_submit), onClick = {}, modifier = modifier)
        } else {
            // enabled follows isAllowToContinue and loading follows isSubmitPodLoading
            // independently; neither flag overrides the other here.
            ActionButton(
                text = stringResource(R.string.button_submit),
                onClick = onClick,
                modifier = modifier,
                enabled = isAllowToContinue,
                loading = isSubmitPodLoading
            )
        }
    }

    /** A sheet with a message and a main button, and a second button when bottomButtonTitle is given. */
    @Composable
    fun DrawerWithButtons(
        title: String,
        content: @Composable () -> Unit,
        onStateChanged: (ModalBottomSheetValue) -> Unit,
        drawerState: ModalBottomSheetValue,
        topButtonTitle: String,
        onTopButtonClicked: () -> Unit,
        topButtonIcon: Int? = null,
        bottomButtonTitle: String? = null,
        onBottomButtonClicked: () -> Unit = {},
        subtitle: String? = null,
        skipHalfExpanded: Boolean = false,
        showDrawer: Boolean = true
    ) {
        // The sheet value is hoisted: drawerState comes in and changes go out through
        // onStateChanged, so the caller must store the new value for the sheet to follow.
        // showDrawer is passed on as sheetVisible.
        ModalSheet(
            title = title,
            sheetValue = drawerState,
            onValueChange = onStateChanged,
            skipHalfExpanded = skipHalfExpanded,
            sheetVisible = showDrawer
        ) {
            Column(modifier = Modifier.padding(horizontal = AppTheme.spacing.medium)) {
                // The subtitle sits above the content and is skipped when null.
                subtitle?.let { Text(text = it, style = AppTheme.typography.subtitle) }
                content()
                ActionButton(
                    text = topButtonTitle,
                    onClick = onTopButtonClicked,
                    modifier = Modifier.fillMaxWidth().padding(top = AppTheme.spacing.medium),
                    icon = topButtonIcon
                )
                // A null title omits the second button, so the sheet ends right after the main
                // button and onBottomButtonClicked is never called.
                bottomButtonTitle?.let {
                    SecondaryTextButton(
                        text = it,
                        onClick = onBottomButtonClicked,
                        modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.spacing.small)
                    )
                }
            }
        }
    }

    /** Asks for GPS; the main button opens the location settings unless the caller handles it. */
    @Composable
    fun DrawerGPSWarning(
        activity: Activity,
        onStateChanged: (ModalBottomSheetValue) -> Unit,
        drawerState: ModalBottomSheetValue,
        onSettingsClick: () -> Unit = { activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) },
        onBottomButtonClicked: () -> Unit = { onStateChanged(ModalBottomSheetValue.Hidden) }
    ) {
        // Always shows both Settings and Cancel. By default Settings opens the system location
        // settings through the given activity and leaves the sheet state untouched. Cancel reports
        // Hidden through onStateChanged, so the caller must apply it for the sheet to close.
        DrawerWithButtons(
            title = stringResource(R.string.turn_on_gps),
            content = turnOnGpsMessageText,
            onStateChanged = onStateChanged,
            drawerState = drawerState,
            topButtonTitle = stringResource(R.string.open_settings),
            onTopButtonClicked = onSettingsClick,
            bottomButtonTitle = stringResource(R.string.cancel),
            onBottomButtonClicked = onBottomButtonClicked
        )
    }

    /** Takes the rest of the column, so the buttons that follow it stay on screen; the content scrolls. */
    @Composable
    fun ColumnScope.ColumnWithFade(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
        // Remembered per call site, so the scroll position survives recomposition and each list
        // scrolls on its own.
        val scrollState = rememberScrollState()
        // weight(1f) needs the ColumnScope receiver. In a Column holding this list and then a
        // button, the list gets only the height left after the button. The caller's modifier is
        // applied after the weight.
        Box(modifier = Modifier.weight(1f).then(modifier)) {
            Column(modifier = Modifier.verticalScroll(scrollState), content = content)
            // Drawn after the Column so it overlays the content. When everything fits, or the end
            // is reached, canScrollForward is false and the fade disappears.
            if (scrollState.canScrollForward) BottomFade()
        }
    }

    /**
     * Lazy form of ColumnWithFade with the same weight and fade rules. The caller's modifier goes
     * to the outer Box, not to the LazyColumn.
     */
    @Composable
    fun ColumnScope.LazyColumnWithFade(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
        val listState = rememberLazyListState()
        Box(modifier = Modifier.weight(1f).then(modifier)) {
            LazyColumn(state = listState, content = content)
            if (listState.canScrollForward) BottomFade()
        }
    }

    @Composable
    private fun BoxScope.BottomFade() {
        // A 24 dp strip aligned to the bottom, going from transparent to the background colour, so
        // the last visible row blends into the screen. It needs BoxScope for align.
        Box(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(24.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, AppTheme.colors.background)))
        )
    }

    /** The light caption over a list of tracking ids. */
    @Composable
    fun LightWeightText(modifier: Modifier = Modifier, text: String = stringResource(R.string.tracking_id)) {
        // The default text is read from resources during composition; callers may pass any other
        // label with the same caption style and secondary colour.
        Text(text = text, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary, modifier = modifier)
    }
}
