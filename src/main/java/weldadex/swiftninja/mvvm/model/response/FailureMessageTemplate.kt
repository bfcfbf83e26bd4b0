/*
 * Maps a JSON object to a failure reason id and two message texts, one read from WHATSAPP_TEMPLATE
 * and one from SMS_TEMPLATE.
 */
package weldadex.swiftninja.mvvm.model.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class FailureMessageTemplate (

    @SerializedName("FAILURE_REASON_ID")
    val failureReasonId: Long,

    @SerializedName("WHATSAPP_TEMPLATE")
    val whatsappTemplate: String,

    @SerializedName("SMS_TEMPLATE")
    val smsTemplate: String,
)
