/*
 * Models an error reply as an outer object wrapping exactly one nested Error record.
 */
package weldadex.swiftninja.beans

data class ErrorResponseBean(val error: Error) {

    data class Error(
            val application: String,
            val application_exception_code: Int,
            val code: Int,
            val details: List<Any>,
            val message: String,
            val title: String
    )

}
