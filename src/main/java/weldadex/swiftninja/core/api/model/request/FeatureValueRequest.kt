/*
 * Gson body listing the feature keys to fetch; null by default.
 */
package weldadex.swiftninja.core.api.model.request

import com.google.gson.annotations.SerializedName

class FeatureValueRequest (
    @SerializedName("feature_keys") var featureKeys: List<String>? = null,
)
