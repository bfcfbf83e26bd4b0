/*
 * Wraps optional zone data with an optional error message and description.
 */
package weldadex.swiftninja.mvvm.model.response

data class DpZoneResponse(
    val data: DpZoneData? = null,
    val errorMessage: String? = null,
    val description: String? = null
)
