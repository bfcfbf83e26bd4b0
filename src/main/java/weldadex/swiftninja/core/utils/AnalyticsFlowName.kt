/*
 * Lists the flow labels that tag analytics events with the delivery, pickup, transfer or
 * sequencing process they occur in.
 */
package weldadex.swiftninja.core.utils

object AnalyticsFlowName {

    const val PARCEL_TRANSFER = "Parcel Transfer"
    const val SHIPPER_PICKUP = "Shipper Pickup"
    const val HAND_OVER = "Hand Over"
    /**
     * Several constant names in this object differ from their values; only the value string is
     * recorded, so renaming a constant changes nothing that is sent.
     */
    const val AMAZON_AGE_DELIVERY = "Marketplace AGE Delivery"
    const val AMAZON_ATL_DELIVERY = "Marketplace ATL Delivery"
    const val CONSIGNEE_DELIVERY  = "Consignee Delivery"
    const val FAIL_711_RSVN = "Fail 7-11 RSVN in Waypoint level"
    const val FAIL_DP_RSVN = "Fail DP RSVN in Waypoint level"
    const val CONTACTLESS_DELIVERY  = "Contactless Delivery"
    const val POD_PHOTO_UPLOAD  = "Pod Photo Upload"
    const val RETURN_PICKUP  = "Return Pickup"
    const val AMAZON_RTS_AGE  = "Marketplace RTS AGE"
    const val AMAZON_RTS_ATL  = "Marketplace RTS ATL"
    const val SINGTEL_RTS_OTP  = "Telco RTS by OTP"
    const val RETURN_DELIVERY  = "Return Delivery"
    const val RSVN  = "RSVN"
    /**
     * The two sequencing labels share the Sequencing - prefix, unlike the other flows.
     */
    const val SEQUENCE_ADD_WAYPOINT  = "Sequencing - Add waypoints"
    const val SINGTEL_DELIVERY_NRIC  = "Telco delivery by NRIC"
    const val SINGTEL_DELIVERY_OTP  = "Telco delivery by OTP"
    const val SEQUENCING_VAN_INBOUND = "Sequencing - Van Inbound"

}
