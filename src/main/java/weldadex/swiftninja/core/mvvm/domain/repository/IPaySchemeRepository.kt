/*
 * Declares one suspend read that returns the pay scheme response for a region and density, both
 * given as Strings.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.models.response.PaySchemeResponse

interface IPaySchemeRepository {
    suspend fun getPaySchemeForRegionAndDensity(region: String, density: String): PaySchemeResponse
}
