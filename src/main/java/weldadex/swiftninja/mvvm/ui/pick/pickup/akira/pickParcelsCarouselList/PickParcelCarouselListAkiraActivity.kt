/*
 * Shows a swipeable carousel of parcel QR codes for one waypoint and lets the user mark each
 * parcel as collected or as a problem, then returns the per-parcel scan statuses to the caller.
 * onCreate passes the intent extras to the view model. Render collects the view model's state into
 * PickParcelList and routes its side effects to handleSideEffect. Button taps become view-model
 * actions that carry the composition's coroutine scope and pager state, so a later
 * MoveToNextUnCollectedParcelOrFinish side effect can scroll the same pager or end the activity.
 * In the status list, an empty string means the parcel is unhandled, "Collected" means collected,
 * and any other text is shown as a failure.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList

import androidx.compose.ui.ExperimentalComposeUiApi

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import app.ui.button.PrimaryTextButton
import app.ui.button.SecondaryTextButton
import app.ui.button.TextButton
import app.binding.ActivityBaseComponentBinding
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.LoadingWithDimBackground
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.views.SelectFailureReasonDrawer
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import app.theme.AppTheme
import app.theme.ProvideAppTheme

class PickParcelCarouselListAkiraActivity : ComposeActivity() {
    /**
     * Supplies the root view that getContentView returns to the base activity.
     */
    private lateinit var binding: ActivityBaseComponentBinding

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Receives the lifecycle events and button actions sent from this class; its state feeds
     * Render, and its side effects go to handleSideEffect.
     */
    lateinit var viewModel: PickParcelCarouselListViewModel

    /**
     * Draws one carousel page: the QR bitmap with an overlay chosen by status, plus the tracking
     * id. "Collected" dims the image and shows the collected label. Any other non-empty status
     * shows "Failed" with the status text beneath it as the reason. An empty status shows the bare
     * code.
     */
    @Composable
    private fun QrCodeCarouselItem(
        status: String, qrCode: Bitmap, modifier: Modifier = Modifier, trackingId: String
    ) {
        // An aspect ratio of 0.75 makes the height equal to the width divided by 0.75, e.g. a
        // 300dp-wide page is 400dp tall.
        Box(
            modifier = modifier
                .fillMaxWidth(1f)
                .aspectRatio(0.75f)
        ) {
            // Only collected parcels get the half-transparent image; failed ones keep full alpha
            // and are muted only by the white overlay.
            Image(
                bitmap = qrCode.asImageBitmap(),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .semantics { testTag = "qr_code_image" },
                contentScale = ContentScale.Crop,
                alpha = if (status == "Collected") 0.5F else 1F
            )
            if (status == "Collected") {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White.copy(alpha = 0.85f))
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(id = R.string.button_collected),
                        style = AppTheme.typography.title,
                        color = Color.Black
                    )
                }
            }
            // The empty check keeps unhandled parcels free of any overlay, so this branch and the
            // collected branch never both apply.
            if (status != "Collected" && status.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White.copy(alpha = 0.85f))
                ) {
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "Failed",
                            style = AppTheme.typography.title,
                            color = Color.Black
                        )
                        Text(
                            text = status,
                            style = AppTheme.typography.body,
                            color = Color.Black
                        )
                    }
                }
            }
            // Drawn last so the tracking id sits on top of either overlay.
            Text(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(8.dp)
                    .semantics { testTag = "present_qr_code_txt" },
                text = trackingId,
                style = AppTheme.typography.title
            )
        }
    }



    /**
     * Builds the whole screen from one view state: the toolbar, then a loading spinner or the
     * carousel with its buttons, then the failure-reason drawer when a scenario is set. Which
     * buttons appear depends on the status of the page currently centred in the pager.
     */
    @Composable
    fun PickParcelList(viewState: PickParcelCarouselListViewState) {
        // The page count is a lambda, so the pager picks up the bitmap list once it arrives; a
        // null list gives zero pages.
        val pagerState = rememberPagerState(pageCount = { viewState.parcelsQrCodeBitmaps?.size ?: 0 })
        // This scope lives as long as the composition. It is handed to the view model inside
        // actions so that later scrolls run against this pager.
        val coroutineScope = rememberCoroutineScope()
        // Runs on first composition and again whenever clickedParcelIndex changes, so the carousel
        // opens on the parcel chosen before launch (index 0 when the extra is absent).
        LaunchedEffect(viewState.clickedParcelIndex) {
            moveToClickedParcel(
                coroutineScope = coroutineScope, pagerState = pagerState, viewState = viewState
            )
        }

        ProvideAppTheme {
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.background)
                    .semantics { testTagsAsResourceId = true },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The pager index is zero-based, so 1 is added for display; e.g. index 2 with five
                // statuses reads as 3 of 5. The total comes from the status list, not the bitmap
                // list.
                AkiraCenterViewToolbar(
                    currentPage = pagerState.currentPage + 1,
                    totalPages = viewState.scanStatuses?.size ?: 0,
                    onBack = { super.onBackPressed() },
                )

                // While loading, only the toolbar and the dimmed spinner are shown, with no
                // carousel or buttons.
                if (viewState.showLoading) {
                    LoadingWithDimBackground()
                }
                else {
                    // With no bitmap list, nothing is drawn below the toolbar, including the
                    // buttons.
                    viewState.parcelsQrCodeBitmaps?.let { listQrCodeBitmaps ->
                        with(PickupDeliveryCommonViews) {
                            ColumnWithFade(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = AppTheme.dimens.medium),
                            ) {
                                Text(
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .semantics { testTag = "present_qr_code_txt" },
                                    text = stringResource(R.string.scan_pick_QR_code_carousel_header),
                                    style = AppTheme.typography.body,
                                )

                                Spacer(modifier = Modifier.size(AppTheme.dimens.extraSmall))

                                // The 48dp content padding leaves neighbouring pages partly
                                // visible at the sides. The lambda's currentPage is the index of
                                // the page being drawn, not pagerState.currentPage. Bitmaps,
                                // statuses and tracking ids are all indexed by it, so they must
                                // line up. A null status list shows every page as unhandled.
                                HorizontalPager(
                                    state = pagerState,
                                    modifier = Modifier
                                        .height(600.dp)
                                        .fillMaxWidth(1f),
                                    contentPadding = PaddingValues(48.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) { currentPage ->
                                    QrCodeCarouselItem(
                                        status = viewState.scanStatuses?.get(currentPage) ?: "",
                                        qrCode = listQrCodeBitmaps[currentPage],
                                        modifier = Modifier.carouselTransition(
                                            page = currentPage,
                                            pagerState = pagerState
                                        ),
                                        trackingId = viewState.trackingIds[currentPage]
                                    )
                                }
                            }
                        }

                        // A page that already has any status offers only the change-status button;
                        // an unhandled page, or a null status list, offers problem and collect
                        // instead.
                        if (viewState.scanStatuses != null && viewState.scanStatuses[pagerState.currentPage].isNotEmpty()) {
                            Row(
                                modifier = Modifier
                                    .background(AppTheme.colors.background)
                                    .padding(AppTheme.dimens.small),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Carries the pager handles so the view model can react to the
                                // current page after the change.
                                TextButton(
                                    stringResource(R.string.button_change_status),
                                    onClick = {
                                        viewModel.action(
                                            PickParcelCarouselListEvent.Action.OnClickChangeStatus(
                                                coroutineScope = coroutineScope, pagerState = pagerState
                                            )
                                        )
                                    },
                                    modifier = Modifier
                                        .padding(AppTheme.dimens.large)
                                        .weight(1f)
                                        .height(50.dp)
                                        .semantics { testTag = "change_status_btn" },
                                    iconRes = R.drawable.icon_l_edit
                                )
                            }
                        } else {
                            Row(
                                modifier = Modifier
                                    .background(AppTheme.colors.background)
                                    .padding(AppTheme.dimens.small),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Carries no pager handles. The failure flow continues through the
                                // drawer below, whose result action does carry them.
                                SecondaryTextButton(
                                    getString(R.string.button_waypoint_details_problem),
                                    onClick = { viewModel.action(PickParcelCarouselListEvent.Action.OnClickFail) },
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(50.dp)
                                        .semantics { testTag = "fail_btn" }
                                )

                                Spacer(modifier = Modifier.size(AppTheme.dimens.medium))

                                // Carries the scope and pager so that after the parcel is marked
                                // collected, the carousel can advance to the next unhandled parcel
                                // or finish.
                                PrimaryTextButton(
                                    getString(R.string.button_collect),
                                    onClick = {
                                        viewModel.action(
                                            PickParcelCarouselListEvent.Action.OnClickSuccess(
                                                coroutineScope = coroutineScope, pagerState = pagerState
                                            )
                                        )
                                    },
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(50.dp)
                                        .semantics { testTag = "proceed_btn" },
                                )
                            }
                        }
                    }
                }
            }
        }

        // Copied to a local so the null check smart-casts. The drawer exists only while the state
        // holds a scenario type.
        val attemptScenarioType = viewState.attemptScenarioType
        if (attemptScenarioType != null) {
            // Drawer state changes are fed back through the view model, so the drawer's state is
            // always read from viewState. The failure applies to the single parcel on the current
            // page, identified by its tracking id. The chosen reason is sent along with the pager
            // handles.
            SelectFailureReasonDrawer(
                onStateChange = {
                    viewModel.action(
                        PickParcelCarouselListEvent.Action.OnDrawerFailureReasonStateChanged(it)
                    )
                },
                baseState = viewState.drawerFailureReasonState,
                attemptScenarioType = attemptScenarioType,
                waypointId = viewState.waypointId,
                trackingId = viewState.trackingIds[pagerState.currentPage],
                failType = SelectFailureReasonEvent.FailType.SINGLE_PARCEL,
                onResult = {
                    viewModel.action(
                        PickParcelCarouselListEvent.Action.OnFailureReasonChosen(
                            failureReason = it,
                            coroutineScope = coroutineScope,
                            pagerState = pagerState
                        )
                    )
                },
            )
        }
    }

    // Scales and fades pages according to their distance from the current page
    private fun Modifier.carouselTransition(page: Int, pagerState: PagerState) =
        graphicsLayer {
            // Distance of this page from the scroll position. E.g. current page 2 with offset
            // fraction 0.3, drawing page 3: |(2−3)+0.3| = 0.7, so the fraction is 0.3, giving a
            // scale of 0.85+0.15·0.3 = 0.895 and an alpha of 0.25+0.75·0.3 = 0.475.
            val pageOffset =
                ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue

            // Clamping to 0–1 keeps pages one or more away at the minimum scale of 0.85 and the
            // minimum alpha of 0.25.
            lerp(
                start = 0.85f,
                stop = 1f,
                fraction = 1f - pageOffset.coerceIn(0f, 1f)
            ).also { scale ->
                scaleX = scale
                scaleY = scale
            }

            alpha = lerp(
                start = 0.25f,
                stop = 1f,
                fraction = 1f - pageOffset.coerceIn(0f, 1f)
            )
        }


    /**
     * Always reports RESULT_OK with the statuses under "scan statuses", the same key onCreate
     * reads, so the caller can pass them back on a later launch.
     */
    private fun finishActivityWithResult(scanStatuses: List<String>) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putStringArrayList(
            "scan statuses",
            scanStatuses.toArrayList()
        )
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Handles the two side effect types. The move case unpacks the scope, pager and statuses that
     * the side effect itself carries.
     */
    private fun handleSideEffect (
        sideEffect: PickParcelCarouselListEvent.SideEffect
    ) {
       when (sideEffect) {
           is PickParcelCarouselListEvent.SideEffect.ShowToast -> {
               ToastUtil.launchToast(
                   this,
                   sideEffect.message,
                   Toast.LENGTH_SHORT
               )
           }

           is PickParcelCarouselListEvent.SideEffect.MoveToNextUnCollectedParcelOrFinish -> {
               with (sideEffect) {
                   moveToNextUnCollectedParcelOrFinish(coroutineScope, pagerState, scanStatuses)
               }
           }
       }
    }


    /**
     * animateScrollToPage is a suspend call, so it is launched in the composition's scope rather
     * than run in the effect directly.
     */
    private fun moveToClickedParcel(
        coroutineScope: CoroutineScope, pagerState: PagerState, viewState: PickParcelCarouselListViewState
    )  {
        coroutineScope.launch {
            pagerState.animateScrollToPage(viewState.clickedParcelIndex)
        }
    }


    /**
     * Finishes only when no status is empty; otherwise it scrolls and stays open. It searches
     * forward from the current page (inclusive), then wraps to the first empty status. E.g.
     * ["Collected","","Collected",""] on page 2 moves to 3.
     * ["Collected","","Collected","Collected"] on page 3 finds nothing ahead and wraps back to 1.
     */
    private fun moveToNextUnCollectedParcelOrFinish(
        coroutineScope: CoroutineScope,
        pagerState: PagerState,
        scanStatuses: List<String>
    ) {
        if (scanStatuses.any { it.isEmpty() }) {
            coroutineScope.launch {
                val currentPage = pagerState.currentPage
                // Look for an uncollected parcel from the current page onwards first
                val nextUnCollectedIndex = (currentPage until scanStatuses.size).firstOrNull {
                    scanStatuses[it].isEmpty()
                }

                if (nextUnCollectedIndex != null) {
                    pagerState.animateScrollToPage(nextUnCollectedIndex)
                    return@launch
                }

                // Otherwise go back to the first uncollected parcel
                val firstUncollectedIndex = scanStatuses.indexOfFirst {
                    it.isEmpty()
                }

                // Avoids an animated scroll onto the page already shown.
                if (firstUncollectedIndex != -1 && firstUncollectedIndex != currentPage) {
                    pagerState.animateScrollToPage(firstUncollectedIndex)
                }
            }

            // Returning here keeps the activity open while the scroll runs asynchronously in the
            // launched coroutine.
            return
        }

        // Reached only when every status is non-empty, i.e. each parcel is either collected or
        // failed.
        finishActivityWithResult(scanStatuses = scanStatuses)
    }

    /**
     * Toolbar row with a back button on the left and a centred page counter. The counter fills the
     * remaining width through weight 1f and is cut to one line with an ellipsis.
     */
    @Composable
    fun AkiraCenterViewToolbar(
        currentPage: Int,
        totalPages: Int,
        onBack: () -> Unit = {},
        background: Color = AppTheme.colors.background,
    ) {
        Row(
            modifier = Modifier
                .background(background)
                .padding(AppTheme.dimens.medium)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = { onBack() },
                modifier = Modifier.semantics { testTag = "back_img" }
            ) {
            }

            // The heading is shown only when the activity has a title
            if (title != null) {
                // The activity title only gates visibility; the text itself is the counter from
                // the format string, filled with currentPage and totalPages.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = AppTheme.dimens.medium)
                        .semantics { testTag = "title" },
                    text = stringResource(R.string.carousel_heading_parcels, currentPage, totalPages),
                    style = AppTheme.typography.body,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

        }
    }

    /**
     * collectAsState subscribes to the view model's state, and collectSideEffect passes each side
     * effect to handleSideEffect. Every state change recomposes PickParcelList with the whole
     * state.
     */
    @Composable
    override fun Render() {
        val viewState = viewModel.collectAsState()
        viewModel.collectSideEffect { handleSideEffect(it) }
        PickParcelList(viewState.value)
    }

    /**
     * Gives the base ComposeActivity the root view from the binding.
     */
    override fun getContentView(): View {
        return binding.constraintLayout
    }

    /**
     * Forwards the launch extras to the view model. A missing waypoint id or index defaults to 0,
     * and a missing status list arrives as null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.action(
            PickParcelCarouselListEvent.Action.OnCreate(
                waypointId = intent.getLongExtra("waypointId", 0L),
                clickedParcelIndex = intent.getIntExtra("clickedParcelIndex", 0),
                scanStatuses = intent.getStringArrayListExtra("scan statuses")
            )
        )
    }

    /**
     * Notifies the view model before the base class tears the activity down.
     */
    override fun onDestroy() {
        viewModel.action(PickParcelCarouselListEvent.Action.OnDestroy)
        super.onDestroy()
    }

    /**
     * Notifies the view model after the base class has resumed, each time the activity returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()

        viewModel.action(PickParcelCarouselListEvent.Action.OnResume)
    }


}
