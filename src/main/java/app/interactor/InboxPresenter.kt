package app.interactor

import app.prefs.PrefsStore
import contract.BaseInteractor
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.AppLogger
import retrofit2.awaitResponse
import weldadex.swiftninja.core.events.InboxMessageToPromptEvent
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.bus.RxBus

/**
 * The inbox work behind every screen, run on the io dispatcher: the stored messages still to be
 * prompted go out on the bus as one InboxMessageToPromptEvent, and the unread message and payslip
 * counts are fetched into the preferences, whose listeners update the badges.
 */
class InboxPresenter @Inject constructor(
    private val inboxMessageRepository: InboxMessageRepository,
    private val sharedPreferencesRepository: PrefsStore,
    private val dsApi: DSApi,
    private val nvSharedPreferencesRepository: NVSharedPreferencesRepository,
    private val bus: RxBus,
    ioDispatcher: CoroutineDispatcher
) : BaseInteractor {
    private val scope = CoroutineScope(ioDispatcher + SupervisorJob())

    fun promptUnreadMessages() {
        scope.launch {
            val messages = inboxMessageRepository.loadNonDeletedMessages().filter { it.toPrompt }
            if (messages.isNotEmpty()) bus.post(InboxMessageToPromptEvent(messages))
        }
    }

    fun updateMessage(message: InboxMessage) {
        scope.launch { inboxMessageRepository.update(message) }
    }

    /** A failed request keeps the stored count and the last sync time. */
    fun syncUnreadCounts() {
        scope.launch {
            val driverId = sharedPreferencesRepository.driverId.toString()
            try {
                val messages = dsApi.getUnreadMessageCount(driverId).awaitResponse()
                val payslips = dsApi.getUnreadPayslipCount(driverId).awaitResponse()
                if (messages.isSuccessful) {
                    sharedPreferencesRepository.setUnreadMessageCount(messages.body()?.data?.count ?: 0L)
                }
                if (payslips.isSuccessful) {
                    sharedPreferencesRepository.setUnreadPayslipCount(payslips.body()?.data?.count ?: 0L)
                }
                if (messages.isSuccessful && payslips.isSuccessful) {
                    nvSharedPreferencesRepository.setPreference("INBOX_UNREAD_COUNT_LAST_SYNC_AT", getCurrentTimeMillis())
                }
            } catch (e: IOException) {
                AppLogger.error("InboxPresenter", "unread count sync failed", e)
            }
        }
    }

    override fun loadUnreadMessages() = syncUnreadCounts()

    override fun loadPrompts() = promptUnreadMessages()
}
