/*
 * Turns a scanned QR code text into hub and staff details on the handover currently held in the
 * handover LiveData, then saves that handover. The text is parsed as JSON into a SortQRCode,
 * rejected if any required field is missing or not positive, and rejected as expired if it was
 * generated five or more minutes ago. Outcomes reach the screen only through the isInvalidScan,
 * isExpiredQrCode and handover LiveData fields. retrieveHandoverInfo must have delivered a
 * handover before validateQrScan runs, because validation changes nothing when handover.value is
 * still null.
 */
package weldadex.swiftninja.mvvm.ui.poh.scanqrcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import logging.AppLogger
import com.google.android.gms.common.util.Strings
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.text.ParseException
import java.util.concurrent.TimeUnit
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.model.SortQRCode
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.utils.ExceptionUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.getMsFromDateTimeStringFromHandover

class ScanQrCodeViewModel(
    private val handoverUseCase: HandoverUseCase,
    private val handoversUseCase: HandoversUseCase
) : ViewModel() {

    private val LOG_TAG = "SCAN_QR_CODE_VIEW_MODEL"

    /**
     * Id passed to handoverUseCase by retrieveHandoverInfo, so it must be set before that call.
     */
    var handoverId: Long = 0
    var handover = MutableLiveData<Handover>()
    var isInvalidScan = MutableLiveData<Boolean>()
    var isExpiredQrCode = MutableLiveData<Boolean>()

    /**
     * Lets a caller supply its own LiveData objects; the primary constructor's initializers run
     * first, and their values are then replaced.
     */
    constructor(
        handover: MutableLiveData<Handover>,
        isInvalidScan: MutableLiveData<Boolean>,
        isExpiredQrCode: MutableLiveData<Boolean>,
        handoverUseCase: HandoverUseCase,
        handoversUseCase: HandoversUseCase
    ) : this(handoverUseCase, handoversUseCase) {
        this.handover = handover
        this.isInvalidScan = isInvalidScan
        this.isExpiredQrCode = isExpiredQrCode
    }

    /**
     * Saves the handover and reports the result: success posts false to isInvalidScan and failure
     * posts true.
     */
    private fun updateHandover(handoverToUpdate: Handover) {
        val completable = handoversUseCase.update(handoverToUpdate)
        object : CompletableObserver() {
            override fun onComplete() {
                isInvalidScan.postValue(false)
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("Error while updating handover")
                isInvalidScan.postValue(true)
            }

        }.also {
            // The completable from update is given to executeCompletable together with this
            // observer.
            handoversUseCase.executeCompletable(completable, it)
        }
    }

    /**
     * Loads the handover for handoverId and posts it; on failure only a log line is written and
     * handover keeps its old value.
     */
    fun retrieveHandoverInfo() {
        object: SingleObserver<Handover>() {
            override fun onSuccess(handoverRetrieved: Handover) {
                handover.postValue(handoverRetrieved)
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("Error while retrieving handover by id")
            }
        }.also {
            handoverUseCase.execute(it, handoverId)
        }
    }

    fun validateQrScan(qrCode: String) {
        try {
            val sortQrCodeScanned = Gson().fromJson(qrCode, SortQRCode::class.java)
            // A null parse result, a non-positive id or staffId, or a blank name, staffUsername or
            // generatedAt all count as an invalid scan.
            if (sortQrCodeScanned == null ||
                sortQrCodeScanned.id <= 0 ||
                Strings.isEmptyOrWhitespace(sortQrCodeScanned.name) ||
                Strings.isEmptyOrWhitespace(sortQrCodeScanned.staffUsername) ||
                sortQrCodeScanned.staffId <= 0 ||
                Strings.isEmptyOrWhitespace(sortQrCodeScanned.generatedAt)
            ) {
                isInvalidScan.postValue(true)
                return
            }
            //Validate datetime for QR code only
            val qrCodeGeneratedTimeInMilliseconds = getMsFromDateTimeStringFromHandover(sortQrCodeScanned.generatedAt)
            val diffInMilliseconds = getCurrentTimeMillis() - qrCodeGeneratedTimeInMilliseconds
            // toMinutes truncates, so 4 min 59 s (299000 ms) gives 4 and passes, while 360000 ms
            // gives 6 and is expired.
            val diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diffInMilliseconds)
            if (diffInMinutes >= QR_CODE_EXPIRY_IN_MINS) {
                isExpiredQrCode.postValue(true)
                return
            }
            // handover.value is read directly, so a value posted but not yet dispatched to the
            // main thread is not seen here.
            handover.value?.let {
                it.hubId = sortQrCodeScanned.id
                it.hubName = sortQrCodeScanned.name
                it.hubLatitude = sortQrCodeScanned.latitude
                it.hubLongitude = sortQrCodeScanned.longitude
                it.hubStaffId = sortQrCodeScanned.staffId
                it.hubStaffUsername = sortQrCodeScanned.staffUsername
                // Marks that the hub details came from a QR scan.
                it.declarationMode = "QR"

                updateHandover(it)
            }
        } catch (ex: JsonSyntaxException) {
            AppLogger.logger.error(ExceptionUtil.getStackTrace(ex))
            isInvalidScan.postValue(true)
        } catch (ex: ParseException) {
            // A ParseException is also shown as an invalid scan, but nothing is logged.
            isInvalidScan.postValue(true)
        }
    }

    companion object {
        /**
         * Compared against whole elapsed minutes, so the code expires once five full minutes have
         * passed.
         */
        private const val QR_CODE_EXPIRY_IN_MINS = 5
    }
}
