/*
 * Pairs a postcode with its sequence number and an optional Long list that defaults to null.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

data class SequencedPostcode(
    val postcode: String,
    val sequenceNumber: Int,
    val associatedParcels: List<Long>? = null
)
