/*
 * Collects string constants that name the multi-step procedures, such as pickups, deliveries,
 * returns, handovers, transfers and photo uploads, that a recorded action can be tagged with.
 */
package weldadex.swiftninja.mvvm.utils

object MixpanelFlowName {
    // flow names
    const val SEQUENCING_VAN_INBOUND = "Sequencing - Van Inbound"
    const val SHIPPER_PICKUP = "Shipper Pickup"
    const val CONSIGNEE_DELIVERY = "Consignee Delivery"
    const val CONTACTLESS_DELIVERY = "Contactless Delivery"
    const val HAND_OVER = "Hand Over"
    const val RETURN_PICKUP = "Return Pickup"
    const val RETURN_DELIVERY = "Return Delivery"
    const val RSVN = "RSVN"
    /**
     * This flow and the next are the only ones whose strings say they act at waypoint level.
     */
    const val FAIL_DP_RSVN = "Fail DP RSVN in Waypoint level"
    const val FAIL_711_RSVN = "Fail 7-11 RSVN in Waypoint level"
    const val PARCEL_TRANSFER = "Parcel Transfer"
    const val AMAZON_AGE_DELIVERY = "Amazon AGE Delivery"
    const val AMAZON_ATL_DELIVERY = "Amazon ATL Delivery"
    const val AMAZON_RTS_AGE = "Amazon RTS AGE"
    const val AMAZON_RTS_ATL = "Amazon RTS ATL"
    const val GRAB_PICKUP = "Grab Pickup"
    const val SINGTEL_DELIVERY_OTP = "Singtel delivery by OTP"
    const val SINGTEL_RTS_OTP = "Singtel RTS by OTP"
    const val SINGTEL_DELIVERY_NRIC = "Singtel delivery by NRIC"
    const val POD_PHOTO_UPLOAD = "Pod Photo Upload"
}
