/*
 * All three fields default to null, so any may be absent.
 */
package weldadex.swiftninja.core.mvvm.models.response

data class RouteResponse(
    val data: RouteData? = null,
    val errorMessage: String? = null,
    val description: String? = null,
)
