/*
 * Config that Gson parses from upper-case JSON keys. It holds two video lists, FIRST_MILE and
 * LAST_MILE, and the OVERRIDE_TELEGRAM_WITH_FSR flag. Each video has a title, an image URL, a
 * click URL and an active flag. Lists start empty and fields start as empty or false, so absent
 * keys keep these defaults.
 */
package weldadex.swiftninja.core.mvvm.models.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class FSRVideosConfig {
    @SerializedName("OVERRIDE_TELEGRAM_WITH_FSR")
    var overrideTelegramWithFSR: Boolean = false

    @SerializedName("FIRST_MILE")
    var firstMile: List<FSRVideo> = ArrayList<FSRVideo>()

    @SerializedName("LAST_MILE")
    var lastMile: List<FSRVideo> = ArrayList<FSRVideo>()

    class FSRVideo {
        @SerializedName("TITLE")
        var title: String = ""

        @SerializedName("IMAGE_URL")
        var imageUrl: String = ""

        @SerializedName("ONCLICK_URL")
        var onClickUrl: String = ""

        @SerializedName("IS_ACTIVE")
        var isActive: Boolean = false
    }
}
