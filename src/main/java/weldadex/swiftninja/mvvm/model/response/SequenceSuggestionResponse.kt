/*
 * Gson fills an optional data object holding two postcode lists: those left unsequenced and a
 * suggested sequence order.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SequenceSuggestionResponse {
    @SerializedName("data")
    var data: Data? = null

    open class Data : Serializable {
        // Populated by Gson through reflection
        @SerializedName("not_sequenced_postcodes")
        var notSequencedPostcodes: List<String>? = null
            /**
             * Private setters keep the lists read-only to Kotlin callers while Gson sets the
             * fields directly.
             */
            private set

        @SerializedName("suggested_sequence_postcodes")
        var suggestedSequencePostcodes: List<String>? = null
            private set
    }
}
