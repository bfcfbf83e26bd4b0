package weldadex.swiftninja.presenters.impl

import contract.ChatListContract
import javax.inject.Inject
import kotlinx.coroutines.Job
import presenters.ChatPaginationPresenter
import views.ChatPaginationView
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.ChatPaginationEvent
import weldadex.swiftninja.core.events.ChatsRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Chat
import weldadex.swiftninja.core.mvvm.enums.ChatIdType
import weldadex.swiftninja.mvvm.bus.RxBus

/**
 * Drives the chat list: the interactor loads the chats and posts them on the bus, which this
 * presenter hands to the view while it is resumed; the chats shown so far answer a search.
 */
class ChatPaginationPresenterImpl : ChatPaginationPresenter {

    @Inject lateinit var mBus: RxBus

    @Inject lateinit var mInteractor: ChatListContract

    private val mView: ChatPaginationView

    private var busSubscription: Job? = null

    private val chats: MutableList<Chat> = mutableListOf()

    constructor(mView: ChatPaginationView) {
        NVDriverApplication.component(NVDriverApplication.getInstance()).inject(this)
        this.mView = mView
    }

    private fun setupSubscriptions(event: Any?) {
        when (event) {
            is ChatsRetrievedEvent -> {
                // A row is a chat to the driver, the one its replies answer (onSend's chatToDriver); the driver's own
                // chats, which onSend looks up to send through, are stored beside them and not listed.
                chats.clear()
                chats.addAll(event.chats.filter { it.fromIdType != ChatIdType.DRIVER.name })
                mView.showPaginatedChats(chats.toList(), event.chatDetails)
            }
            is ChatPaginationEvent -> {
                mView.onChatPaginated(event)
                // The fetched page is stored by now; the list shows it through the stored chats.
                if (event.isSuccess) loadChats()
            }
        }
    }

    override fun loadChats() = mInteractor.loadChats()

    override fun requestChats(page: Int) = mInteractor.requestChats(page)

    override fun onSearch(query: String): List<Chat> = chats.filter {
        it.toName.contains(query, true) || it.fromName.contains(query, true) || it.trackingId.contains(query, true)
    }

    override fun resetChats(callback: () -> Unit) = mInteractor.resetChats(callback)

    override fun onPause() {
        busSubscription?.cancel()
        busSubscription = null
    }

    override fun onResume() {
        busSubscription = mBus.subscribe { event: Any -> setupSubscriptions(event) }
    }
}
