package weldadex.swiftninja.mvvm.ui.contactverification

private const val SHORTEST_PHONE_NUMBER_LENGTH = 7
/**
 * SECOND is 1000 units, so these delays read as milliseconds.
 */
private const val SECOND                       = 1000L
private const val KEYBOARD_REQUEST_DELAY       = 500L
private const val SUCCESS_DIALOG_DELAY         = 1000L
private const val ERROR_CODE_OTP_REQUEST_LIMIT = 105050

private const val COUNTDOWN_TO_RETRY_VERIFICATION = 60
