/*
 * Models a driver scoreboard. It holds this month's and last month's pickup and delivery scores,
 * plus ranked summaries at country, hub and region level. Each summary gives the driver's own rank
 * and a list of leaderboard rows. Every nested class is Serializable, so Java serialization keeps
 * the whole tree. The Parcelable path writes and reads only nv, so a parcelled copy comes back
 * with data set to null.
 */
package weldadex.swiftninja.mvvm.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DriverScoreboardResponse() : Serializable, Parcelable {
  var data: Data? = null
  var nv: Boolean? = null

  /**
   * This nested Data is a different type from the top-level Data in this package. Gson maps each
   * field from its snake_case JSON key.
   */
  class Data : Serializable {

  @SerializedName("last_updated_at") var lastUpdatedAt: String? = null
    /**
     * The last-month scores fall back to 0 when their key is missing, but the month-to-date scores
     * stay null. Only for the month-to-date scores can a caller tell a missing value from a real
     * zero.
     */
    @SerializedName("last_month_delivery_score")
  var lastMonthDeliveryScore: Int = 0

    @SerializedName("last_month_pickup_score")
    var lastMonthPickupScore: Int = 0

    @SerializedName("pickup_score_mtd")
    var driverPickupScore: Long? = null

    @SerializedName("delivery_score_mtd")
    var driverDeliveryScore: Long? = null

    @SerializedName("country_delivery_summary")
    var countryDeliverySummary: Summary? = null

    @SerializedName("country_pickup_summary")
    var countryPickupSummary: Summary? = null

    @SerializedName("hub_delivery_summary")
    var hubDeliverySummary: Summary? = null

    @SerializedName("hub_pickup_summary")
    var hubPickupSummary: Summary? = null

    @SerializedName("region_delivery_summary")
    var regionDeliverySummary: Summary? = null

    @SerializedName("region_pickup_summary")
    var regionPickupSummary: Summary? = null


    /**
     * All six summaries share this shape: the current driver's rank and the ranked rows.
     */
    class Summary : Serializable {
      @SerializedName("current_driver_rank")
      var currentDriverRank: Int? = null

      @SerializedName("positions")
      var positions: List<Position>? = null


      /**
       * One leaderboard row. isCurrentDriver flags the current driver's own entry.
       */
      class Position : Serializable {
        @SerializedName("is_current_driver")
        var isCurrentDriver: Boolean = false

        @SerializedName("rank")
        var rank: Int = 0

        @SerializedName("score")
        var score: Long = 0

        @SerializedName("driver_name")
        var driverName: String = ""


      }
    }
  }


  // Only the nv flag is carried through the parcel
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeValue(nv)
  }

  constructor(parcel: Parcel) : this() {
    // This reads in the same order that writeToParcel writes. The safe cast turns a null or a
    // non-Boolean value into null.
    nv = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
  }

  override fun describeContents(): Int {
    return 0
  }


  /**
   * The companion is named CREATOR so that Kotlin exposes it as the static CREATOR field
   * Parcelable looks for. The framework then rebuilds instances through the Parcel constructor.
   */
  companion object CREATOR : Parcelable.Creator<DriverScoreboardResponse> {
    override fun createFromParcel(parcel: Parcel): DriverScoreboardResponse {
      return DriverScoreboardResponse(parcel)
    }

    /**
     * Returns an array of nulls for the framework to fill.
     */
    override fun newArray(size: Int): Array<DriverScoreboardResponse?> {
      return arrayOfNulls(size)
    }
  }
}
