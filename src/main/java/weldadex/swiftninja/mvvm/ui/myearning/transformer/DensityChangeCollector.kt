/*
 * Receives density-change results from a flow and stores each successful response on the given
 * transformer's densityChangeResponse, ignoring failures.
 */
package weldadex.swiftninja.mvvm.ui.myearning.transformer

import kotlinx.coroutines.flow.FlowCollector

import weldadex.swiftninja.core.mvvm.models.response.DensityChangeResponse
import weldadex.swiftninja.core.mvvm.utils.Result

class DensityChangeCollector(private val transformer: EarningTransformerID) : FlowCollector<Result<DensityChangeResponse>> {
    override suspend fun emit(value: Result<DensityChangeResponse>) {
        // A failure leaves whatever response was stored before in place.
        when (value) {
            is Result.Failure -> Unit
            is Result.Success -> transformer.densityChangeResponse = value.value
        }
    }

}
