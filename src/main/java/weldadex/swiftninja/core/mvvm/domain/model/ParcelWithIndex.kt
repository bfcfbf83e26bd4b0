/*
 * Pairs a Parcel with an Int index set by whoever builds it.
 */
package weldadex.swiftninja.core.mvvm.domain.model

data class ParcelWithIndex(
    val index: Int,
    val parcel: Parcel
)
