package weldadex.swiftninja.core.events

/**
 * Posted by AppVersionUpdateService when its version check ends; isSuccess is false when the
 * server could not be reached or refused the request.
 */
data class AppVersionUpdateEvent(val isSuccess: Boolean)
