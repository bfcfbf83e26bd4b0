/*
 * Carries the class_names string array of a JSON reply, starting as an empty list.
 */
package weldadex.swiftninja.core.api.model.response

import com.google.gson.annotations.SerializedName

data class ClassNamesResponse(
    @SerializedName("class_names") val className: List<String> = emptyList()
)
