/*
 * Static logging helpers that put "TRuntime." in front of every tag and, below Android O, cut the
 * result to 23 characters. Each method checks Log.isLoggable with the final tag before formatting,
 * so a disabled level skips the String.format work.
 */
package logging;

import android.os.Build;
import android.util.Log;

public abstract class LogUtil {

  private static String truncateTag(String tagPrefix, String tag) {
    String tagWithRuntimePrefix = tagPrefix + tag;
    // Maximum length allowed for logger tag in pre Android O is 23.
    int maxLoggerTagLength = 23;
    // Example: the tag LocationSchedulerService has 24 characters; with the 9-character prefix
    // that makes 33, so only the first 23 are kept, which leaves 14 characters of the tag.
    if (tagWithRuntimePrefix.length() > maxLoggerTagLength) {
      return tagWithRuntimePrefix.substring(0, maxLoggerTagLength);
    }
    return tagWithRuntimePrefix;
  }

  public static void logDebug(String tag, String message, Object arg0) {
    if (Log.isLoggable(tagFor(tag), Log.DEBUG)) {
      Log.d(tagFor(tag), String.format(message, arg0));
    }
  }

  public static void logDebugFormat(String tag, String message, Object... args) {
    if (Log.isLoggable(tagFor(tag), Log.DEBUG)) {
      Log.d(tagFor(tag), String.format(message, args));
    }
  }

  public static void logError(String tag, String message, Throwable throwable) {
    // Worked out once here, while the debug and info helpers build the tag twice, once for the
    // check and once for the call.
    tag = tagFor(tag);
    if (Log.isLoggable(tag, Log.ERROR)) {
      Log.e(tag, message, throwable);
    }
  }

  private static String tagFor(String tag) {
    // Older releases limit tag length, so only they get the shortened form.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return truncateTag("TRuntime.", tag);
    } else {
      return "TRuntime." + tag;
    }
  }

  public static void logInfo(String tag, String message, Object arg0) {
    if (Log.isLoggable(tagFor(tag), Log.INFO)) {
      Log.i(tagFor(tag), String.format(message, arg0));
    }
  }

  public static void logWarn(String tag, String message, Object arg0) {
    tag = tagFor(tag);
    if (Log.isLoggable(tag, Log.WARN)) {
      Log.w(tag, String.format(message, arg0));
    }
  }
}
