/*
 * Fetches the pay scheme for a region and density from DwsApi, with no local storage and no flag
 * check.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.repository.IPaySchemeRepository
import weldadex.swiftninja.core.mvvm.models.response.PaySchemeResponse
import weldadex.swiftninja.core.rest.DwsApi

class PaySchemeRepositoryImpl(
    private val dwsApi: DwsApi,
): IPaySchemeRepository {

    override suspend fun getPaySchemeForRegionAndDensity(
        region: String,
        density: String
    ): PaySchemeResponse {
        // Passes both strings through unchanged and returns the API response as is.
        return dwsApi.getPaySchemeForRegionAndDensity(region, density)
    }

}
