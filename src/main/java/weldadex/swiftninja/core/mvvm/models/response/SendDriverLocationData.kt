package weldadex.swiftninja.core.mvvm.models.response

/**
 * The body of the location reply; no caller reads a field of it.
 */
class SendDriverLocationData
