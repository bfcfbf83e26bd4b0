package app.telemetry.gson

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import com.datadog.android.api.InternalLogger

import java.util.Locale

// doesn't throw and handle the specific check for cast cast exception
// with explicit logging
fun JsonElement.toJsonArrayOrNull(internalLogger: InternalLogger): JsonArray? {
    // Checks the type first, so a mismatch is logged and returned as null instead of asJsonArray
    // throwing.
    return if (isJsonArray) asJsonArray else {
        // The message is built in a lambda, so formatting and the element's toString are deferred
        // until the logger invokes it.
        internalLogger.log(
            InternalLogger.Level.ERROR,
            InternalLogger.Target.TELEMETRY,
            { String.format(
                Locale.ENGLISH,
                "SR GsonExt: Unable parse the batch data into a JsonObject: expected to parse [%s] as %s",
                this.toString(), "JsonArray"
            ) }
        )
        null
    }
}

// doesn't throw and handle the specific check for cast cast exception
// with explicit logging
fun JsonElement.toJsonObjectOrNull(internalLogger: InternalLogger): JsonObject? {
    return if (isJsonObject) asJsonObject else {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            InternalLogger.Target.TELEMETRY,
            { String.format(
                Locale.ENGLISH,
                "SR GsonExt: Unable parse the batch data into a JsonObject: expected to parse [%s] as %s",
                this.toString(), "JsonObject"
            ) }
        )
        null
    }
}

// doesn't throw and handle the specific check for cast cast exception
// with explicit logging
fun JsonPrimitive.toLongOrNull(internalLogger: InternalLogger): Long? {
    // asLong throws NumberFormatException for text that is not a whole number, such as "abc" or
    // "true"; other exceptions still propagate.
    return try {
        this.asLong
    } catch (ex: NumberFormatException) {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            InternalLogger.Target.TELEMETRY,
            { String.format(
                Locale.ENGLISH,
                "SR GsonExt: Unable parse the batch data into a JsonObject: expected to parse [%s] as %s",
                this.toString(), "JsonPrimitive"
            ) },
            ex
        )
        null
    }
}
