/*
 * Describes a service error by source application, numeric exception code, title and message, each
 * null if the JSON omits it.
 */
package co.weldadex.apiclients.drivermanagement.models

import com.google.gson.annotations.SerializedName

data class ServiceErrorInnerError (

    @SerializedName("application") val application : String? = null,
    @SerializedName("application_exception_code") val applicationExceptionCode : Int? = null,
    @SerializedName("title") val title : String? = null,
    @SerializedName("message") val message : String? = null
)
