/*
 * Request body carrying the one required reason for cancelling a suspension.
 */
package co.weldadex.apiclients.drivermanagement.models

import com.google.gson.annotations.SerializedName

data class SuspensionCancelRequest (
    @SerializedName("reason")
    val reason: SuspensionCancellationReason
)
