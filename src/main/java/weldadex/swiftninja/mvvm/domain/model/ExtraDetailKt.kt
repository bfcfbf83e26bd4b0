/*
 * Returns the stamp id of the first record whose tracking id matches, or null when none matches.
 */
@file:JvmName("ExtraDetailKt")

package weldadex.swiftninja.mvvm.domain.model

import weldadex.swiftninja.core.mvvm.domain.model.ExtraDetail

fun List<ExtraDetail>.getStampIdByTrackingId(trackingId: String): String? {
    return this.find { it.trackingId == trackingId }?.stampId
}
