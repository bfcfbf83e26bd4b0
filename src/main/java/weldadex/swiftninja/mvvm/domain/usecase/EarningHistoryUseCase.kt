/*
 * Fetches earning history, converts it to the history UI model and emits it once as a Result
 * inside a cold Flow. Any failure other than cancellation becomes a logged Failure.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import timber.log.Timber
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataHistory
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningType
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningItemTransformer

class EarningHistoryUseCase(
    private val earningHistoryRepositoryImpl: MyEarningRepositoryImpl,
    private val earningItemTransformer: EarningItemTransformer
) {
    operator fun invoke(): Flow<Result<UIDataHistory>> = flow {
        val result: Result<UIDataHistory> = try {
            val uiBaseView = earningItemTransformer.transform(
                earningHistoryRepositoryImpl.getEarningHistory(),
                EarningType.HISTORY_EARNING
            )
            // If the transformer returns a different type, the cast throws and ends up as a
            // Failure below.
            Result.Success(uiBaseView as UIDataHistory)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // reported as a Failure.
            throw e
        } catch (e: Exception) {
            Timber.tag("EarningHistoryUseCase").e("invoke: ${e.message}")
            Result.Failure(e.message ?: "Error", e)
        }
        // Emitting after the try keeps exceptions thrown by the collector out of the catch blocks.
        emit(result)
    }
}
