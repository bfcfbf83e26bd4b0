/*
 * Gson fills a nested Data with postcodes left unsequenced and a suggested postcode order, both
 * null when absent.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SequenceSuggestionResponse {
    @SerializedName("data")
    var data: Data? = null

    open inner class Data : Serializable {
        @SerializedName("not_sequenced_postcodes")
        var notSequencedPostcodes: List<String>? = null
            /**
             * The private setter keeps this list read-only to other Kotlin code.
             */
            private set

        @SerializedName("suggested_sequence_postcodes")
        var suggestedSequencePostcodes: List<String>? = null
            private set

    }
}
