/*
 * Declares the three service objects that AuthApi and DSApi forward to, plus init and initForTest,
 * which set up the client.
 */
package weldadex.swiftninja.core.rest

import weldadex.swiftninja.core.rest.api.ApiService
import weldadex.swiftninja.core.rest.api.ApiServiceGlobal
import weldadex.swiftninja.core.rest.api.DriverWaypointServiceApi

interface BaseRestClient {

    val apiGlobalService: ApiServiceGlobal

    val apiService: ApiService

    val apiCTTService: DriverWaypointServiceApi

    fun init()

    fun initForTest(endpoint: String?)

}
