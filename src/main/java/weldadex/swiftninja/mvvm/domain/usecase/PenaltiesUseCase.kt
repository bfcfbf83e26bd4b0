/*
 * Wraps the penalties repository calls in cold flows, each emitting exactly one Result. A call
 * runs only when the flow is collected, and again on every new collection. A repository exception
 * is logged and emitted as Failure, so a collector never sees it thrown.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import weldadex.swiftninja.core.mvvm.data.repository.PenaltiesRepositoryImpl
import weldadex.swiftninja.core.mvvm.models.response.MyPenaltiesResponse
import weldadex.swiftninja.core.mvvm.models.response.PenaltyGuidelinesResponse
import weldadex.swiftninja.core.mvvm.utils.Result

class PenaltiesUseCase constructor(
    private val penaltiesRepository: PenaltiesRepositoryImpl
) {

    /**
     * Emits the penalty list from getMyPenaltiesV2 wrapped in Success.
     */
    fun getPenaltiesV2(): Flow<Result<MyPenaltiesResponse>> = flow {
        try {
            val response = penaltiesRepository.getMyPenaltiesV2()
            emit((Result.Success(response)))
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception with no message still gets the fixed text "Error", so Failure always
            // carries a non-null message.
            emit((Result.Failure(e.message ?: "Error", e)))
        }
    }


    /**
     * Follows the same single-emission pattern as getPenaltiesV2, calling getPenaltyGuidelines
     * instead.
     */
    fun getPenaltyGuidelines() : Flow<Result<PenaltyGuidelinesResponse>> = flow {
        try {
            val response = penaltiesRepository.getPenaltyGuidelines()
            emit((Result.Success(response)))
        } catch (e: Exception) {
            e.printStackTrace()
            emit((Result.Failure(e.message ?: "Error", e)))
        }
    }


}
