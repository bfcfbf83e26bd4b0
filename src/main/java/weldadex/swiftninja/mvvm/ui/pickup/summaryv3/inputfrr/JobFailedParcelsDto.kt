/*
 * Parcelable holder for a job's failed parcels, a nullable shipper name and an expand flag that
 * defaults to true; only shipperName must be passed.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

@Parcelize
data class JobFailedParcelsDto(
    var parcels: List<Parcel> = emptyList(),
    var shipperName: String?,
    var expand: Boolean = true
) : Parcelable
