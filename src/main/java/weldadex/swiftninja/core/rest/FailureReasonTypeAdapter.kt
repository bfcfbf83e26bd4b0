/*
 * Converts FailureReason to and from Gson JSON trees. On the way in it replaces missing or null
 * fields with defaults; on the way out it writes every key, using JSON null for null values.
 * Reading relies on the lenient extensions below: isNull treats an absent key like JSON null, and
 * getBooleanValue accepts booleans, strings or numbers.
 */
package weldadex.swiftninja.core.rest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason

class FailureReasonTypeAdapter: JsonDeserializer<FailureReason>, JsonSerializer<FailureReason> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): FailureReason {
        val jsonObject = json.asJsonObject
        val id = jsonObject.get("id")
        val parentId = jsonObject.get("parent")
        val type = jsonObject.get("type")
        val mode = jsonObject.get("mode")
        val description = jsonObject.get("description")
        val requiresSignature = jsonObject.get("requiresSignature")
        val order = jsonObject.get("order")
        val photoTakingInstruction = jsonObject.get("photoTakingInstruction")
        val readMoreLink = jsonObject.get("callToActions")

        // id is the only field read without a null check, so a missing or null id makes
        // deserialization throw. Example: {"id":5,"requiresSignature":"1"} gives id 5, parent
        // null, empty type, mode and description, requiresSignature true, order -1,
        // photoTakingInstruction null and an empty callToActions string.
        return FailureReason(
            id.asLong,
            if (parentId.isNull()) null else parentId.asLong,
            if (type.isNull()) "" else type.asString,
            if (mode.isNull()) "" else mode.asString,
            if (description.isNull()) "" else description.asString,
            requiresSignature.getBooleanValue(),
            if (order.isNull()) -1 else order.asInt,
            if (photoTakingInstruction.isNull()) null else photoTakingInstruction.asString,
            if (readMoreLink.isNull()) "" else readMoreLink.asString,

        )
    }

    override fun serialize(
        src: FailureReason?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()
        // A null property, or a null src, becomes an explicit JSON null rather than an omitted
        // key.
        jsonObject.add("id",if (src?.id == null) JsonNull.INSTANCE else JsonPrimitive(src.id))
        jsonObject.add("parent",if (src?.parent == null) JsonNull.INSTANCE else JsonPrimitive(src.parent))
        jsonObject.add("type",if (src?.type == null) JsonNull.INSTANCE else JsonPrimitive(src.type))
        jsonObject.add("mode",if (src?.mode == null) JsonNull.INSTANCE else JsonPrimitive(src.mode))
        jsonObject.add("description",if (src?.description == null) JsonNull.INSTANCE else JsonPrimitive(src.description))
        jsonObject.add("requiresSignature",if (src?.requiresSignature == null) JsonNull.INSTANCE else JsonPrimitive(src.requiresSignature))
        jsonObject.add("order",if (src?.order == null) JsonNull.INSTANCE else JsonPrimitive(src.order))
        jsonObject.add("callToActions",if (src?.callToActions == null) JsonNull.INSTANCE else JsonPrimitive(src.callToActions))
        jsonObject.add("photoTakingInstruction",if (src?.photoTakingInstruction == null) JsonNull.INSTANCE else JsonPrimitive(src.photoTakingInstruction))

        return jsonObject
    }
}

/**
 * True both for a Kotlin null, which is what get returns for an absent key, and for JsonNull.
 */
fun JsonElement?.isNull(): Boolean {
    return this == null || isJsonNull
}

fun JsonElement?.getBooleanValue(): Boolean {
    return if (this.isNull()) false
    else {
            // Any non-null value is cast to JsonPrimitive, so an object or array here throws
            // ClassCastException.
            val primitive = this as JsonPrimitive
            when {
                primitive.isBoolean -> primitive.asBoolean

                // Strings go through String?.toBoolean and numbers through Int?.toBoolean, so
                // "true", " 1 " and 1 give true, while "TRUE" and 2 give false.
                primitive.isString -> primitive.asString.toBoolean()

                else -> primitive.asInt.toBoolean()

            }
    }
}

/**
 * toBooleanStrictOrNull accepts only lowercase "true" or "false". Any other text is true only if
 * it trims to "1", and null gives false.
 */
fun String?.toBoolean(): Boolean {
    return this?.toBooleanStrictOrNull() ?: (this?.trim() == "1")
}

/**
 * Maps true to 1 and both false and null to 0.
 */
fun Boolean?.toBooleanInt(): Int {
    return if (this == true) 1 else 0
}

/**
 * Only exactly 1 is true. Every other number, and null, is false.
 */
fun Int?.toBoolean(): Boolean {
    return this == 1
}
