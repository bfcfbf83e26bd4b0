/*
 * Immutable Gson model for one tag shown on an order: its label, its background and text colours
 * as raw strings, and whether it can filter.
 */
package weldadex.swiftninja.core.api.model.response

import com.google.gson.annotations.SerializedName

data class OrderTagToShow(
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("tag_color")
    val tagColor: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("filterable")
    val filterable: Boolean = false
)
