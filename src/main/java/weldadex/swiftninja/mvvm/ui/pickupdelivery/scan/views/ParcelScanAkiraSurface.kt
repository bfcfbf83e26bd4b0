/*
 * Builds the parcel scan screen as a stack of layers inside one full-screen Box, where later
 * children draw over earlier ones. The upper layer holds the scan input, with an overlay column
 * above it for the offline and route-refresh banners. The lower layer starts 64 dp down and holds
 * the parcel list drawer, with an end-scan button pinned to its bottom edge. Drawer moves and
 * button taps reach the activity's viewModel through its action method, and the state passed in
 * decides which pieces appear.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.ui.ExperimentalComposeUiApi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import app.bottomsheet.ModalSheet
import app.theme.AppTheme
import app.ui.button.ActionButton

import logging.AppLogger

import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewState

import app.ui.banner.OfflineBanner

@Composable
fun ParcelScanAkiraActivity.ParcelScanAkiraSurface(
    state: ParcelScanAkiraViewState,
) {
    // Half the screen height plus 64, using integer division: a screenHeightDp of 800 or 801 both
    // give 400 + 64 = 464 dp.
    val screenHeight = (LocalConfiguration.current.screenHeightDp / 2) + 64

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Box(
                modifier = Modifier
                    .height(screenHeight.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // ScanInput receives the activity explicitly, because inside this Box lambda the
                // implicit receiver is the BoxScope.
                ScanInput(this@ParcelScanAkiraSurface, state)

                // zIndex(1f) draws this column above ScanInput even though both share the same
                // Box.
                Column(
                    modifier = Modifier
                        .zIndex(1f)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The header spacer keeps the banners below the top of the scan area.
                    Spacer(Modifier.height(AppTheme.dimens.headerSpacing))
                    // The gap spacer is only added when the offline banner is shown, so no empty
                    // space is left when the connection is stable.
                    if (!state.isInternetStable) {
                        OfflineBanner.Show()
                        Spacer(Modifier.height(AppTheme.dimens.bannerSpacing))
                    }

                    if (state.triggerRefreshBanner)
                        RouteRefreshAlertBanner()
                }
            }

            // As the second child of the outer Box, this layer draws over the scan area wherever
            // the two overlap.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 64.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    with(state) {
                        // The drawer hides only while searching and not half expanded. Searching
                        // with the drawer fully expanded hides it, searching at HalfExpanded keeps
                        // it, and not searching always keeps it.
                        val shouldHideDrawer = (isSearching && drawerParcelsListState != ModalBottomSheetValue.HalfExpanded)
                        // sheetValue is read from state, and each change is logged and sent to the
                        // viewModel, so the drawer position goes through the view model and comes
                        // back in the next state.
                        ModalSheet(
                            sheetValue = drawerParcelsListState,
                            title = "",
                            onValueChange = {
                                AppLogger.log("scan drawer state = $it")
                                viewModel.action(ParcelScanAkiraEvent.Action.OnDrawerStateChanged(it))
                            },
                            sheetVisible = !shouldHideDrawer,
                            content = {
                                ParcelListDrawerHeader(state)
                                ParcelsList(state)
                            }
                        )
                    }
                }

                // Aligned to BottomStart and declared after the drawer column, so the button area
                // sits over the bottom of the drawer.
                Column(
                    modifier = Modifier.align(Alignment.BottomStart),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Fading from transparent to the background colour blends list content behind
                    // it into the solid button strip.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(AppTheme.dimens.gradientHeight)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        Color.Transparent,
                                        AppTheme.colors.background
                                    )
                                ),
                            )
                    )

                    // While loading, the button strip is not composed at all, and only the
                    // gradient stays.
                    if (!state.isLoading) {
                        Box(
                            modifier = Modifier
                                .background(AppTheme.colors.background)
                                .fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            with(AppTheme.dimens) {
                                val horizontalPadding = horizontalPadding
                                // The button is disabled while the refresh banner is shown. A tap
                                // sends EndScanClicked(false), and the horizontal padding value is
                                // reused as the bottom margin.
                                ActionButton(
                                    text = stringResource(weldadex.swiftninja.R.string.button_end_scan_text),
                                    onClick = { viewModel.action(ParcelScanAkiraEvent.Action.EndScanClicked(false)) },
                                    modifier = Modifier
                                        .padding(
                                            start = horizontalPadding, end = horizontalPadding,
                                            bottom = horizontalPadding
                                        )
                                        .fillMaxWidth()
                                        .semantics { testTag = "end_scan_btn" },
                                    enabled = !state.triggerRefreshBanner
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
