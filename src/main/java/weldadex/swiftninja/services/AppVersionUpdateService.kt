package weldadex.swiftninja.services

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import app.prefs.PrefsStore
import java.io.IOException
import javax.inject.Inject
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.AppVersionUpdateEvent
import weldadex.swiftninja.core.mvvm.utils.Constants
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.bus.RxBus

/**
 * Checks this app version against the server (the interceptors mark IS_APP_VERSION_OBSOLETE when
 * it refuses the version), records the sync time on success and posts AppVersionUpdateEvent.
 */
class AppVersionUpdateService : JobIntentService() {

  @Inject
  lateinit var mSharedPrefs: PrefsStore

  @Inject
  lateinit var bus: RxBus

  @Inject
  lateinit var dsApi: DSApi

  override fun onCreate() {
    super.onCreate()
    NVDriverApplication.appComponent(NVDriverApplication.getInstance()).inject(this)
  }

  override fun onHandleWork(intent: Intent) {
    val isSuccess = try {
      val response = dsApi.pingDriver().execute()
      if (response.isSuccessful) {
        mSharedPrefs.setLastSyncMillis(getCurrentTimeMillis())
      }
      response.isSuccessful
    } catch (e: IOException) {
      AppLogger.error("App version sync failed: " + e.message)
      false
    }
    bus.post(AppVersionUpdateEvent(isSuccess))
  }

  companion object {
    @JvmStatic
    fun enqueueWork(context: Context, work: Intent) {
      JobIntentService.enqueueWork(context, AppVersionUpdateService::class.java,
          Constants.APP_VERSION_UPDATE_SERVICE_JOB_ID, work)
    }
  }
}
