/*
 * Holds the flow labels reported with Mixpanel events, as compile-time string constants. Each
 * const val is inlined where it is used, so editing a string changes the label sent from then on
 * and splits that flow from events already recorded.
 */
package weldadex.swiftninja.core.utils

/**
 * Flow names for Mixpanel tracking
 */
object MixpanelFlowName {
    const val SHIPPER_PICKUP = "Shipper Pickup"
    const val RSVN = "RSVN"
    const val SEQUENCE_ADD_WAYPOINT = "Sequencing - Add waypoints"
    const val SEQUENCING_VAN_INBOUND = "Sequencing - Van Inbound"
    /**
     * The Amazon AGE and ATL flows each have separate RTS and delivery labels, so the two outcomes
     * are tracked under different names.
     */
    const val AMAZON_RTS_AGE = "Amazon RTS AGE"
    const val AMAZON_AGE_DELIVERY = "Amazon AGE Delivery"
    const val AMAZON_RTS_ATL = "Amazon RTS ATL"
    const val AMAZON_ATL_DELIVERY = "Amazon ATL Delivery"
    const val FAIL_DP_RSVN = "Fail DP RSVN in Waypoint level"
    const val FAIL_711_RSVN = "Fail 7-11 RSVN in Waypoint level"
    const val RETURN_PICKUP = "Return Pickup"
    const val CONSIGNEE_DELIVERY = "Consignee Delivery"
    const val SINGTEL_DELIVERY_OTP = "Singtel delivery by OTP"
    const val SINGTEL_DELIVERY_NRIC = "Singtel delivery by NRIC"
    const val SINGTEL_RTS_OTP = "Singtel RTS by OTP"
    const val PARCEL_TRANSFER = "Parcel Transfer"
    const val HAND_OVER = "Hand Over"
    const val CONTACTLESS_DELIVERY = "Contactless Delivery"
    const val RETURN_DELIVERY = "Return Delivery"
    const val POD_PHOTO_UPLOAD = "Pod Photo Upload"
}
