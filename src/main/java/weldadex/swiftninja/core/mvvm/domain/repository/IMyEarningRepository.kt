/*
 * Declares four suspend reads for earnings data that return API response models directly. There is
 * no Result wrapper, so the signatures carry no failure value and callers see only the response or
 * whatever the implementation raises.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.models.response.DensityChangeResponse
import weldadex.swiftninja.core.mvvm.models.response.EarningHistoryResponse
import weldadex.swiftninja.core.mvvm.models.response.MonthEarningResponse
import weldadex.swiftninja.core.mvvm.models.response.TodayEarningResponse

interface IMyEarningRepository {
    suspend fun getTodayEarningData(): TodayEarningResponse
    /**
     * Month and year are passed as Strings, and the interface sets no format for them.
     */
    suspend fun getMonthlyEarningData(month: String, year: String): MonthEarningResponse
    suspend fun getEarningHistory(): EarningHistoryResponse
    suspend fun getDensityChange(): DensityChangeResponse
}
