package presenter

import weldadex.swiftninja.core.utils.AppExecutors

/**
 * The stamp screen's presenter: whether a scanned stamp id has the expected prefix.
 */
interface PickupAttachStampPresenter {
    var appExecutors: AppExecutors
    fun isValidStampIdPrefix(input: String): Boolean
}
