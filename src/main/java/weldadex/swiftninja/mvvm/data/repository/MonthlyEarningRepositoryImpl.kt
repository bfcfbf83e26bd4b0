/*
 * Fetches one month's earnings by passing the month and year strings straight to the DSApi call
 * and returning its MonthEarningResponse unchanged.
 */
package weldadex.swiftninja.mvvm.data.repository

import weldadex.swiftninja.mvvm.domain.repository.IMonthlyEarningRepository
import weldadex.swiftninja.core.mvvm.models.response.MonthEarningResponse
import weldadex.swiftninja.core.rest.DSApi

class MonthlyEarningRepositoryImpl(private val dsApi: DSApi) : IMonthlyEarningRepository {

    override suspend fun getMonthlyEarningData(
        month: String,
        year: String
    ): MonthEarningResponse {

        return dsApi.getMonthlyEarning(month, year)
    }

}
