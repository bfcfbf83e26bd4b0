/*
 * Configures FSR videos: a flag to override Telegram with FSR, and separate first-mile and
 * last-mile video lists. The lists start empty, so a missing key leaves an empty list rather than
 * null.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FSRVideosConfig {
  @SerializedName("OVERRIDE_TELEGRAM_WITH_FSR")
  var overrideTelegramWithFSR: Boolean = false

  @SerializedName("FIRST_MILE")
  var firstMile: List<FSRVideo> = ArrayList()

  @SerializedName("LAST_MILE")
  var lastMile: List<FSRVideo> = ArrayList()


  /**
   * Being an inner class, each FSRVideo is tied to an enclosing FSRVideosConfig instance.
   */
  inner class FSRVideo {
    @SerializedName("IS_ACTIVE")
    var isActive: Boolean = false

    @SerializedName("TITLE")
    var title: String = ""

    @SerializedName("IMAGE_URL")
    var imageUrl: String = ""

    @SerializedName("ONCLICK_URL")
    var onClickUrl: String = ""

  }
}
