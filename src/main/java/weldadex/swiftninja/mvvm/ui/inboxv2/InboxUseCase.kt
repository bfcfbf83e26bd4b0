package weldadex.swiftninja.mvvm.ui.inboxv2

import eventbus.EventBus
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage

interface InboxUseCase {
    val bus: EventBus
    /**
     * Returns Unit, so results are not handed back by this call.
     */
    fun fetchMessagesFromApi(page: Int, limit: Int, type: InboxMessage.Type)
    fun loadCachedMessages(type: InboxMessage.Type)

    fun clear()
}
