/*
 * Declares a REST client that exposes three API service objects and separate setup methods for a
 * normal endpoint and a test endpoint.
 */
package weldadex.swiftninja.rest

import weldadex.swiftninja.rest.api.ApiService
import weldadex.swiftninja.rest.api.ApiServiceGlobal
import weldadex.swiftninja.rest.api.DriverWaypointServiceApi

interface BaseRestClient {

    val apiService: ApiService

    val apiCTTService: DriverWaypointServiceApi

    val apiGlobalService: ApiServiceGlobal

    fun init(endpoint: String)

    fun initForTest(endpoint: String)
}
