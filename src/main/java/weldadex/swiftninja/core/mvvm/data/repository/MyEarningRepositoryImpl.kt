/*
 * Passes each earnings request straight to DwsApi and returns its response unchanged, with no
 * caching, mapping or error handling here.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.repository.IMyEarningRepository
import weldadex.swiftninja.core.mvvm.models.response.DensityChangeResponse
import weldadex.swiftninja.core.mvvm.models.response.EarningHistoryResponse
import weldadex.swiftninja.core.mvvm.models.response.MonthEarningResponse
import weldadex.swiftninja.core.mvvm.models.response.TodayEarningResponse
import weldadex.swiftninja.core.rest.DwsApi

class MyEarningRepositoryImpl(
    private val dwsApi: DwsApi
) : IMyEarningRepository {
    /**
     * The interface takes month before year, but DwsApi.getMonthlyEarning gets them as year then
     * month, so a call with ("03", "2024") passes "2024" first.
     */
    override suspend fun getMonthlyEarningData(month: String, year: String): MonthEarningResponse {
        return dwsApi.getMonthlyEarning(year, month)
    }

    override suspend fun getTodayEarningData(): TodayEarningResponse {
        return dwsApi.getTodayEarning()
    }

    override suspend fun getDensityChange(): DensityChangeResponse {
        return dwsApi.getDensityChange()
    }

    override suspend fun getEarningHistory(): EarningHistoryResponse {
        return dwsApi.getEarningHistory()
    }

}
