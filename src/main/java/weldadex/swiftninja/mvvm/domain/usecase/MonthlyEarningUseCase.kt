/*
 * Loads one month's earnings, caches its density values in shared preferences and emits the
 * transformed month view as a single Result from a cold flow. The preference writes run before the
 * transform, so they persist even when the transform or cast fails and a Failure is emitted.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataMonth
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningType
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningItemTransformer
import timber.log.Timber

class MonthlyEarningUseCase(
    private val monthlyEarningRepository: MyEarningRepositoryImpl,
    private val earningItemTransformer: EarningItemTransformer,
    private val nvSharedPreferencesRepository: NVSharedPreferencesRepository,
    private val gson: Gson
) {
    suspend operator fun invoke(
        month: String,
        year: String,
    ): Flow<Result<UIDataMonth>> =
        flow {
            val result: Result<UIDataMonth> = try {
                val response = monthlyEarningRepository.getMonthlyEarningData(
                    month = month,
                    year = year
                )
                response.data.let {
                    nvSharedPreferencesRepository.setPreference("MONTHLY_DENSITY", it?.monthlyDensityCategory)
                    // Stores only the density of each daily entry, as a JSON array in the list's
                    // order.
                    nvSharedPreferencesRepository.setPreference("DAILY_DENSITY_LOG",
                        gson.toJson(it?.dailyEarningsByCategory?.map { dailyDensityCategory -> dailyDensityCategory.density }))
                }
                // The cast assumes MONTHLY_EARNING makes the transformer return a UIDataMonth. Any
                // other result throws ClassCastException, which the handler below turns into a
                // Failure.
                Result.Success(
                    value = earningItemTransformer.transform(
                        response = response,
                        type = EarningType.MONTHLY_EARNING
                    ) as UIDataMonth
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine can stop, rather than being reported
                // as a Failure by the generic handler.
                throw e
            } catch (e: Exception) {
                Timber.d(e)
                Result.Failure(message = e.message ?: "Error", throwable = e)
            }
            emit(value = result)
        }
}
