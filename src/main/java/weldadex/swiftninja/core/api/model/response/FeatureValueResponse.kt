/*
 * Maps a features array of key and value string pairs from JSON, and its fields have private
 * setters, so only deserialization fills them.
 */
package weldadex.swiftninja.core.api.model.response

import com.google.gson.annotations.SerializedName

class FeatureValueResponse {
    @SerializedName("features")
    var features: List<Features>? = null
        private set


    open inner class Features {

        @SerializedName("key")
        var key: String? = null
            private set

        @SerializedName("value")
        var value: String? = null
            private set

    }
}
