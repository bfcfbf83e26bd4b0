/*
 * Coroutine contract that suspends and returns one MonthEarningResponse for a month and a year
 * given as nullable strings.
 */
package weldadex.swiftninja.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.models.response.MonthEarningResponse

interface IMonthlyEarningRepository {
    suspend fun getMonthlyEarningData(month: String?, year: String?): MonthEarningResponse
}
