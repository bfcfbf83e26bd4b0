/*
 * Gson model of a parcel transfer reply: the recipient route id, which may be absent, and the
 * parcels that failed to transfer.
 */
package weldadex.swiftninja.core.beans

import com.google.gson.annotations.SerializedName

class ParcelTransferResponseBean {
    @SerializedName("recipient_route_id")
    var recipientRouteId: Long? = null

    /**
     * Starts as an empty list, so a reply without failed_parcels leaves it empty rather than null.
     */
    @SerializedName("failed_parcels")
    var failedOrders: List<FailedTrackingIdBean.FailedOrderBean> = mutableListOf()
}
