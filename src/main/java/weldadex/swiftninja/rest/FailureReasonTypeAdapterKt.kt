@file:JvmName("FailureReasonTypeAdapterKt")

package weldadex.swiftninja.rest

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import kotlin.text.toBooleanStrictOrNull

/**
 * Tells you if the current data is null
 */
fun JsonElement?.isNull(): Boolean = this?.isJsonNull ?: true

/**
 * Get the boolean value of the element regardless whether its boolean/string/number
 */
fun JsonElement?.getBooleanValue(): Boolean = when {
    isNull() -> false
    else -> {
        // Throws if the element is an array or object.
        val primitive = this as JsonPrimitive
        when {
            primitive.isBoolean -> primitive.asBoolean
            primitive.isString -> primitive.asString.toBoolean()
            // Numbers go through asInt, so only a value that becomes 1 is true, and 2 is false.
            primitive.isNumber -> primitive.asInt.toBoolean()
            else -> false
        }
    }
}

fun Int?.toBoolean(): Boolean = this?.let {
    return@let this == 1
} ?: false

fun String?.toBoolean(): Boolean = this?.let {
    // " 1 " is trimmed and true. "true" must match exactly and is not trimmed, so "True" and "
    // true" are false.
    return@let it.trim() == "1" || it.toBooleanStrictOrNull() ?: false
} ?: false

fun Boolean?.toBooleanInt(): Int = this?.let {
    return@let if (this) 1 else 0
} ?: 0
