/*
 * Mediates between a chat screen and the chat interactor. Calls from the view become interactor
 * requests, and results that come back as bus events are routed to view callbacks.
 * setupSubcriptions sends each event type to its handler. The bus subscription lasts from the
 * view-only constructor, or from onResume, until onPause. Pushed messages are saved, marked read
 * and then reloaded through the interactor, and pagination requests are reduced to participant
 * chat ids by toChatIds.
 */
package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import presenters.ChatMessagePaginationPresenter
import logging.AppLogger
import javax.inject.Inject
import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.ChatLoadedEvent
import weldadex.swiftninja.core.events.ChatMessageArrivedEvent
import weldadex.swiftninja.core.events.ChatMessageLoadedEvent
import weldadex.swiftninja.core.events.ChatMessagePaginationEvent
import weldadex.swiftninja.core.events.ChatMessagesLoadedEvent
import weldadex.swiftninja.core.events.ChatParticipantsLoaded
import weldadex.swiftninja.core.events.NewChatMessageEvent
import weldadex.swiftninja.core.mvvm.domain.model.Chat
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import kotlinx.coroutines.Job
import contract.ChatContract
import views.ChatView
import app.prefs.PrefsStore

class ChatMessagePaginationPresenterImpl : ChatMessagePaginationPresenter {

    @Inject lateinit var mInteractor: ChatContract

    @Inject lateinit var mBus: RxBus

    private val mView: ChatView

    private var busSubscription: Job? = null

    @Inject lateinit var mSharedPreferencesRepository: PrefsStore

    /**
     * Sets the collaborators directly without injection. mBus is not assigned here and
     * busSubscription stays null.
     */
    constructor(mView: ChatView, mInteractor: ChatContract, mSharedPreferencesRepository: PrefsStore) {
        this.mView = mView
        this.mInteractor = mInteractor
        this.mSharedPreferencesRepository = mSharedPreferencesRepository
    }

    constructor(mView: ChatView) {
        // Injection fills mBus and mInteractor before the subscription below reads mBus.
        NVDriverApplication.component(NVDriverApplication.getInstance()).inject(this)

        this.mView = mView
        // Subscribing here lets events flow at once, without waiting for onResume.
        busSubscription = mBus.subscribe { event: Any? -> setupSubcriptions(event) }
    }

    @VisibleForTesting
    constructor(
        mockedView: ChatView,
        mockedInteractor: ChatContract,
        mockedSharedPreferencesRepository: PrefsStore,
        mockedBus: RxBus
    ) {
        mView = mockedView
        mInteractor = mockedInteractor
        mSharedPreferencesRepository = mockedSharedPreferencesRepository
        mBus = mockedBus
    }

    override fun getWaypointById(waypointId: Long): Waypoint {
        return mInteractor.getWaypointById(waypointId)
    }

    override fun loadChatMessages(participantChats: List<ParticipantChat>?, chatId: Long) {
        mInteractor.loadPaginationItems(toChatIds(participantChats), chatId)
    }

    override fun loadChatParticipantsForChatId(chatId: Long) {
        mInteractor.loadChatParticipantsForChatId(chatId)
    }

    @VisibleForTesting
    fun onChatMessagePaginationEvent(event: ChatMessagePaginationEvent) {
        mView.onChatsRefreshed(event.paginationItems)
        mView.onMessagePagination(event)
    }

    @VisibleForTesting
    fun onChatMessagesLoadedEvent(event: ChatMessagesLoadedEvent) {
        mView.onParticipantsLoaded(event.chatMessages)
        // A new, empty ChatMessagePaginationEvent follows, so onMessagePagination is also called
        // after every message load.
        mView.onMessagePagination(ChatMessagePaginationEvent())
    }

    @VisibleForTesting
    fun onChatParticipantsLoaded(event: ChatParticipantsLoaded) {
        mView.onMessagesLoaded(event.chatParticipants)
    }

    @VisibleForTesting
    fun onChatLoaded(event: ChatLoadedEvent) {
        mView.onChatOpened(event.chat)
    }

    @VisibleForTesting
    fun onChatMessageArrivedEvent(event: ChatMessageArrivedEvent) {
        // The last constructor argument is left null, so the message is built only from the
        // event's id, chat id, text and creation time.
        val chatMessage =
            ChatMessage(
                event.messageId,
                event.chatId,
                event.message,
                event.createdAt,
                null
            )

        // Marking as read and reloading run only when saveChatMessage invokes its callback. The
        // single message is wrapped in a list because updateRead takes a list.
        mInteractor.saveChatMessage(chatMessage) {
            val chatMessagesToMarkAsRead = ArrayList<ChatMessage>()
            chatMessagesToMarkAsRead.add(chatMessage)

            mInteractor.updateRead(chatMessagesToMarkAsRead)
            mInteractor.loadChatMessage(event.messageId)
        }
    }

    fun onChatMessageReceive(event: NewChatMessageEvent?) {
        if (event != null) {
            AppLogger.logger.debug("new chat message event")
            // Only the RECEIVE and SEND types trigger a reload. Any other type, and a null event,
            // are dropped, and a null event is not logged.
            if (event.eventType == "RECEIVE" || event.eventType == "SEND") {
                mInteractor.loadChatMessage(event.chatMessageId)
            }
        }
    }

    @VisibleForTesting
    fun onChatMessageLoaded(event: ChatMessageLoadedEvent) {
        mView.onMessageSent(event.chatMessage, event.chatParticipant)
        mView.onMessageReceived(event.chatMessage)
    }

    override fun onPause() {
        busSubscription?.cancel(null)
    }

    override fun onResume() {
        // Resubscribes only when there is no live subscription, so repeated onResume calls do not
        // register duplicate handlers. onPause cancels without clearing the reference, which is
        // why isCancelled is checked.
        if (busSubscription == null || busSubscription!!.isCancelled) {
            busSubscription = mBus.subscribe { event: Any? -> setupSubcriptions(event) }
        }
    }

    override fun onSend(text: String, chatToDriver: Chat?): Boolean {
        AppLogger.logger.debug("on send")
        // Blank or whitespace-only text returns false. Otherwise the method returns true, even
        // when chatToDriver is null and nothing is sent.
        if (text.isBlank()) return false
        if (chatToDriver != null) mInteractor.onSend(text, chatToDriver)
        return true
    }

    override fun requestPaginationItems(page: Int, participantChats: List<ParticipantChat>?) {
        AppLogger.logger.debug("request pagination items for $participantChats")

        // A null list passes this check and goes on as an empty id list. An empty list instead
        // sends an empty pagination event to the view and makes no request.
        if (participantChats != null && participantChats.isEmpty()) {
            AppLogger.logger.warn("no participants found")
            mView.onMessagePagination(ChatMessagePaginationEvent())
            return
        }
        mInteractor.requestPaginationItems(page, toChatIds(participantChats))
    }

    override fun resetChatMessages(callback: () -> Unit) {
        mInteractor.resetChatMessages(callback)
    }

    @VisibleForTesting
    fun setupSubcriptions(event: Any?) {
        // Each check is a separate if, so an event reaches the handler of every type it matches,
        // and events of other types are ignored.
        if (event is ChatLoadedEvent) {
            onChatLoaded(event)
        }

        if (event is ChatParticipantsLoaded) {
            onChatParticipantsLoaded(event)
        }

        if (event is ChatMessagePaginationEvent) {
            onChatMessagePaginationEvent(event)
        }

        if (event is ChatMessagesLoadedEvent) {
            onChatMessagesLoadedEvent(event)
        }

        if (event is NewChatMessageEvent) {
            onChatMessageReceive(event)
        }

        if (event is ChatMessageLoadedEvent) {
            onChatMessageLoaded(event)
        }

        if (event is ChatMessageArrivedEvent) {
            onChatMessageArrivedEvent(event)
        }
    }

    @VisibleForTesting
    fun toChatIds(chatParticipants: List<ParticipantChat>?): List<Long> {
        // Ids keep the input order, so participants with ids 7 and 9 give [7, 9]. A null list
        // gives an empty list.
        val chatIds: MutableList<Long> = ArrayList()

        if (chatParticipants != null) {
            for (participant in chatParticipants) {
                participant?.let { chatIds.add(it.participantChatId) }
            }
        }
        return chatIds
    }
}
