package weldadex.swiftninja.events

/**
 * Event triggered by Firebase Cloud Messaging (usually when there was invalid attempt to perform sync)
 */
class FcmInvalidAttemptSyncEvent()
