/*
 * Holds a dp-zone reply: either a DpZoneData payload or an error message and description.
 */
package weldadex.swiftninja.core.mvvm.models.response

import androidx.annotation.Keep

@Keep
data class DpZoneResponse(
    val data: DpZoneData? = null,
    val errorMessage: String? = null,
    val description: String? = null
)
