/*
 * Wraps the repository's density-change call in a cold Flow that emits one Result: Success with
 * the fetched data, or Failure after logging the error.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import timber.log.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl
import weldadex.swiftninja.core.mvvm.models.response.DensityChangeResponse
import weldadex.swiftninja.core.mvvm.utils.Result

class DensityChangeUseCase(
    private val repository: MyEarningRepositoryImpl
) {
    suspend operator fun invoke(): Flow<Result<DensityChangeResponse>> = flow {
        try {
            val data = repository.getDensityChange()
            emit(Result.Success(data))
        } catch (e: Exception) {
            Timber.tag("DensityChangeEarningUseCase").e("invoke: ${e.message}")
            // A null exception message falls back to the literal "Error", so Failure always
            // carries some text.
            emit(Result.Failure(e.message ?: "Error", e))
        }
    }
}
