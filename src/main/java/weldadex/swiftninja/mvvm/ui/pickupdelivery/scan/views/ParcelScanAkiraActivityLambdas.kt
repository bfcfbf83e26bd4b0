/*
 * Provides a composable lambda that draws nothing, for use wherever a content lambda is required.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.runtime.Composable

internal val parcelScanAkiraEmptyContent: @Composable () -> Unit = {}
