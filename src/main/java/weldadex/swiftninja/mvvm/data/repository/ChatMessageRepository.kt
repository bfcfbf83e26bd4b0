package weldadex.swiftninja.mvvm.data.repository

import androidx.compose.runtime.internal.StabilityInferred

import h7.b_2 as Completable
import h7.u_2 as Single

import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.mvvm.domain.repository.IChatMessageRepository

@StabilityInferred(parameters = 0)
class ChatMessageRepository(private val roomDatabase: NVRoomDatabase) : IChatMessageRepository {
    /**
     * Every method here runs its DAO call inside a lambda, so no database work happens until that
     * lambda is invoked.
     */
    override fun get(id: Long): Single<ChatMessage> =
        Single.d {
            Single.n(roomDatabase.chatMessageDao().get(id))
        }

    /**
     * Both ids and chatId go to the DAO unchanged. An empty set gets no special handling here.
     */
    override fun getMessagesByParticipantChatIds(
        ids: Set<Long>,
        chatId: Long
    ): Single<List<ChatMessage>> =
        Single.d {
            Single.n(roomDatabase.chatMessageDao().getMessagesByParticipantChatIds(ids, chatId))
        }

    override fun insert(chatMessage: ChatMessage): Completable =
        Completable.g {
            roomDatabase.chatMessageDao().insert(chatMessage)
            Completable.e()
        }

    override fun update(chatMessage: ChatMessage): Completable =
        Completable.g {
            roomDatabase.chatMessageDao().update(chatMessage)
            Completable.e()
        }

    /**
     * Overload of get(Long) for many ids. The list goes to the DAO as given, duplicates included.
     */
    override fun get(ids: List<Long>): Single<List<ChatMessage>> =
        Single.d {
            Single.n(roomDatabase.chatMessageDao().get(ids))
        }

    override fun insertAll(chatMessages: List<ChatMessage>): Completable =
        Completable.g {
            roomDatabase.chatMessageDao().insertAll(chatMessages)
            Completable.e()
        }

    override fun deleteAll(): Completable =
        Completable.g {
            roomDatabase.chatMessageDao().deleteAll()
            Completable.e()
        }
}
