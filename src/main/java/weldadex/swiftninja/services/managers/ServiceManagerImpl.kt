/*
 * Builds explicit intents for a given service class from the context held at construction. It then
 * starts or stops them, or passes them to the enqueueWork methods of the settings-download and
 * version-update service classes. Extras arrive either as a Bundle copied whole or as a map whose
 * values are copied by type. Only initiateService checks app state first: it starts the service
 * only while the application reports foreground, and otherwise only logs the given name.
 */
package weldadex.swiftninja.services.managers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import logging.AppLogger
import java.io.Serializable
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.services.AppSettingsDownloadService
import weldadex.swiftninja.services.AppVersionUpdateService

class ServiceManagerImpl(private val mContext: Context): IServiceManager{

    override fun enqueueServiceForAppSettingsDownload(
        service: Class<*>?,
        extras: Bundle
    ) {
        val intent = Intent(mContext, service)
        intent.putExtras(extras)
        AppSettingsDownloadService.enqueueWork(mContext,intent)
    }

    override fun enqueueServiceForAppVersionUpdate(service: Class<*>) {
        val intent = Intent(mContext, service)
        AppVersionUpdateService.enqueueWork(mContext,intent)
    }

    override fun initiateService(
        service: Class<*>?,
        extras: Map<String, Any>?,
        serviceName: String?
    ) {
        // In background no intent is built and nothing is started, and serviceName is used only
        // for this log line.
        if (NVDriverApplication.getInstance().isAppForeground()) {
            val intent = Intent(mContext, service)
            if (extras != null) {
                for (prop in extras) {
                    // Values of types not listed are not put one by one; for example a Short value
                    // is skipped here and is carried only inside the whole map under the data key
                    // below.
                    when (prop.value) {
                        is Int -> intent.putExtra(prop.key, prop.value as Int)
                        is String -> intent.putExtra(prop.key, prop.value as String)
                        is Boolean -> intent.putExtra(prop.key, prop.value as Boolean)
                        is Double -> intent.putExtra(prop.key, prop.value as Double)
                        is Long -> intent.putExtra(prop.key, prop.value as Long)
                        is Float -> intent.putExtra(prop.key, prop.value as Float)
                        is ArrayList<*> -> intent.putExtra(prop.key, prop.value as Serializable?)
                    }
                }
                intent.putExtra("data", extras as Serializable?)
            }
            mContext.startService(intent)
        } else {
            AppLogger.log("%s : App is in background",
                serviceName)
        }
    }

    override fun startServiceWithBundle(service: Class<*>, bundle: Bundle) {
        val intent = Intent(mContext, service)
        intent.putExtras(bundle)
        mContext.startService(intent)
    }

    override fun stopService(service: Class<*>) {
        mContext.stopService(Intent(mContext, service))
    }
}
