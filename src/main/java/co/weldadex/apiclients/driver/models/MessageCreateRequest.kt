/*
 * Request body for creating a message, in which message, fromName and subject are required and the
 * other fields default to null.
 */
package co.weldadex.apiclients.driver.models

import com.google.gson.annotations.SerializedName

/**
 * Gson takes the JSON keys from the annotations, so allow_dismiss and personalization_csv are sent
 * in snake case and the other keys in camel case.
 */
data class MessageCreateRequest (
    @SerializedName("message")
    val message: kotlin.String,
    @SerializedName("fromName")
    val fromName: kotlin.String,
    @SerializedName("subject")
    val subject: kotlin.String,
    @SerializedName("type")
    val type: MessageType? = null,
    @SerializedName("priority")
    val priority: kotlin.Int? = null,
    @SerializedName("allow_dismiss")
    val allowDismiss: kotlin.Boolean? = null,
    @SerializedName("driverIds")
    val driverIds: kotlin.collections.List<kotlin.Long>? = null,
    @SerializedName("personalization_csv")
    val personalizationCsv: kotlin.String? = null,
    @SerializedName("templateValuesCsv")
    val templateValuesCsv: kotlin.String? = null
)
