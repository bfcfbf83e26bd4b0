/*
 * One penalty tier from the server: a punishment label, defaulting to WARNING, and a suspension
 * length in days.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class PenaltyGuideline(
    @field:SerializedName("punishment")
    val punishment: String = "WARNING",

    @field:SerializedName("suspension_in_days")
    val suspensionInDays: Int

)
