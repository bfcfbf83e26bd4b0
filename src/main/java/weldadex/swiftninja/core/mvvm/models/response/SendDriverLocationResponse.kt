/*
 * Holds an optional SendDriverLocationData payload that defaults to null.
 */
package weldadex.swiftninja.core.mvvm.models.response

data class SendDriverLocationResponse(
    val data: SendDriverLocationData? = null
)
