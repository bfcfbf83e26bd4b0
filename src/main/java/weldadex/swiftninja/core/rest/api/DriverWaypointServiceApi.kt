/*
 * Declares the HTTP endpoints the driver app calls for route delivery-time predictions, waypoint
 * sequencing, postcode lookup, earnings, pay schemes, penalties and location reporting. Retrofit
 * builds the implementation, and each suspend function sends one request. It substitutes @Path and
 * @Query arguments into the relative URL, serializes any @Body, and returns the decoded response
 * body, throwing on a non-2xx status or a network failure. Calls marked with the no-cache header
 * ask any HTTP cache to revalidate instead of serving a stored copy.
 */
package weldadex.swiftninja.core.rest.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import weldadex.swiftninja.core.mvvm.models.request.DeliveryPredictionRequest
import weldadex.swiftninja.core.mvvm.models.request.SendDriverLocationRequest
import weldadex.swiftninja.core.mvvm.models.response.DeliveryPredictionResponse
import weldadex.swiftninja.core.mvvm.models.response.DensityChangeResponse
import weldadex.swiftninja.core.mvvm.models.response.EarningHistoryResponse
import weldadex.swiftninja.core.mvvm.models.response.GetWaypointSequencingResponse
import weldadex.swiftninja.core.mvvm.models.response.MonthEarningResponse
import weldadex.swiftninja.core.mvvm.models.response.MyPenaltiesResponse
import weldadex.swiftninja.core.mvvm.models.response.PaySchemeResponse
import weldadex.swiftninja.core.mvvm.models.response.PenaltyGuidelinesResponse
import weldadex.swiftninja.core.mvvm.models.response.PostalCodeAddressResponse
import weldadex.swiftninja.core.mvvm.models.response.SendDriverLocationResponse
import weldadex.swiftninja.core.mvvm.models.response.SequenceSuggestionResponse
import weldadex.swiftninja.core.mvvm.models.response.TodayEarningResponse
import weldadex.swiftninja.core.mvvm.models.response.WaypointSequencingDetails

interface DriverWaypointServiceApi {

    /**
     * The routeId fills the {routeId} segment, so a routeId of 42 posts to
     * 1.0/routes/42/delivery-time-predictions.
     */
    @Headers("Cache-control: no-cache")
    @POST("1.0/routes/{routeId}/delivery-time-predictions")
    suspend fun getDeliveryPrediction(
        @Path("routeId") routeId: Long,
        @Body body: DeliveryPredictionRequest
    ): DeliveryPredictionResponse

    /**
     * All postcodes travel in the single q query parameter, which Retrofit URL-encodes, so any
     * separator the caller puts in the string arrives escaped.
     */
    @Headers("Cache-control: no-cache")
    @GET("1.0/addressing/postcodes")
    suspend fun getPostcodeAddress(@Query("q") postcodes: String):
        PostalCodeAddressResponse

    @GET("1.0/routes/{routeId}/waypoint-sequencing")
    @Headers("Cache-control: no-cache")
    suspend fun getWaypointSequencing(
        @Path("routeId") routeId: Long
    ): GetWaypointSequencingResponse

    /**
     * This shares the GET path above: POST submits the edited sequence, and the reply is decoded
     * into the same response type as the read.
     */
    @POST("1.0/routes/{routeId}/waypoint-sequencing")
    @Headers("Cache-control: no-cache")
    suspend fun sendWaypointSequencing(
        @Path("routeId") routeId: Long,
        @Body body: WaypointSequencingDetails
    ): GetWaypointSequencingResponse

    /**
     * The list is serialized as a JSON array of strings in the request body.
     */
    @POST("1.0/waypoints/postcode-sequence")
    @Headers("Cache-control: no-cache")
    suspend fun getSequenceSuggestion(
        @Body body: List<String>
    ): SequenceSuggestionResponse

    /**
     * Without the no-cache header, these earnings reads may be answered from an HTTP cache if the
     * client has one configured.
     */
    @GET("1.0/earnings/today")
    suspend fun getTodayEarning(): TodayEarningResponse

    @GET("1.0/earnings/monthly-historical")
    suspend fun getEarningHistory(): EarningHistoryResponse

    @GET("1.0/earnings/density_change")
    @Headers("Cache-control: no-cache")
    suspend fun getDensityChange(): DensityChangeResponse

    @GET("1.0/earnings/year/{year}/month/{month}")
    suspend fun getMonthlyEarning(
        @Path("year") year: String,
        @Path("month") month: String,
    ): MonthEarningResponse

    @GET("1.0/earnings/pay-scheme")
    suspend fun getPayScheme(): PaySchemeResponse

    @GET("1.0/penalty-guidelines")
    suspend fun getPenaltyGuidelines(): PenaltyGuidelinesResponse

    @GET("1.0/penalties")
    suspend fun getPenaltiesV2(): MyPenaltiesResponse

    @POST("1.0/driver/location")
    @Headers("Cache-control: no-cache")
    suspend fun sendDriverLocation(
        @Body body: SendDriverLocationRequest
    ): SendDriverLocationResponse

    @GET("1.0/payscheme/region/{region}/density/{density}")
    suspend fun getPaySchemeForRegionAndDensity(
        @Path("region") region: String?,
        @Path("density") density: String?
    ): PaySchemeResponse

}
