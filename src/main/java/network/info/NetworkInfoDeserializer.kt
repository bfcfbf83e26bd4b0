/*
 * Turns a stored string back into a NetworkInfo, returning null instead of throwing when parsing
 * fails with a JsonParseException, and reports that failure to maintainers and telemetry with the
 * offending text.
 */
package network.info

import com.google.gson.JsonParseException
import logging.InternalLogger
import model.NetworkInfo
import persistence.TagType
import java.util.Locale

class NetworkInfoDeserializer(
    private val internalLogger: InternalLogger,
) : TagType<String, NetworkInfo?> {

    override fun deserialize(model: String): NetworkInfo? {
        return try {
            NetworkInfo.parse(model)
        } catch (e: JsonParseException) {
            internalLogger.log(
                InternalLogger.LogLevel.ERROR,
                listOf(InternalLogger.LogTarget.MAINTAINER, InternalLogger.LogTarget.TELEMETRY),
                {
                    String.format(
                        Locale.US,
                        "Error while trying to deserialize the NetworkInfo: %s",
                        model
                    )
                },
                e
            )
            // Only JsonParseException is caught here; any other exception thrown by parse
            // propagates to the caller.
            null
        }
    }

    companion object
}
