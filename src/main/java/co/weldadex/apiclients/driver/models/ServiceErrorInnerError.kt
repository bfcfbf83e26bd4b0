/*
 * Error details with an application name, a numeric exception code, a title and a message, any of
 * which may be absent from the JSON.
 */
package co.weldadex.apiclients.driver.models

import com.google.gson.annotations.SerializedName

data class ServiceErrorInnerError (
    @SerializedName("application")
    val application: kotlin.String? = null,
    @SerializedName("application_exception_code")
    val applicationExceptionCode: kotlin.Int? = null,
    @SerializedName("title")
    val title: kotlin.String? = null,
    @SerializedName("message")
    val message: kotlin.String? = null
)
