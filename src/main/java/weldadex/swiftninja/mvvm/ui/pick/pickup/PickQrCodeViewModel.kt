/*
 * Builds the QR bitmap for a tracking id on ioDispatcher, which defaults to Dispatchers.IO. It
 * posts the result with the id into state, which PickQrCodeActivity observes.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.utils.ScannerUtil

class PickQrCodeViewModel(
    private var ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    var state: MutableLiveData<State> = MutableLiveData()
): ViewModel() {

    fun generateQrCodeBitmap(trackingId: String) {
        // GlobalScope is not cancelled when the view model is cleared. postValue hands the value
        // to the main thread, and only the latest value posted before delivery is dispatched.
        GlobalScope.launch(ioDispatcher) {
            state.postValue(State(ScannerUtil.generateQRCode(trackingId), trackingId))
        }
    }

    data class State(
        val qrCodeBitmap: Bitmap?,
        val trackingId: String
    )

}
