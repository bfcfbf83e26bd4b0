/*
 * Implements DriverWaypointServiceApi by passing each suspend call, with its arguments unchanged,
 * to the apiCTTService held by the injected BaseRestClient and returning the result as is. No
 * method here catches, retries or maps errors, so anything the service throws reaches the calling
 * coroutine. apiCTTService is read from restClient on every call, so replacing restClient affects
 * every later request.
 */
package weldadex.swiftninja.core.rest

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
import weldadex.swiftninja.core.rest.api.DriverWaypointServiceApi

/**
 * restClient is a public var. A call that is already suspended keeps the service object it
 * fetched, and only later calls see a replacement.
 */
class DwsApi(var restClient: BaseRestClient):DriverWaypointServiceApi {

    override suspend fun getDeliveryPrediction(routeId: Long, body: DeliveryPredictionRequest): DeliveryPredictionResponse {
        return restClient.apiCTTService.getDeliveryPrediction(routeId, body)
    }

    override suspend fun getDensityChange(): DensityChangeResponse {
        return restClient.apiCTTService.getDensityChange()
    }

    override suspend fun getEarningHistory(): EarningHistoryResponse {
        return restClient.apiCTTService.getEarningHistory()
    }

    /**
     * year and month are forwarded as strings with no parsing or padding here, so the caller
     * decides their format.
     */
    override suspend fun getMonthlyEarning(year: String, month: String): MonthEarningResponse {
        return restClient.apiCTTService.getMonthlyEarning(year, month)
    }

    override suspend fun getPayScheme(): PaySchemeResponse {
        return restClient.apiCTTService.getPayScheme()
    }

    /**
     * Either argument may be null and is forwarded as null; this layer does not choose a default.
     */
    override suspend fun getPaySchemeForRegionAndDensity(region: String?, density: String?): PaySchemeResponse {
        return restClient.apiCTTService.getPaySchemeForRegionAndDensity(region, density)
    }

    override suspend fun getPenaltiesV2(): MyPenaltiesResponse {
        return restClient.apiCTTService.getPenaltiesV2()
    }

    override suspend fun getPenaltyGuidelines(): PenaltyGuidelinesResponse {
        return restClient.apiCTTService.getPenaltyGuidelines()
    }

    override suspend fun getPostcodeAddress(postcodes: String): PostalCodeAddressResponse {
        return restClient.apiCTTService.getPostcodeAddress(postcodes)
    }

    /**
     * The list is sent as given, in its order, with no check for empty or duplicate entries.
     */
    override suspend fun getSequenceSuggestion(body: List<String>): SequenceSuggestionResponse {
        return restClient.apiCTTService.getSequenceSuggestion(body)
    }

    override suspend fun getTodayEarning(): TodayEarningResponse {
        return restClient.apiCTTService.getTodayEarning()
    }

    override suspend fun getWaypointSequencing(routeId: Long): GetWaypointSequencingResponse {
        return restClient.apiCTTService.getWaypointSequencing(routeId)
    }

    override suspend fun sendDriverLocation(body: SendDriverLocationRequest): SendDriverLocationResponse {
        return restClient.apiCTTService.sendDriverLocation(body)
    }

    /**
     * Returns the same response type as getWaypointSequencing, so callers can handle both results
     * the same way.
     */
    override suspend fun sendWaypointSequencing(routeId: Long, body: WaypointSequencingDetails): GetWaypointSequencingResponse {
        return restClient.apiCTTService.sendWaypointSequencing(routeId, body)
    }

    /**
     * Calls restClient.init() directly. It is not part of the interface, so only callers holding a
     * DwsApi reference can invoke it.
     */
    fun initAt(){
        restClient.init()
    }
}
