/*
 * Fetches the pay scheme for a region and density and emits it as a single Result from a cold
 * flow. The page flag picks which of two transformer methods reshapes it.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import weldadex.swiftninja.core.mvvm.data.repository.PaySchemeRepositoryImpl
import weldadex.swiftninja.core.mvvm.utils.Result
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningTransformerID

class InstructionUseCase (
    private val payScheme: PaySchemeRepositoryImpl,
    private val earningTransformerID : EarningTransformerID
) {
    suspend operator fun invoke(
        region: String,
        density: String,
        isMyEarningPage: Boolean = false
    ): Flow<Result<List<*>>> = flow {
        try {
            // Both branches make the same repository call and differ only in the transformer step.
            // The default false takes the paySchemeTransform path.
            val response = if (isMyEarningPage)
                earningTransformerID.prepareEarningAndDailyBonusBottomSheetData(
                    payScheme.getPaySchemeForRegionAndDensity(
                        region,
                        density
                    )
                )
            else
                earningTransformerID.paySchemeTransform(
                    payScheme.getPaySchemeForRegionAndDensity(
                        region,
                        density
                    )
                )
            emit(Result.Success(response))
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed fetch or transform is emitted as a Failure rather than thrown. "Error" is
            // used when the exception has no message.
            emit(Result.Failure(e.message ?: "Error", e))
        }
    }
}
