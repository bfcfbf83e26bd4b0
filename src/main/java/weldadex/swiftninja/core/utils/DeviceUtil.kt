/*
 * Device-level checks: relaunching the app, reading the Android ID, and heuristics for root access
 * and emulators. The root check combines three independent probes. restartApp needs application to
 * be set before it is called, or the lateinit access throws.
 */
package weldadex.swiftninja.core.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlin.jvm.JvmStatic

object DeviceUtil {

    /** The application that restartApp relaunches; NVDriverApplication sets it when it starts. */
    lateinit var application: Application

    /** Relaunches the app from its launcher screen in a new task and ends this process. */
    @JvmStatic
    fun restartApp() {
        // Returns quietly when there is no launch intent. The new task is started before the
        // process is killed, since nothing runs after killProcess.
        val launchIntent = application.packageManager.getLaunchIntentForPackage(application.packageName) ?: return
        application.startActivity(Intent.makeRestartActivityTask(launchIntent.component))
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    @JvmStatic
    fun getDeviceId(context: Context?): String {
        return Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun isDeviceRooted() : Boolean {
        // Short-circuits left to right, so the shell process in the third probe runs only when the
        // build tags and the known paths find nothing.
        return checkRootMethod1() || checkRootMethod2() || checkRootMethod3()
    }
    private fun checkRootMethod1() : Boolean{
        val buildTags = Build.TAGS;

        return buildTags != null && buildTags.contains("test-keys");
    }
    private fun checkRootMethod2() : Boolean{
        var paths = arrayOf("/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su")
        for (path in paths) {
            if(File(path).exists()){
                return true;
            }
        }
        return false;
    }
    private fun checkRootMethod3() : Boolean {
        var process : Process? = null;
        try {
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"));
            val `in` = BufferedReader(InputStreamReader(process.inputStream));
            // Any output line from which counts as su being found. Every error, including a
            // missing which binary, yields false, and the finally block destroys the process on
            // all paths.
            if (`in`.readLine() != null) return true;
            return false;
        } catch (t: Throwable) {
            return false;
        } finally {
            process?.destroy();
        }
    }
    fun isEmulator(): Boolean {
        // && binds tighter than ||, so the brand/device term needs both values to start with
        // "generic"; any other single match is enough.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT
    }
}
