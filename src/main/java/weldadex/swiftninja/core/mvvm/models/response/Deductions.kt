/*
 * Maps a deductions JSON object whose total and three parts, invalid PODA, lost and damage, and
 * other, arrive as strings, not numbers.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class Deductions(
    @SerializedName("total")
    val total: String,
    @SerializedName("invalid_poda")
    val invalidPoda: String,
    @SerializedName("lost_and_damage")
    val lostAndDamage: String,
    @SerializedName("other")
    val other: String
)
