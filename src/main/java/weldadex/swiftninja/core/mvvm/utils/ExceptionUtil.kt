/*
 * Turns an exception into text, either its one-line toString summary or its full printed stack
 * trace, which is also logged through AppLogger.
 */
package weldadex.swiftninja.core.mvvm.utils

import logging.AppLogger
import java.io.PrintWriter
import java.io.StringWriter

object ExceptionUtil {
    fun getDebugInfo(e: Exception): String {
        return e.toString()
    }

    fun getStackTrace(e: Exception): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        AppLogger.e(e, "stack trace")
        e.printStackTrace(pw)
        val result = sw.toString()
        pw.close()
        return result
    }
}
