/*
 * Backs a pick verification screen by loading the driver's pick access details into LiveData.
 * Details come from the local database, or from the remote pick access endpoint when that read
 * fails or on request. callPickDriverInfoApi is the shared network path: it builds a DriverInfo
 * from the response, publishes it, stores it through the use case and reports the store outcome on
 * the bus. showLoading brackets each load, and showErrorAndTryAgain is set after every network
 * attempt. getLspPinResult reads the current driverInfo value to choose a label and optional link.
 */
package weldadex.swiftninja.mvvm.ui.pick

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.mvvm.base.getViewModelScope
import weldadex.swiftninja.core.mvvm.domain.model.DriverInfo
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDriverInfoUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.enums.LspUserStatus
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.ScannerUtil
import weldadex.swiftninja.mvvm.utils.updateValue
import app.prefs.PrefsStore
import retrofit2.awaitResponse
import java.io.IOException

class PickVerificationViewModel(
    private val application: NVDriverApplication,
    private val sharedPreferencesRepo: PrefsStore,
    private val nvSharedPreferencesRepository: NVSharedPreferencesRepository,
    private val dsApi: DSApi,
    private val bus: RxBus,
    private val getDriverInfoUseCase: GetDriverInfoUseCase
) : ViewModel() {
    companion object {
        val LOG_TAG = PickVerificationViewModel::class.java.simpleName
    }

    /**
     * Defaults to viewModelScope. The secondary constructor replaces it with a scope derived from
     * a supplied one, and generateQrCode and retrievePickDriverInfoFromApi launch in it.
     */
    private var coroutineScope: CoroutineScope = viewModelScope
    var driverInfo: MutableLiveData<DriverInfo?> = MutableLiveData()
    var showLoading: MutableLiveData<Boolean> = MutableLiveData()
    val showErrorAndTryAgain: MutableLiveData<Boolean> = MutableLiveData()
    var qrCode: MutableLiveData<Bitmap?> = MutableLiveData()

    /**
     * Injects a scope and LiveData instances, overwriting the defaults set by the primary
     * constructor. showErrorAndTryAgain is a val and cannot be replaced.
     */
    constructor(
        coroutineScopeProvider: CoroutineScope,
        application: NVDriverApplication,
        sharedPreferencesRepo: PrefsStore,
        nvSharedPreferencesRepository: NVSharedPreferencesRepository,
        dsApi: DSApi,
        driverInfo: MutableLiveData<DriverInfo?>,
        showLoading: MutableLiveData<Boolean>,
        qrCode: MutableLiveData<Bitmap?>,
        bus: RxBus,
        driverInfoUseCase: GetDriverInfoUseCase,
    ): this(application,sharedPreferencesRepo,nvSharedPreferencesRepository,dsApi,bus,driverInfoUseCase){
        coroutineScope = getViewModelScope(coroutineScopeProvider)
        this.driverInfo = driverInfo
        this.showLoading = showLoading
        this.qrCode = qrCode
    }

    private suspend fun callPickDriverInfoApi() {
        // Cleared only when the response carries data, so an unsuccessful status, null body, null
        // data or IOException all leave the error flag true.
        var isErrorOccurred = true
        // Throws if no driver id is stored, before any request is made.
        val driverId = sharedPreferencesRepo.getDriverId()!!
        // Only IOException is caught here; any other exception escapes the launching coroutine.
        val res = try {
            dsApi.getPickAccess(driverId).awaitResponse().let {
                if(it.isSuccessful) it.body() else null
            }
        } catch (e: IOException) {
            AppLogger.error("An error occurred while calling pick access api")
            null
        }
        res?.data?.apply {
            val driverInfoDb = DriverInfo(
                driverId,
                lspUserId,
                lspUserKey,
                lspUserMobile,
                lspUserStatus
            )
            // Published before the insert finishes, so the screen shows the data even if storing
            // it fails.
            driverInfo.updateValue(driverInfoDb)
            // The insert outcome goes out as CompletableCompleteEvent(true) or (false) for bus
            // listeners; it does not change isErrorOccurred.
            getDriverInfoUseCase.executeCompletable(getDriverInfoUseCase.insert(driverInfoDb),
                object : CompletableObserver(){
                    override fun onComplete() {
                        bus.post(CompletableCompleteEvent(true))
                    }
                    override fun onError(e: Throwable) {
                        bus.post(CompletableCompleteEvent(false))
                    }
                })
            isErrorOccurred = false
        }
        showErrorAndTryAgain.updateValue(isErrorOccurred)
    }

    fun generateQrCode(lspUserKey: String?) {
        coroutineScope.launch {
            // postValue is used because the result may be produced off the main thread.
            qrCode.postValue(ScannerUtil.generateQRCode(lspUserKey))
        }
    }

    fun getLspPinResult(): LspPinResult? {
        // The when is exhaustive over LspUserStatus. For example, DISABLED gives the disabled
        // label with a null url, while EXPIRED_PIN or NO_PIN gives the reset label with the stored
        // reset URL, or "" when none is saved.
        return when (LspUserStatus.fromString(driverInfo.value?.lspUserStatus)) {
            LspUserStatus.ACTIVE,
            LspUserStatus.UNKNOWN -> null
            LspUserStatus.DISABLED -> LspPinResult(
                application.getString(R.string.account_disabled_label),
                null
            )
            LspUserStatus.EXPIRED_PIN, LspUserStatus.NO_PIN -> LspPinResult(
                application.getString(R.string.reset_pin_label),
                nvSharedPreferencesRepository.getPreference(
                    "PICK_LSP_PIN_RESET_URL",
                    ""
                )
            )
        }
    }

    data class LspPinResult(val text: String, val url: String?)

    /**
     * Get driver info from the db.
     */
    fun retrievePickDriverInfo() {
        showLoading.updateValue(true)
        /**
         * Only onError falls back to the network. A successful read of a null row just stops
         * loading and leaves driverInfo as it was.
         */
        getDriverInfoUseCase.executeSingle(getDriverInfoUseCase.get(), object : SingleObserver<DriverInfo?>() {
            override fun onSuccess(driverInfoDb: DriverInfo?) {
                showLoading.updateValue(false)
                driverInfoDb?.let {
                    driverInfo.postValue(it)
                }
            }

            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred while retrieving pick driver info")
                // Launches in viewModelScope directly, not the injectable coroutineScope. Loading
                // stays true until the network call returns.
                viewModelScope.launch {
                    callPickDriverInfoApi()
                    showLoading.updateValue(false)
                }
            }
        })
    }

    /**
     * Obtain driver info from the api.
     */
    fun retrievePickDriverInfoFromApi() {
        coroutineScope.launch {
            // Unlike the database path, loading is switched on inside the coroutine, so it starts
            // only once the launch runs.
            showLoading.updateValue(true)
            callPickDriverInfoApi()
            showLoading.updateValue(false)
        }
    }
}
