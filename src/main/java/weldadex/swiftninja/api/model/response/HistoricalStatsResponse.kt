/*
 * Gson model of historical stats: an nv flag and a list of per-date Data entries holding parcel
 * counts, invalid-attempt counts and per-size breakdowns. The Parcelable side writes only one
 * marker int, and CREATOR reads it back and returns a fresh instance. A parcelled copy therefore
 * arrives with nv false and data empty, whatever the original held.
 */
package weldadex.swiftninja.api.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HistoricalStatsResponse : Parcelable {

        @SerializedName("nv")
        var nv: Boolean = false

        @SerializedName("data")
        var data: List<Data> = emptyList()

    /**
     * No file descriptors are written, so the content mask is 0.
     */
    override fun describeContents() = 0

    // Only a marker is written; the fields are not parcelled
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Each entry holds one date's counters; the Int counters are 0 and the nested objects null
     * when their keys are absent.
     */
    open inner class Data : Serializable {
        @SerializedName("date")
        var date : String? = null

        @SerializedName("parcels_on_route")
        var parcelsOnRoute : Int = 0

        @SerializedName("parcels_picked_up")
        var parcelsPickedUp : Int = 0

        @SerializedName("parcels_delivered")
        var parcelsDelivered : Int = 0

        @SerializedName("invalid_attempts")
        var invalidAttempts : InvalidAttempts? = null

        @SerializedName("successful_reservations")
        var successfulReservations : Int = 0

        @SerializedName("parcels_picked_up_by_size")
        var parcelsPickedUpBySize : ParcelsPickedUpBySize? = null

        @SerializedName("parcels_delivered_by_size")
        var parcelsDeliveredBySize : ParcelsDeliveredBySize? = null

        /**
         * Picked-up sizes run from s to xxl, while the delivered breakdown below adds xs, so the
         * two types are not interchangeable.
         */
        open inner class ParcelsPickedUpBySize : Serializable {
            @SerializedName("s")
            var s : Int = 0

            @SerializedName("m")
            var m : Int = 0

            @SerializedName("l")
            var l : Int = 0

            @SerializedName("xl")
            var xl : Int = 0

            @SerializedName("xxl")
            var xxl : Int = 0
        }

        open inner class ParcelsDeliveredBySize : Serializable {
            @SerializedName("xs")
            var xs : Int = 0

            @SerializedName("s")
            var s : Int = 0

            @SerializedName("m")
            var m : Int = 0

            @SerializedName("l")
            var l : Int = 0

            @SerializedName("xl")
            var xl : Int = 0

            @SerializedName("xxl")
            var xxl : Int = 0
        }

        /**
         * Holds the counts under the pods and pops keys, each 0 when absent.
         */
        open inner class InvalidAttempts : Serializable {
            @SerializedName("pods")
            var pods : Int = 0

            @SerializedName("pops")
            var pops : Int = 0
        }
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<HistoricalStatsResponse> {
        override fun createFromParcel(parcel: Parcel): HistoricalStatsResponse {
            // Consumes the marker int written by writeToParcel to keep the parcel's read position
            // in step; its value is not checked.
            parcel.readInt()
            // Returns a default instance, so nv is false and data is an empty list on the
            // receiving side.
            return HistoricalStatsResponse()
        }

        override fun newArray(size: Int): Array<HistoricalStatsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
