/*
 * Declares paged API loading and cached loading of inbox messages by type, next to an exposed
 * RxBus; neither load method returns a value.
 */
package weldadex.swiftninja.mvvm.ui.inboxv2

import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage

interface InboxUseCase {
    val bus: RxBus
    fun fetchMessagesFromApi(page: Int, limit: Int, type: InboxMessage.Type)
    fun loadCachedMessages(type: InboxMessage.Type)

    fun clear()
}
