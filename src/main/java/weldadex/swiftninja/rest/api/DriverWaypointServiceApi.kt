/*
 * Declares one endpoint that requests a postcode-based waypoint sequence for given shippers.
 */
package weldadex.swiftninja.rest.api

import weldadex.swiftninja.mvvm.model.response.SequenceSuggestionResponse

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DriverWaypointServiceApi {

    /**
     * The shipper id list is serialized as the whole request body.
     */
    @Headers("Cache-control: no-cache")
    @POST("waypoints/postcode-sequence")
    fun getSequenceSuggestion(
        @Body shipperIds: List<String>
    ): Call<SequenceSuggestionResponse>
}
