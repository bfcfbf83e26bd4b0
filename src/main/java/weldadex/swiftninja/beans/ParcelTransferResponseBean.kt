/*
 * Gson maps the JSON keys failed_parcels and routes onto these lists, which stay empty when a key
 * is missing.
 */
package weldadex.swiftninja.beans

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.mvvm.domain.model.Route

class ParcelTransferResponseBean {
    @SerializedName("failed_parcels")
    var failedOrders: List<FailedTrackingIdBean.FailedOrderBean> = ArrayList()
    @SerializedName("routes")
    var routes: List<Route> = ArrayList()
}
