package weldadex.swiftninja.mvvm.utils

import java.io.PrintWriter
import java.io.StringWriter

import timber.log.Timber

object ExceptionUtil {

    /**
     * Get @param e exception debug information
     *
     * @return the formatted string of debug information
     */
    fun getDebugInfo(e: Exception): String {
        // Throwable.toString gives the class name plus ": message" when a message exists, without
        // the stack trace.
        return e.toString()
    }

    /**
     * Get @param e exception stack trace
     *
     * @return the formatted string of stack trace
     */
    fun getStackTrace(e: Exception): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        // The trace goes into the in-memory StringWriter, so reading it before closing the
        // PrintWriter loses nothing.
        e.printStackTrace(pw)
        Timber.e(e, "stack trace")
        val sStackTrace = sw.toString()
        pw.close()
        return sStackTrace
    }
}
