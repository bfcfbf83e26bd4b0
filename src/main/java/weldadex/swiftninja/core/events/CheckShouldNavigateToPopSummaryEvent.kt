/*
 * Carries nullable lists of successful and failed parcels together with the isPopParcelsSummary
 * flag, compared as a value.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Parcel

data class CheckShouldNavigateToPopSummaryEvent(val successParcels: List<Parcel>?,
                                                val failedParcels: List<Parcel>?,
                                                val isPopParcelsSummary: Boolean)
