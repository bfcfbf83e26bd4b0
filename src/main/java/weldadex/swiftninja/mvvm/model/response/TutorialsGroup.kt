/*
 * Models a three-level tutorial tree in which a titled group holds subgroups and each subgroup
 * holds tutorials with a title and URL.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are uppercase here, and every field is nullable, so an absent key leaves that field
 * null.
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
        data class Tutorial(
                @SerializedName("TITLE")
                val title: String?,

                @SerializedName("URL")
                val url: String?
        )
    }
}
