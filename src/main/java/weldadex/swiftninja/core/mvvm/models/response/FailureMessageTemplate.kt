/*
 * Message templates keyed by failure reason id, with one text for WhatsApp and one for SMS, mapped
 * from upper-case JSON keys.
 */
package weldadex.swiftninja.core.mvvm.models.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FailureMessageTemplate(
    @SerializedName("FAILURE_REASON_ID")
    val failureReasonId: Long,
    @SerializedName("WHATSAPP_TEMPLATE")
    val whatsappTemplate: String,
    @SerializedName("SMS_TEMPLATE")
    val smsTemplate: String
)
