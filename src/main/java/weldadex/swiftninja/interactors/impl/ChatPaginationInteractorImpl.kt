/*
 * Fetches pages of driver chats from a remote API, stores them and their participants locally, and
 * reports results as events on `bus`. `requestChats` makes the call on the network executor. A
 * good response is turned into `Chat` and `ParticipantChat` models, saved on the disk executor,
 * and then announced as a `ChatPaginationEvent`. The local reads (`loadChats`) post a
 * `ChatsRetrievedEvent` instead. Both events carry display details that `getChatDetails` builds by
 * joining each chat's tracking id to parcel, job and waypoint data.
 */
package weldadex.swiftninja.interactors.impl

import contract.ChatListContract
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.events.ChatPaginationEvent
import weldadex.swiftninja.core.events.ChatsRetrievedEvent
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.mvvm.beans.ChatViewAdapterDetailsBean
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParticipantChatRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Chat
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatsUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.models.response.ListChatsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatPaginationInteractorImpl(private val getChatsUseCase: GetChatsUseCase,
                                   private val getChatUseCase: GetChatUseCase,
                                   private val parcelRepository: ParcelRepository,
                                   private val waypointRepository: WaypointRepository,
                                   private val jobRepository: JobRepository,
                                   private val participantChatRepository: ParticipantChatRepository) :
        BaseDaoAccess(), ChatListContract {

    companion object {
        val LOG_TAG: String = ChatPaginationInteractorImpl::class.java.simpleName

        const val ERROR_MESSAGE = "An error occurred with updating the chat"
        /**
         * Number of address characters kept before "..." is appended, so a shortened address is
         * always 30 characters long.
         */
        const val MAX_ADDRESS_LENGTH = 27
    }

    /**
     * Blocks the calling thread with `runBlocking` while the parcels are looked up. Chats with no
     * matching parcel are left out of the returned map. If two chats share a tracking id, both are
     * paired with the first matching bean.
     */
    private fun getChatDetails(chats: List<Chat>): Map<Long, ChatViewAdapterDetailsBean> {

        val details = runBlocking {
            parcelRepository.getParcelsFromTrackingIds(chats.map { it.trackingId })
                .map { parcel ->

                val address1 = parcel.getDbJob(jobRepository)?.getWaypoint(waypointRepository)?.address1 ?: ""
                val address2 = parcel.getDbJob(jobRepository)?.getWaypoint(waypointRepository)?.address2 ?: ""
                var fullAddress: String = "$address1 $address2"
                    // Truncate long addresses for display
                    if(fullAddress.length > MAX_ADDRESS_LENGTH) {
                        fullAddress = "$address1 $address2".substring(0, MAX_ADDRESS_LENGTH) + "..."
                    }
                // `waypointId` and `routeId` default to 0 when the parcel has no job or the job
                // has no waypoint.
                ChatViewAdapterDetailsBean(parcel.trackingId,
                        parcel.toName ?: "",
                            fullAddress,
                            parcel.toContact ?: "",
                        parcel.getDbJob(jobRepository)?.waypointId ?: 0,
                        parcel.getDbJob(jobRepository)?.getWaypoint(waypointRepository)?.routeId ?: 0)
            }
        }

        // Keys each surviving chat by `chatId`. With duplicate chat ids, `toMap` keeps the last
        // pair.
        return chats.filter { chat ->
            details.any { detail -> detail.trackingId == chat.trackingId }
        }.map { chat ->
            chat.chatId to details.first { it.trackingId == chat.trackingId }
        }.toMap()
    }

    /**
     * `t` is null when a response arrived but was rejected. Listeners get a `ChatPaginationEvent`
     * built with its default arguments in either case.
     */
    private fun onListChatsFail(t: Throwable?) {
        AppLogger.logger.debug("err sending chats response: $t")
        bus.post(ChatPaginationEvent())
    }

    /**
     * `page` and `count` come from the server. `passedPage` is the page that `requestChats` asked
     * for, so listeners can compare the two.
     */
    private fun onListChatsSuccess(chatsResponse: List<weldadex.swiftninja.mvvm.model.response.Chat>,
                                   page: Int,
                                   count: Int,
                                   passedPage: Int) {
        val chats = chatsResponse.map { Chat(
            it.chatId,
            it.toId,
            it.fromId,
            it.fromName,
            it.fromIdType,
            it.toName,
            it.trackingId,
            it.updatedAt,
            it.unreadCount) }

        // Pairs every participant detail with the `chatId` of the chat it came from. The parent id
        // is passed second, after the participant's own `chatId`. The lambda parameter holds a
        // response chat, not an id.
        val chatParticipants = chatsResponse.flatMap { chatId -> chatId.participantsChatDetails.map { chatId.chatId to it } }
            .map { ParticipantChat(
                it.second.chatId,
                it.first,
                it.second.fromId,
                it.second.fromName,
                it.second.fromIdType)
            }

        // The event is posted only after the save finishes. A fresh disk task is used because
        // `getChatDetails` blocks while it reads the database.
        saveChatsAndParticipants(chats, chatParticipants) {
            mAppExecutors.diskIO().execute {
                bus.post(ChatPaginationEvent(true, chats, page, count, passedPage, getChatDetails(chats)))
            }
        }
    }

    /**
     * Each chat insert is handed to `getChatsUseCase`, and every outcome is posted as a
     * `CompletableCompleteEvent`. Participants are then inserted one by one inside `runBlocking`.
     * `callback` runs once those participant inserts return, with no check on whether the chat
     * inserts succeeded.
     */
    private fun saveChatsAndParticipants(chats: List<Chat>,
                                         chatParticipants: List<ParticipantChat>,
                                         callback: () -> Unit) {
        AppLogger.logger.debug("inserting chats to room db $chats")

        mAppExecutors.diskIO().execute {
            chats.forEach { chat ->
                getChatsUseCase.executeCompletable(getChatsUseCase.insert(chat),
                    object : CompletableObserver() {
                        override fun onComplete() {
                            bus.post(CompletableCompleteEvent(true))
                        }

                        override fun onError(e: Throwable) {
                            AppLogger.logger.error(ERROR_MESSAGE)
                            bus.post(CompletableCompleteEvent(false))
                        }
                    })
            }

            runBlocking {
                chatParticipants.forEach { chatParticipant ->
                    participantChatRepository.insert(chatParticipant)
                }
            }

            callback()
        }
    }

    /**
     * Adds `count` to the stored unread count, so the amount can be other than 1 despite the log
     * text. Example: 3 unread plus a count of 2 gives 5. `callback` runs only when the chat
     * exists, right after the update is handed off rather than when it completes. It is never
     * called on error or when no chat is found.
     */
    override fun incChatUnreadCount(chatId: Long, count: Int, callback: () -> Unit) {
        getChatUseCase.executeSingle(getChatUseCase.get(chatId),
            object : SingleObserver<Chat?>() {
                override fun onError(e: Throwable) {
                    AppLogger.logger.error("An error occurred while updating chats")
                }

                override fun onSuccess(t: Chat?) {
                    t?.let {
                        AppLogger.logger.debug("increment chatId=$chatId unread count by 1")
                        it.unreadCount = t.unreadCount + count

                        getChatsUseCase.executeCompletable(getChatsUseCase.update(it),
                            object : CompletableObserver() {
                                override fun onComplete() {
                                    bus.post(CompletableCompleteEvent(true))
                                }

                                override fun onError(e: Throwable) {
                                    AppLogger.logger.error(ERROR_MESSAGE)
                                    bus.post(CompletableCompleteEvent(false))
                                }
                            })

                        callback()
                    }
                }
            })
    }

    /**
     * Reads every stored chat and posts it together with its display details. A read error is only
     * logged, so no event is posted.
     */
    override fun loadChats() {
        getChatsUseCase.executeListSingle(getChatsUseCase.getAll(),
            object : SingleObserver<List<Chat>>() {
                override fun onError(e: Throwable) {
                    AppLogger.logger.error("An error occurred while retrieving chats")
                }

                override fun onSuccess(t: List<Chat>) {
                    bus.post(ChatsRetrievedEvent(t, getChatDetails(t)))
                }
            })
    }

    /**
     * Always asks for the "DRIVER" listing. The response callbacks then pass their outcome to
     * `onListChatsFail` or `onListChatsSuccess`.
     */
    override fun requestChats(page: Int) {
        mAppExecutors.networkIO().execute {
            AppLogger.logger.debug("sending GET chats request for page: $page")

            dsApi.listChats("DRIVER", page).enqueue(object : Callback<NVResponse<ListChatsResponse>> {

                override fun onFailure(call: Call<NVResponse<ListChatsResponse>>, t: Throwable) {
                    onListChatsFail(t)
                }

                override fun onResponse(call: Call<NVResponse<ListChatsResponse>>,
                                        response: Response<NVResponse<ListChatsResponse>>) {
                    val listChatsResponse = response.body()?.data

                    // Any code other than 200 counts as a failure, including other 2xx codes. So
                    // does a missing body or missing `data`.
                    if(!response.isSuccessful || response.code() != 200 || listChatsResponse == null) {
                        onListChatsFail(null)
                    } else {
                        onListChatsSuccess(listChatsResponse.chats,
                                listChatsResponse.page,
                                listChatsResponse.count,
                                page)
                    }
                }

            })
        }
    }

    /**
     * Clears chats through the use case and participants through the repository, both on the disk
     * executor, then calls `callback`. A failed chat delete is only posted as an event and does
     * not stop the participant delete or the callback.
     */
    override fun resetChats(callback: () -> Unit) {
        mAppExecutors.diskIO().execute {
            getChatsUseCase.executeCompletable(getChatsUseCase.deleteAll(),
                object : CompletableObserver() {
                    override fun onComplete() {
                        bus.post(CompletableCompleteEvent(true))
                    }

                    override fun onError(e: Throwable) {
                        AppLogger.logger.error(ERROR_MESSAGE)
                        bus.post(CompletableCompleteEvent(false))
                    }
                })

            runBlocking {
                participantChatRepository.deleteAll()
            }

            callback()
        }
    }

    /**
     * Loads only the chats whose ids are in `matchedChatIds`. Ids with no stored chat simply do
     * not appear in the posted event.
     */
    override fun loadChats(matchedChatIds: List<Long>) {
        AppLogger.logger.debug("getting chats with cids: $matchedChatIds")

        getChatsUseCase.executeListSingle(getChatsUseCase.get(matchedChatIds),
            object : SingleObserver<List<Chat>>() {
                override fun onError(e: Throwable) {
                    AppLogger.logger.error("An error occurred while loading chats with ids")
                }

                override fun onSuccess(t: List<Chat>) {
                    bus.post(ChatsRetrievedEvent(t, getChatDetails(t)))
                }
            })
    }

}
