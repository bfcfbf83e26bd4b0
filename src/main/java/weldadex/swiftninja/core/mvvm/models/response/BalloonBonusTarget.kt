package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * A parcel target of the balloon bonus and the amount it pays.
 */
data class BalloonBonusTarget(
    @SerializedName("target")
    val target: Int,
    @SerializedName("amount")
    val amount: Double
)
