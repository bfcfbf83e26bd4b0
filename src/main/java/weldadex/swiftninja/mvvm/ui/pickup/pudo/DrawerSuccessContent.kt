/*
 * Builds the scrollable drawer that shows a job's successful parcels under one expandable row
 * titled with the shipper name, with an empty title when that name is null. The parcel-count
 * subtitle and the over-thirty flag come from viewState. The row's body is handed to
 * DrawerParcelsContent. Expanding and collapsing only send events to the view model, and the row
 * reads its expanded flag back from viewState.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Job

import app.theme.AppTheme

import expandable.expandableRowWithContent

@Composable
internal fun DrawerSuccessContent(
    viewState: PudoPopViewState,
    activity: PudoPopActivity,
    job: Job
) {
    // Padding is applied before verticalScroll, so the insets stay fixed and only the content
    // inside them scrolls.
    Column(
        modifier = Modifier.padding(
            horizontal = AppTheme.dimensions.horizontalPadding,
            vertical = AppTheme.dimensions.verticalPadding
        ).semantics { testTag = "drawer" }
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val expended = viewState.expandValue
        val successfulParcels = viewState.successfulParcels
        // The check is strictly greater: 30 parcels are still listed and 31 show the notice.
        val isMoreThanThirtyParcels = successfulParcels.size > 30
        // The count is passed to getQuantityString both to pick the plural form and as its format
        // argument.
        val parcelCountString =
            successfulParcels.size.toString() + " " + activity.resources.getQuantityString(
                R.plurals.total_parcels,
                successfulParcels.size,
                successfulParcels.size
            )
        // The click sends the negation of the current viewState value and does not keep any local
        // expanded state.
        expandableRowWithContent(
            title = job.shipperName.orEmpty(),
            subtitle = parcelCountString,
            expanded = expended,
            onClick = {
                activity.viewModel.onUserAction(PudoPopEvent.UserAction.OnExpandStateChanged(!expended))
            },
            enabled = !(!expended || successfulParcels.isEmpty()),
            content = { DrawerParcelsContent(isMoreThanThirtyParcels, activity, successfulParcels, viewState) }
        )
    }
}
