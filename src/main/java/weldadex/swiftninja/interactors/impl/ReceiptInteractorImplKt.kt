package weldadex.swiftninja.interactors.impl

/**
 * A private top-level value is visible only inside this file.
 */
private val LOG_TAG = "ReceiptInteractorImpl"
