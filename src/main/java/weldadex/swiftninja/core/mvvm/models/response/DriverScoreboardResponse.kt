/*
 * Models the driver scoreboard reply that Gson fills from JSON and that can be passed between
 * Android components as a Parcelable. The outer object carries the nv flag and a Data block. Data
 * holds the driver's month-to-date and last-month scores, plus six Summary ranking tables: hub,
 * region and country, each for deliveries and for pickups. Writing to and reading from the Parcel
 * must keep the same field order.
 */
package weldadex.swiftninja.core.mvvm.models.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
class DriverScoreboardResponse() : Serializable, Parcelable {
    var nv: Boolean? = null
    var data: Data? = null

    /**
     * Reads fields back in the order writeToParcel wrote them, nv first and then data. A value of
     * any other type becomes null through the safe casts.
     */
    constructor(parcel: Parcel) : this() {
        nv = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        data = parcel.readSerializable() as? Data
    }

    /**
     * Must stay Serializable, as must Summary and Position inside it, because writeSerializable
     * stores the whole tree.
     */
    @Keep
    class Data : Serializable {
        @SerializedName("last_updated_at")
        var lastUpdatedAt: String? = null

        @SerializedName("delivery_score_mtd")
        var driverDeliveryScore: Long? = null

        @SerializedName("pickup_score_mtd")
        var driverPickupScore: Long? = null

        /**
         * Stays 0 rather than null when the JSON key is absent, because Gson builds the object
         * with its no-arg constructor.
         */
        @SerializedName("last_month_delivery_score")
        var lastMonthDeliveryScore: Int = 0

        @SerializedName("last_month_pickup_score")
        var lastMonthPickupScore: Int = 0

        @SerializedName("hub_delivery_summary")
        var hubDeliverySummary: Summary? = null

        @SerializedName("hub_pickup_summary")
        var hubPickupSummary: Summary? = null

        @SerializedName("region_delivery_summary")
        var regionDeliverySummary: Summary? = null

        @SerializedName("region_pickup_summary")
        var regionPickupSummary: Summary? = null

        @SerializedName("country_delivery_summary")
        var countryDeliverySummary: Summary? = null

        @SerializedName("country_pickup_summary")
        var countryPickupSummary: Summary? = null

        @Keep
        class Summary : Serializable {
            @SerializedName("current_driver_rank")
            var currentDriverRank: Int? = null

            @SerializedName("positions")
            var positions: List<Position?>? = null

            @Keep
            class Position : Serializable {
                @SerializedName("driver_name")
                var driverName: String = ""

                @SerializedName("rank")
                var rank: Int = 0

                @SerializedName("score")
                var score: Long = 0

                @SerializedName("is_current_driver")
                var isCurrentDriver: Boolean = false
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null flag separate from false, so the reader gets null back.
        parcel.writeValue(nv)
        parcel.writeSerializable(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverScoreboardResponse> {
        override fun createFromParcel(parcel: Parcel): DriverScoreboardResponse {
            return DriverScoreboardResponse(parcel)
        }

        override fun newArray(size: Int): Array<DriverScoreboardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
