package weldadex.swiftninja.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import javax.inject.Inject
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.utils.Constants
import weldadex.swiftninja.mvvm.locationUpdate.LocationUpdate
import weldadex.swiftninja.utils.NVNotificationCreator

/**
 * Keeps location updates running in the foreground, under the location updates notification,
 * until the service is stopped.
 */
class LocationForegroundService : Service() {

  @Inject
  lateinit var locationUpdate: LocationUpdate

  override fun onCreate() {
    super.onCreate()
    NVDriverApplication.appComponent(NVDriverApplication.getInstance()).inject(this)
  }

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    startForeground(
      Constants.Notification.ACTIVE_LOCATION_UPDATES_NOTIFICATION_ID,
      NVNotificationCreator(this).nvPodAndLocationUpdatesServiceNotification.build()
    )
    locationUpdate.startLocationUpdate()
    return START_STICKY
  }

  override fun onDestroy() {
    locationUpdate.stopLocationUpdate()
    super.onDestroy()
  }
}
