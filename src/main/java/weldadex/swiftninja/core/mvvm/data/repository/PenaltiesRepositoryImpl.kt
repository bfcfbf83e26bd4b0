/*
 * Supplies penalty data by passing each call straight to DwsApi with no caching or mapping:
 * getMyPenaltiesV2 calls getPenaltiesV2, and getPenaltyGuidelines returns the API's guideline
 * response as is.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.repository.IPenaltiesRepository
import weldadex.swiftninja.core.mvvm.models.response.MyPenaltiesResponse
import weldadex.swiftninja.core.mvvm.models.response.PenaltyGuidelinesResponse
import weldadex.swiftninja.core.rest.DwsApi

class PenaltiesRepositoryImpl(
    private val dwsApi: DwsApi,
) : IPenaltiesRepository {

    override suspend fun getMyPenaltiesV2(): MyPenaltiesResponse {
        return dwsApi.getPenaltiesV2()
    }

    override suspend fun getPenaltyGuidelines(): PenaltyGuidelinesResponse {
        return dwsApi.getPenaltyGuidelines()
    }
}
