/*
 * Models a three-level tutorial tree decoded by Gson from uppercase JSON keys: groups, then
 * subgroups, then tutorials.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys decode as null.
 */
data class TutorialsGroup(
    @SerializedName("SUBGROUPS")
    val subgroups: List<Subgroup>?,
    @SerializedName("TITLE")
    val title: String?
) {
    data class Subgroup(
        @SerializedName("TITLE")
        val title: String?,
        @SerializedName("TUTORIALS")
        val tutorials: List<Tutorial>?
    ) {
        /**
         * A leaf entry that pairs a title with its URL.
         */
        data class Tutorial(
            @SerializedName("TITLE")
            val title: String?,
            @SerializedName("URL")
            val url: String?
        )
    }
}
