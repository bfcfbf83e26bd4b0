package analytics

import java.util.concurrent.ConcurrentHashMap
import logging.AppLogger

/**
 * The app's analytics and crash-report facade. The build holds no crash-report SDK and no
 * analytics backend can be reached, so the facade keeps the crash keys and user properties that it
 * is given in [customKeys] and writes every event, log and error through [AppLogger].
 */
object Analytics {
    val instance get() = this
    val logger get() = this

    /** The last value set for each crash key or user property. */
    val customKeys: MutableMap<String, String> = ConcurrentHashMap()

    enum class CrashType { FILE_MISSING }

    @JvmStatic fun setCustomKey(key: String, value: Any?) {
        customKeys[key] = value.toString()
    }

    @JvmStatic fun setKey(key: String, value: Any?) = setCustomKey(key, value)
    @JvmStatic fun setProperty(key: String, value: Any?) = setCustomKey(key, value)
    @JvmStatic fun setUserProperty(key: String, value: Any?) = setCustomKey(key, value)
    @JvmStatic fun track(key: String, value: Any?) = setCustomKey(key, value)
    @JvmStatic fun setLastViewedWaypointId(key: String, value: Any?) = setCustomKey(key, value)
    @JvmStatic fun setUserId(userId: Any?) = setCustomKey("user_id", userId)
    @JvmStatic fun setDriverId(driverId: Any?) = setCustomKey("driver_id", driverId)

    /** An event [eventName] under [key], with its [params]. */
    @JvmStatic @JvmOverloads
    fun logEvent(key: String, eventName: Any?, params: Map<String, Any?> = emptyMap()) {
        setCustomKey(key, eventName)
        AppLogger.info(key, "$eventName $params")
    }

    @JvmStatic fun logEnvironmentEvent(key: String, eventName: Any?, params: Map<String, Any?>) =
        logEvent(key, eventName, params)

    @JvmStatic fun logReportFailToFA(key: String, eventName: Any?, params: Map<String, Any?>) =
        logEvent(key, eventName, params)

    @JvmStatic fun log(message: String) = AppLogger.info("Analytics", message)

    @JvmStatic @JvmOverloads
    fun logError(className: String?, message: String? = null, params: Map<String, Any?> = emptyMap()) =
        AppLogger.error(*listOfNotNull(className, message, params.ifEmpty { null }).toTypedArray())

    @JvmStatic fun logError(throwable: Throwable) = AppLogger.error(throwable)
    @JvmStatic fun recordException(throwable: Throwable) = AppLogger.error(throwable)
    @JvmStatic fun report(throwable: Throwable) = AppLogger.error(throwable)
    @JvmStatic fun logException(throwable: Throwable) = AppLogger.error(throwable)

    /** A crash of [type] with its context given as key, value, key, value ... */
    @JvmStatic fun recordException(type: CrashType, vararg keysAndValues: Any?) =
        AppLogger.error(type.name, keysAndValues.joinToString())
}
