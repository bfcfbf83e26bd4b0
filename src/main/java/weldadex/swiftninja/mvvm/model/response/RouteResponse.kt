/*
 * Bundles optional route data with an error message and description, all defaulting to null.
 */
package weldadex.swiftninja.mvvm.model.response

data class RouteResponse(val data: RouteData? = null,
                         val errorMessage: String? = null,
                         val description: String? = null)
