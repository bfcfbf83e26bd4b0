package logging

import android.util.Log
import timber.log.Timber

/**
 * The app's logger, over Timber. Every call takes its parts in the order callers write them: when
 * two or more texts are given the first is the tag, a Throwable may stand anywhere, and the rest
 * is joined into the message. `logger`, `instance`, `sink`, `shared` and `Logger` are this object.
 */
object AppLogger {
    val logger get() = this
    val instance get() = this
    val sink get() = this
    val shared get() = this
    @get:JvmName("getLoggerObject") val Logger get() = this

    @JvmStatic fun log(vararg parts: Any?) = write(Log.DEBUG, null, parts)
    @JvmStatic fun debug(vararg parts: Any?) = write(Log.DEBUG, null, parts)
    @JvmStatic fun d(vararg parts: Any?) = write(Log.DEBUG, null, parts)
    @JvmStatic fun info(vararg parts: Any?) = write(Log.INFO, null, parts)
    @JvmStatic fun i(vararg parts: Any?) = write(Log.INFO, null, parts)
    @JvmStatic fun logInfo(vararg parts: Any?) = write(Log.INFO, null, parts)
    @JvmStatic fun warn(vararg parts: Any?) = write(Log.WARN, null, parts)
    @JvmStatic fun w(vararg parts: Any?) = write(Log.WARN, null, parts)
    @JvmStatic fun error(vararg parts: Any?) = write(Log.ERROR, null, parts)
    @JvmStatic fun e(vararg parts: Any?) = write(Log.ERROR, null, parts)
    @JvmStatic fun exception(vararg parts: Any?) = write(Log.ERROR, null, parts)
    @JvmStatic fun logError(vararg parts: Any?) = write(Log.ERROR, null, parts)
    @JvmStatic fun logException(vararg parts: Any?) = write(Log.ERROR, null, parts)
    @JvmStatic fun recordException(vararg parts: Any?) = write(Log.ERROR, null, parts)
    @JvmStatic fun reportError(vararg parts: Any?) = write(Log.ERROR, null, parts)
    @JvmStatic fun logTagged(vararg parts: Any?) = write(Log.DEBUG, null, parts)

    /** A logger that writes every line under [tag]. */
    @JvmStatic fun withTag(tag: String) = Tagged(tag)
    @JvmStatic fun tagged(tag: String) = Tagged(tag)

    class Tagged(private val tag: String) {
        fun log(vararg parts: Any?) = write(Log.DEBUG, tag, parts)
        fun info(vararg parts: Any?) = write(Log.INFO, tag, parts)
    }

    private fun write(priority: Int, tag: String?, parts: Array<out Any?>) {
        val throwable = parts.firstOrNull { it is Throwable } as Throwable?
        var texts = parts.filter { it !is Throwable }.map { it.toString() }
        var lineTag = tag
        if (lineTag == null && texts.size > 1) {
            lineTag = texts[0]
            texts = texts.drop(1)
        }
        val tree = if (lineTag != null) Timber.tag(lineTag) else Timber.asTree()
        tree.log(priority, throwable, texts.joinToString(" "))
    }
}
