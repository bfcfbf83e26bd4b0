/*
 * Gson model of an error reply: one error object with the application name, numeric codes,
 * free-form details, message and title.
 */
package weldadex.swiftninja.core.beans

import com.google.gson.annotations.SerializedName

data class ErrorResponseBean(@SerializedName("error") val error: Error) {

    /**
     * Because details is a List<Any>, Gson fills it with whatever JSON values arrive, for example
     * maps, strings or numbers.
     */
    data class Error(
        @SerializedName("application") val application: String,
        @SerializedName("application_exception_code") val applicationExceptionCode: Int,
        @SerializedName("code") val code: Int,
        @SerializedName("details") val details: List<Any>,
        @SerializedName("message") val message: String,
        @SerializedName("title") val title: String
    )
}
