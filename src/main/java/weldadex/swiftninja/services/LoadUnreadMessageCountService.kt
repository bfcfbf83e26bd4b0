package weldadex.swiftninja.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.AppLogger
import retrofit2.awaitResponse
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.UnreadMessageCountRetrievedEvent
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.bus.RxBus

/**
 * Fetches the unread chat message count, stores it with its sync time (CHAT_UNREAD_COUNT,
 * CHAT_UNREAD_COUNT_LAST_SYNC_AT) and posts UnreadMessageCountRetrievedEvent.
 */
class LoadUnreadMessageCountService : Service() {

  @Inject
  lateinit var dsApi: DSApi

  @Inject
  lateinit var bus: RxBus

  @Inject
  lateinit var nvSharedPreferencesRepository: NVSharedPreferencesRepository

  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  override fun onCreate() {
    super.onCreate()
    NVDriverApplication.appComponent(NVDriverApplication.getInstance()).inject(this)
  }

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    scope.launch {
      try {
        val response = dsApi.getUnreadChatMessageCount().awaitResponse()
        if (response.isSuccessful) {
          val unreadCount = response.body()?.data?.count?.toInt() ?: 0
          nvSharedPreferencesRepository.setPreference("CHAT_UNREAD_COUNT", unreadCount)
          nvSharedPreferencesRepository.setPreference("CHAT_UNREAD_COUNT_LAST_SYNC_AT", getCurrentTimeMillis())
          bus.post(UnreadMessageCountRetrievedEvent(unreadCount))
        }
      } catch (e: Exception) {
        AppLogger.error("Failed to load unread message count: " + e.message)
      }
      stopSelf(startId)
    }
    return START_NOT_STICKY
  }
}
