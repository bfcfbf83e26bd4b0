package weldadex.swiftninja.core.events

/**
 * Posted once the server confirms a parcel transfer; routeId is the recipient's route.
 */
class HandoverConfirmTransferEvent {
    var routeId: Long = 0L
}
