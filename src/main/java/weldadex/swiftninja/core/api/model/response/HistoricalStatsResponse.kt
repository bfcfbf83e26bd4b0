/*
 * Models daily delivery statistics read from JSON as a top-level nv flag and a data list with one
 * entry per date. Each entry counts parcels delivered, on route and picked up, plus successful
 * reservations, invalid attempts and per-size breakdowns. The nested types are inner classes
 * marked Serializable, while the outer class is Parcelable through @Parcelize.
 */
package weldadex.swiftninja.core.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class HistoricalStatsResponse() : Parcelable {
    @SerializedName("nv") var nv: Boolean = false
    @SerializedName("data") var data = listOf<Data>()

    open inner class Data() : Serializable {
        @SerializedName("date")
        var date: String? = null

        @SerializedName("invalid_attempts")
        var invalidAttempts: InvalidAttempts? = null

        @SerializedName("parcels_delivered")
        var parcelsDelivered: Int = 0

        @SerializedName("parcels_delivered_by_size")
        var parcelsDeliveredBySize: ParcelsDeliveredBySize? = null

        @SerializedName("parcels_on_route")
        var parcelsOnRoute: Int = 0

        @SerializedName("parcels_picked_up")
        var parcelsPickedUp: Int = 0

        @SerializedName("parcels_picked_up_by_size")
        var parcelsPickedUpBySize: ParcelsPickedUpBySize? = null

        @SerializedName("successful_reservations")
        var successfulReservations: Int = 0

        // Invalid attempts are split into two separate integer counts, pods and pops.
        open inner class InvalidAttempts : Serializable {
            @SerializedName("pods")
            var pods: Int = 0

            @SerializedName("pops")
            var pops: Int = 0
        }

        // Delivered counts cover six size buckets from xs to xxl.
        open inner class ParcelsDeliveredBySize : Serializable{
            @SerializedName("l")
            var l: Int = 0

            @SerializedName("m")
            var m: Int = 0

            @SerializedName("s")
            var s: Int = 0

            @SerializedName("xl")
            var xl: Int = 0

            @SerializedName("xs")
            var xs: Int = 0

            @SerializedName("xxl")
            var xxl: Int = 0
        }

        // This picked-up breakdown has only five buckets, with no xs field, so it does not match
        // the delivered breakdown one to one.
        open inner class ParcelsPickedUpBySize : Serializable {
            @SerializedName("l")
            var l: Int = 0

            @SerializedName("m")
            var m: Int = 0

            @SerializedName("s")
            var s: Int = 0

            @SerializedName("xl")
            var xl: Int = 0

            @SerializedName("xxl")
            var xxl: Int = 0
        }

    }
}
