/*
 * RxJava contract for chat messages, queried by a chat id together with a set of participant ids,
 * or by one or many message ids.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.ChatMessage

interface IChatMessageRepository {
    fun getMessagesByParticipantChatIds(receivers: Set<Long?>?, chatId: Long): Single<List<ChatMessage?>?>
    fun insert(chatMessage: ChatMessage?): Completable
    /**
     * Declared to return Any rather than Completable, so its result cannot be chained as a
     * Completable without a cast.
     */
    fun insertAll(chatMessages: List<ChatMessage?>?): Any

    fun update(chatMessage: ChatMessage?): Completable
    fun deleteAll(): Completable

    /**
     * Marked operator, so callers can write repo[id] or repo[ids]; both overloads return a
     * nullable Single.
     */
    operator fun get(id: Long): Single<ChatMessage?>?
    operator fun get(ids: List<Long?>?): Single<List<ChatMessage?>?>?
}
