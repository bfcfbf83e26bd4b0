/*
 * Keeps chat messages in step between the remote API (dsApi), the local stores behind the use
 * cases and repositories, and the RxBus. Network work runs on the network executor and ends in
 * enqueued Retrofit callbacks, while local reads and writes go through the use cases'
 * Single/Completable observers. Results reach listeners only as bus events, never as return
 * values, except for getWaypointById. Message pages are written locally, then read back for the
 * whole chat and posted. Several steps block on suspend repository calls with runBlocking inside
 * executor tasks or observer callbacks.
 */
package weldadex.swiftninja.interactors.impl

import logging.AppLogger
import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.api.NVResponseCallback
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.events.ChatLoadedEvent
import weldadex.swiftninja.core.events.ChatMessageLoadedEvent
import weldadex.swiftninja.core.events.ChatMessagePaginationEvent
import weldadex.swiftninja.core.events.ChatMessagesLoadedEvent
import weldadex.swiftninja.core.events.ChatParticipantsLoaded
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.mvvm.data.repository.ParticipantChatRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Chat
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatMessageUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatsUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.enums.ChatIdType
import weldadex.swiftninja.core.mvvm.models.request.CreateChatRequest
import weldadex.swiftninja.core.mvvm.models.request.ListChatMessagesRequest
import weldadex.swiftninja.core.mvvm.models.request.SendChatMessageRequest
import weldadex.swiftninja.core.mvvm.models.request.UpdateReadRequest
import weldadex.swiftninja.core.mvvm.models.response.CreateChatResponse
import weldadex.swiftninja.core.mvvm.models.response.UpdateReadResponse
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import contract.ChatContract
import retrofit2.Response
import retrofit2.Call

/**
 * The primary constructor takes only use cases and repositories; mAppExecutors, nvRoomDatabase and
 * bus belong to BaseDaoAccess and are assigned by the secondary constructor, so an instance built
 * with the primary one needs them set before any method that uses them runs.
 */
class ChatMessagePaginationInteractorImpl(
    internal val getChatsUseCase: GetChatsUseCase,
    internal val getChatUseCase: GetChatUseCase,
    private val getChatMessageUseCase: GetChatMessageUseCase,
    private val waypointRepository: WaypointRepository,
    internal val participantChatRepository: ParticipantChatRepository,
) : BaseDaoAccess(), ChatContract {

    // Also sets the dependencies held by BaseDaoAccess
    constructor(
        mAppExecutors: AppExecutors,
        nvRoomDatabase: NVRoomDatabase,
        bus: RxBus,
        getChatsUseCase: GetChatsUseCase,
        getChatUseCase: GetChatUseCase,
        getChatMessageUseCase: GetChatMessageUseCase,
        waypointRepository: WaypointRepository,
        participantChatRepository: ParticipantChatRepository,
    ) : this(
        getChatsUseCase,
        getChatUseCase,
        getChatMessageUseCase,
        waypointRepository,
        participantChatRepository
    ) {
        this.mAppExecutors = mAppExecutors
        this.nvRoomDatabase = nvRoomDatabase
        this.bus = bus
    }

    companion object {
        val LOG_TAG: String = ChatMessagePaginationInteractorImpl::class.java.simpleName
    }

    /**
     * Reports as read only those messages whose participant chat has fromIdType AUTH. For example,
     * messages on participant chats 1 and 2, where only 2 is AUTH, send just the ids of chat 2's
     * messages.
     */
    override fun updateRead(
        chatMessages: List<ChatMessage>
    ) {
        mAppExecutors.networkIO().execute {
            // This lookup blocks the network executor thread, not the caller's thread.
            val participantChatIds =
                runBlocking { participantChatRepository.getParticipantChatsByParticipantChatIds(chatMessages.map { it.participantChatId }.toSet()) }
                    .filter { it.fromIdType == ChatIdType.AUTH.toString() }
                    .map { it.participantChatId }
                    .toSet()

            val authChatMessages = chatMessages.filter { participantChatIds.contains(it.participantChatId) }
            val chatMessageIds = authChatMessages.map { it.messageId }
            // Nothing to report, so no request is made and no local read time is written.
            if (chatMessageIds.isEmpty()) return@execute
            // One timestamp is used for both the request and the local update, so server and local
            // read times match.
            val readTime = getCurrentTimeMillis()
            val request =
                UpdateReadRequest(messageIds = chatMessageIds, readTime = readTime)
            dsApi.updateRead(request)
                .enqueue(object : NVResponseCallback<UpdateReadResponse>() {
                    override fun onSuccess(response: Response<NVResponse<UpdateReadResponse>>) {
                        // Save read state in the local db
                        updateReadTimeInDb(authChatMessages, readTime)
                    }

                    // On failure, local read times stay null, so a later call for the same
                    // messages sends them again.
                    override fun onFailure(code: Int, errorMessage: String) {
                        val calledService = ChatMessagePaginationInteractorImpl::class.java.simpleName
                        AppLogger.logger.error("$calledService: $code, $errorMessage")
                    }
                })
        }
    }

    /**
     * Callers learn of success only through the callback and the CompletableCompleteEvent, both of
     * which follow the insert. On error the callback is never called.
     */
    override fun saveChatMessage(chatMessage: ChatMessage, callback: () -> Unit) {
        val completable = getChatMessageUseCase.insert(chatMessage)
        getChatMessageUseCase.executeCompletable(completable, object : CompletableObserver() {
            override fun onComplete() {
                bus.post(CompletableCompleteEvent(true))
                callback()
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("An error occurred while saving chats")
            }
        })
    }

    /**
     * Deletes every stored chat message, not just one chat's; success and error are handled the
     * same way as in saveChatMessage.
     */
    override fun resetChatMessages(callback: () -> Unit) {
        val completable = getChatMessageUseCase.deleteAll()
        getChatMessageUseCase.executeCompletable(completable, object : CompletableObserver() {
            override fun onComplete() {
                bus.post(CompletableCompleteEvent(true))
                callback()
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("An error occurred while resetting chats")
            }
        })
    }

    /**
     * A null or empty chatIds list is logged and dropped without posting any event, so listeners
     * waiting for this page get nothing.
     */
    override fun requestPaginationItems(page: Int, chatIds: List<Long>?) {
        if (chatIds.isNullOrEmpty()) {
            AppLogger.logger.error("fail to retrieve pagination items because chatIds is null or empty")
            return
        }

        mAppExecutors.networkIO().execute {
            // The requested page and chat ids go to the callback along with this interactor (this
            // inside the lambda is the interactor), so the response can be matched to its request.
            dsApi.loadChatMessages(page, ListChatMessagesRequest(chatIds))
                .enqueue(RequestPaginationItemsCallback(page, chatIds, this))
        }
    }

    /**
     * chatToDriver is the incoming chat; the reply goes into the chat from that chat's fromId
     * whose participant ids fall in this chat's participant set. If no such chat exists, or the
     * lookup fails, a new chat is created and the message is sent through that path.
     */
    override fun onSend(message: String, chatToDriver: Chat) {
        // The -1 is read only after onSuccess has replaced it with a real chat id.
        var chatIdFromDriver: Long = -1
        val chatParticipants =
            runBlocking { participantChatRepository.getParticipantChatsByChatId(chatToDriver.chatId) }
        getChatUseCase.executeSingle(
            getChatUseCase.getFromDriverTo(
                chatToDriver.fromId,
                chatParticipants.map { it.participantChatId }.toSet()
            ),
            object : SingleObserver<Chat?>() {
                override fun onError(e: Throwable) {
                    // A lookup error is treated like a missing chat, so the message is still sent,
                    // through a newly created chat.
                    createAndSendMessage(message, chatToDriver)
                    AppLogger.logger.error("An error occurred while retrieving chat")
                }

                override fun onSuccess(chatFromDriverToOperator: Chat?) {
                    if (chatFromDriverToOperator != null) {
                        chatIdFromDriver = chatFromDriverToOperator.chatId
                        val chatMessageContent = message
                        AppLogger.logger.info("Sending chat message fromDriver $chatIdFromDriver, content $chatMessageContent")
                        sendMessage(
                            chatIdFromDriver = chatIdFromDriver,
                            chatMessageContent = chatMessageContent
                        )
                    } else {
                        createAndSendMessage(message, chatToDriver)
                    }
                }
            }
        )
    }

    /**
     * Posts ChatLoadedEvent before ChatParticipantsLoaded, so listeners see the chat before its
     * participants. A null chat or an error is only logged.
     */
    override fun loadChatParticipantsForChatId(chatId: Long) {
        getChatUseCase.executeSingle(
            getChatUseCase.get(chatId),
            object : SingleObserver<Chat?>() {
                override fun onError(e: Throwable) {
                    AppLogger.logger.error("An error occurred while retrieving chat with id")
                }

                override fun onSuccess(chat: Chat?) {
                    if (chat != null) {
                        bus.post(ChatLoadedEvent(chat))
                        val participantChats =
                            runBlocking { participantChatRepository.getParticipantChatsByChatId(chatId) }
                        bus.post(ChatParticipantsLoaded(participantChats))
                        return
                    } else {
                        AppLogger.logger.error("An error occurred while retrieving chat with id")
                    }
                }
            }
        )
    }

    /**
     * The Deferred is awaited inside the use case's coroutine scope before executeListSingle
     * receives it. The loaded messages are posted as ChatMessagesLoadedEvent without page data.
     */
    override fun loadPaginationItems(participantChatIds: List<Long>, chatId: Long) {
        val deferredMessages = getChatMessageUseCase
            .getMessageByParticipantChatIds(participantChatIds.toSet(), chatId)


        getChatMessageUseCase.launch {
            deferredMessages.await()
            getChatMessageUseCase
                .executeListSingle(
                    deferredMessages,
                    object : SingleObserver<List<ChatMessage>>() {
                        override fun onError(e: Throwable) {
                            AppLogger.logger.error("An error occurred while loading chats with ids")
                        }

                        override fun onSuccess(chatMessages: List<ChatMessage>) {
                            bus.post(ChatMessagesLoadedEvent(chatMessages))
                        }
                    }
                )
        }


    }

    /**
     * Reads back every stored message for the given participant chats and chat, not just the page
     * just received, and posts them along with the server's page, the total and the requested
     * page.
     */
    private fun reloadChatMessages(
        chatParticipantIds: Set<Long>,
        chatId: Long,
        pageFromResponse: Int,
        totalChatsFromResponse: Int,
        page: Int
    ) {
        val deferredMessages = getChatMessageUseCase
            .getMessageByParticipantChatIds(chatParticipantIds, chatId)

        getChatMessageUseCase.launch {
            deferredMessages.await()
            getChatMessageUseCase
                .executeListSingle(deferredMessages, object : SingleObserver<List<ChatMessage>>() {
                    override fun onError(e: Throwable) {
                        AppLogger.logger.error("An error occurred while reloading chats")
                    }

                    override fun onSuccess(chatMessages: List<ChatMessage>) {
                        bus.post(
                            ChatMessagePaginationEvent(
                                true,
                                chatMessages,
                                pageFromResponse,
                                totalChatsFromResponse,
                                page
                            )
                        )
                    }
                })
        }
    }

    /**
     * Writes a page from the server, then reloads the chat from local storage, so the posted event
     * reflects stored state rather than only the raw page.
     */
    internal fun saveAndReloadChatMessages(
        chatMessages: List<ChatMessage>,
        pageFromResponse: Int,
        totalChatsFromResponse: Int,
        page: Int
    ) {
        // An empty page still posts a ChatMessagePaginationEvent with the server counts, so
        // listeners learn that the page finished; nothing is written.
        if (chatMessages.isEmpty()) {
            AppLogger.logger.info("Chat messages from server is empty, doing short circuit...")
            bus.post(
                ChatMessagePaginationEvent(
                    true,
                    chatMessages,
                    pageFromResponse,
                    totalChatsFromResponse,
                    page
                )
            )
            return
        }

        val completable = getChatMessageUseCase.insertAll(chatMessages)
        getChatMessageUseCase.executeCompletable(completable, object : CompletableObserver() {
            override fun onComplete() {
                bus.post(CompletableCompleteEvent(true))

                // The reload covers exactly the participant chats seen in this page; duplicates
                // collapse in the set.
                val chatParticipantIds = chatMessages.map { it.participantChatId }.toSet()
                // The chat id comes from the first participant chat returned for those ids, so all
                // messages of the page are treated as one chat.
                val chatId =
                    runBlocking { participantChatRepository.getParticipantChatsByParticipantChatIds(chatParticipantIds) }.first().chatId
                reloadChatMessages(
                    chatParticipantIds,
                    chatId,
                    pageFromResponse,
                    totalChatsFromResponse,
                    page
                )
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("An error occurred while saving all chats")
            }
        })
    }

    /**
     * Creation runs on the network executor; CreateAndSendMessageCallback receives this
     * interactor, the text and the incoming chat so it can follow up once the chat exists.
     */
    private fun createAndSendMessage(
        message: String,
        chatToDriver: Chat
    ) {
        AppLogger.logger.info("Creating new chat")
        mAppExecutors.networkIO().execute {
            createChat(chatToDriver).enqueue(CreateAndSendMessageCallback(this, message, chatToDriver))
        }
    }

    /**
     * Builds the reverse direction of chatToDriver: its fromId becomes toId, and the two names
     * swap places, e.g. fromName X and toName Y give fromName Y and toName X. toInt() keeps only
     * the low 32 bits of the Long id.
     */
    private fun createChat(chatToDriver: Chat): Call<NVResponse<CreateChatResponse>> {
        val createChatRequest =
            CreateChatRequest(
                toId = chatToDriver.fromId.toInt(),
                fromName = chatToDriver.toName,
                toName = chatToDriver.fromName,
                trackingId = chatToDriver.trackingId
            )
        return dsApi.createChat(body = createChatRequest)
    }

    /**
     * The chat id is narrowed to Int with toInt(), keeping only its low 32 bits. The call is
     * enqueued directly, not on an executor, and SendMessageCallback gets the id, the text and
     * this interactor.
     */
    internal fun sendMessage(
        chatIdFromDriver: Long,
        chatMessageContent: String
    ) {
        dsApi
            .sendChatMessage(
                chatId = chatIdFromDriver.toInt(),
                body = SendChatMessageRequest(chatMessageContent)
            )
            .enqueue(SendMessageCallback(chatIdFromDriver, chatMessageContent, this))
    }

    /**
     * Runs on the disk executor and fills in readTime only where it is null, so an earlier read
     * time is never overwritten. The passed ChatMessage objects are changed in place before each
     * update.
     */
    internal fun updateReadTimeInDb(chatMessages: List<ChatMessage>, readTime: Long) {
        mAppExecutors.diskIO().execute {
            chatMessages.forEach { chatMessage ->
                if (chatMessage.readTime == null) {
                    chatMessage.readTime = readTime
                    val completable = getChatMessageUseCase.update(chatMessage)
                    getChatMessageUseCase.executeCompletable(
                        completable,
                        object : CompletableObserver() {
                            // Update results are ignored; a failed update leaves the in-memory
                            // object already changed but not the stored row.
                            override fun onComplete() {

                            }

                            override fun onError(e: Throwable) {

                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Posts the message together with its participant chat. If that participant chat is not found,
     * nothing is posted and the result is only logged.
     */
    override fun loadChatMessage(chatMessageId: Long) {
        getChatMessageUseCase.executeSingle(
            getChatMessageUseCase.get(chatMessageId),
            object : SingleObserver<ChatMessage>() {
                override fun onError(e: Throwable) {
                    AppLogger.logger.error("An error occurred while retrieving chats")
                }

                override fun onSuccess(chatMessage: ChatMessage) {
                    val chat =
                        runBlocking { participantChatRepository.getParticipantChatByParticipantChatId(chatMessage.participantChatId) }
                    if (chat != null) {
                        bus.post(ChatMessageLoadedEvent(chatMessage, chat))
                    } else {
                        AppLogger.logger.error("Received null while retrieving chats")
                    }
                }
            }
        )
    }

    /**
     * Blocks the calling thread until the repository returns; the result is null when it finds no
     * waypoint.
     */
    override fun getWaypointById(waypointId: Long): Waypoint? {
        return runBlocking { waypointRepository.getWaypointById(waypointId) }
    }
}
