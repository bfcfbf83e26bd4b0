/*
 * Error envelope whose single, optional error field holds the details.
 */
package co.weldadex.apiclients.driver.models

import com.google.gson.annotations.SerializedName

data class ServiceError (
    @SerializedName("error")
    val error: ServiceErrorInnerError? = null
)
