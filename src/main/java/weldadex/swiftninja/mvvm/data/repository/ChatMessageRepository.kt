/*
 * Wraps Room's chatMessageDao for IChatMessageRepository with single and batch reads, insert,
 * update, bulk insert and clear. Each method is deferred, so its DAO call happens per subscription
 * on the subscriber's thread. DAO exceptions are delivered as onError, and write Completables
 * finish only after the DAO call returns.
 */
package weldadex.swiftninja.mvvm.data.repository

import androidx.compose.runtime.internal.StabilityInferred

import io.reactivex.Completable
import io.reactivex.Single

import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.mvvm.domain.repository.IChatMessageRepository

@StabilityInferred(parameters = 0)
class ChatMessageRepository(private val roomDatabase: NVRoomDatabase) : IChatMessageRepository {
    override fun get(id: Long): Single<ChatMessage> =
        Single.defer {
            // If the DAO returns null for an unknown id, Single.just throws NullPointerException,
            // which subscribers see as onError.
            Single.just(roomDatabase.chatMessageDao().get(id))
        }

    override fun getMessagesByParticipantChatIds(
        ids: Set<Long>,
        chatId: Long
    ): Single<List<ChatMessage>> =
        Single.defer {
            // Passes both the participant id set and the chat id straight to the DAO, which does
            // all the filtering.
            Single.just(roomDatabase.chatMessageDao().getMessagesByParticipantChatIds(ids, chatId))
        }

    override fun insert(chatMessage: ChatMessage): Completable =
        Completable.defer {
            roomDatabase.chatMessageDao().insert(chatMessage)
            Completable.complete()
        }

    override fun update(chatMessage: ChatMessage): Completable =
        Completable.defer {
            roomDatabase.chatMessageDao().update(chatMessage)
            Completable.complete()
        }

    /**
     * List overload of get that emits every matching message in one list instead of one Single per
     * id.
     */
    override fun get(ids: List<Long>): Single<List<ChatMessage>> =
        Single.defer {
            Single.just(roomDatabase.chatMessageDao().get(ids))
        }

    override fun insertAll(chatMessages: List<ChatMessage>): Completable =
        Completable.defer {
            roomDatabase.chatMessageDao().insertAll(chatMessages)
            Completable.complete()
        }

    override fun deleteAll(): Completable =
        Completable.defer {
            roomDatabase.chatMessageDao().deleteAll()
            Completable.complete()
        }
}
