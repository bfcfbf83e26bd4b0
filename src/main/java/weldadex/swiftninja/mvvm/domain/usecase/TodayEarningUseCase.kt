/*
 * Loads today's earnings as a single-emission flow. It stores the monthly density category in
 * preferences and converts the response into UIDataToday through EarningItemTransformer. Errors
 * become a Failure result, while cancellation is rethrown.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import timber.log.Timber
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataToday
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningType
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningItemTransformer

class TodayEarningUseCase constructor(
    private val repository: MyEarningRepositoryImpl,
    private val earningItemTransformer: EarningItemTransformer,
    private val nvSharedPreferencesRepository: NVSharedPreferencesRepository
) {
    /**
     * As an operator, callers run this as useCase(). Each collection triggers a fresh repository
     * request.
     */
    operator fun invoke(): Flow<Result<UIDataToday>> = flow {
        val result: Result<UIDataToday> = try {
            val response = repository.getTodayEarningData()
            // The preference is written before the transform, so it stays updated even when the
            // transform or cast later fails.
            nvSharedPreferencesRepository.setPreference("MONTHLY_DENSITY", response.data?.monthlyDensityCategory)
            val earningData= earningItemTransformer.transform(
                    response,
                    EarningType.DAILY_EARNING
                ) as UIDataToday

            Result.Success(earningData)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("TodayEarningUseCase").e("invoke: ${e.message}")
            Result.Failure(e.message ?: "Error", e)
        }
        // emit sits outside the try, so an exception thrown by the downstream collector is not
        // caught and re-emitted as a Failure.
        emit(result)
    }
}
