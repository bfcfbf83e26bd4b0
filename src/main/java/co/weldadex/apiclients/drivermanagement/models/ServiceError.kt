/*
 * Error body whose details sit under the "error" key, which is null when absent.
 */
package co.weldadex.apiclients.drivermanagement.models

import com.google.gson.annotations.SerializedName

data class ServiceError (

    @SerializedName("error") val error : ServiceErrorInnerError? = null
)
