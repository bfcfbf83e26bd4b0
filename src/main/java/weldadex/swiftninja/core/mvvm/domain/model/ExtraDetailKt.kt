/*
 * Returns the first matching entry's stamp id, or null when there is no match or its stamp id is
 * null.
 */
@file:JvmName("ExtraDetailKt")

package weldadex.swiftninja.core.mvvm.domain.model

fun List<ExtraDetail>.getStampIdByTrackingId(trackingId: String): String? {
    return this.firstOrNull {
        it.trackingId == trackingId
    }?.stampId
}
