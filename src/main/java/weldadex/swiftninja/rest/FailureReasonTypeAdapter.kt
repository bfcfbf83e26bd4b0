/*
 * Converts FailureReason to and from JSON for Gson. Reading fills in defaults for fields that are
 * missing or null, and getBooleanValue accepts booleans, strings or numbers for the flag fields.
 * Writing produces an object without id, with reschedulable written as 1 or 0 and
 * requiresSignature as a boolean.
 */
package weldadex.swiftninja.rest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import kotlin.text.toBooleanStrictOrNull

import weldadex.swiftninja.mvvm.domain.model.FailureReason

class FailureReasonTypeAdapter:
    JsonDeserializer<FailureReason>,
    JsonSerializer<FailureReason> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type,
                             context: JsonDeserializationContext): FailureReason {
        val jsonObject = json.asJsonObject
        val id = jsonObject.get("id")
        val parent = jsonObject.get("parent")
        val type = jsonObject.get("type")
        val mode = jsonObject.get("mode")
        val description = jsonObject.get("description")
        val reschedulable = jsonObject.get("reschedulable")
        val requiresSignature = jsonObject.get("requiresSignature")
        val order = jsonObject.get("order")
        val photoTakingInstruction = jsonObject.get("photoTakingInstruction")

        // Only id has no fallback and must be present and numeric; other absent or null fields
        // become a null parent, empty strings, false flags, order -1 and a null
        // photoTakingInstruction.
        return FailureReason(id.asLong,
            if (parent.isNull()){null} else {parent.asLong},
            if (type.isNull()){""} else {type.asString},
            if (mode.isNull()){""} else {mode.asString},
            if (description.isNull()){""} else {description.asString},
            if (reschedulable.isNull()){false} else {reschedulable.getBooleanValue()},
            if (requiresSignature.isNull()){false} else {requiresSignature.getBooleanValue()},
            if (order.isNull()){-1} else {order.asInt},
            if (photoTakingInstruction.isNull()){null} else {photoTakingInstruction.asString})
    }

    override fun serialize(src: FailureReason?, typeOfSrc: Type,
                           context: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()
        // A null src yields an object in which every key is JSON null.
        jsonObject.add("parent",
            src?.parent?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
        jsonObject.add("type",
            src?.type?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
        jsonObject.add("mode",
            src?.mode?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
        jsonObject.add("description",
            src?.description?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
        // reschedulable is written as 1 or 0 while requiresSignature stays a boolean; deserialize
        // reads both forms through getBooleanValue.
        jsonObject.add("reschedulable",
            src?.let { JsonPrimitive(it.reschedulable.toBooleanInt()) } ?: JsonNull.INSTANCE)
        jsonObject.add("requiresSignature",
            src?.let { JsonPrimitive(it.requiresSignature) } ?: JsonNull.INSTANCE)
        jsonObject.add("order",
            src?.let { JsonPrimitive(it.order) } ?: JsonNull.INSTANCE)
        jsonObject.add("photoTakingInstruction",
            src?.photoTakingInstruction?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
        return jsonObject
    }
}

/**
 * Tells you if the current data is null
 */
fun JsonElement?.isNull(): Boolean = this?.isJsonNull ?: true

/**
 * Get the boolean value of the element regardless whether its boolean/string/number
 */
fun JsonElement?.getBooleanValue(): Boolean = when {
    // A missing key counts as null, so an absent flag reads as false.
    isNull() -> false
    else -> {
        // Any non-null element must be a primitive; a JSON object or array fails this cast with
        // ClassCastException.
        val primitive = this as JsonPrimitive
        when {
            primitive.isBoolean -> primitive.asBoolean
            primitive.isString -> primitive.asString.toBoolean()
            // Numbers are truncated to Int and only 1 counts as true, so 1.9 gives true and 2
            // gives false.
            primitive.isNumber -> primitive.asInt.toBoolean()
            else -> false
        }
    }
}

fun Int?.toBoolean(): Boolean = this?.let {
    return@let this == 1
} ?: false

/**
 * Only the trimmed text "1" or exactly "true" gives true: " 1 " is true, while "TRUE", " true" and
 * null are false.
 */
fun String?.toBoolean(): Boolean = this?.let {
    return@let it.trim() == "1" || it.toBooleanStrictOrNull() ?: false
} ?: false

/**
 * Maps true to 1, and false or null to 0.
 */
fun Boolean?.toBooleanInt(): Int = this?.let {
    return@let if (this) 1 else 0
} ?: 0
