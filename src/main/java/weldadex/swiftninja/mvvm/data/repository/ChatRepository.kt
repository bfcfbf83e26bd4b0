/*
 * Wraps the chat DAO of the Room database in RxJava types, so that no query runs until something
 * subscribes. Writes return a Completable that completes once the DAO call returns, and reads wrap
 * the DAO's result in a Single.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.Chat
import weldadex.swiftninja.mvvm.domain.repository.IChatRepository

class ChatRepository(private val roomDatabase: NVRoomDatabase) : IChatRepository {

    /**
     * defer moves the DAO call to subscription time, on whichever scheduler the caller subscribes
     * on. An exception from the DAO reaches the subscriber as onError instead of being thrown
     * here.
     */
    override fun deleteAll(): Completable = Completable.defer {
        roomDatabase.chatDao().deleteAll()
        Completable.complete()
    }

    override fun insert(data: Chat): Completable = Completable.defer {
        roomDatabase.chatDao().insert(data)
        Completable.complete()
    }

    override fun update(chat: Chat): Completable = Completable.defer {
        roomDatabase.chatDao().update(chat)
        Completable.complete()
    }

    /**
     * Single.just does not accept null. If the DAO returns null for a missing id, this Single
     * fails with a NullPointerException instead of emitting a value.
     */
    override fun get(id: Long): Single<Chat> = Single.defer {
        Single.just(roomDatabase.chatDao().get(id))
    }

    override fun get(ids: List<Long>): Single<List<Chat>> = Single.defer {
        Single.just(roomDatabase.chatDao().get(ids))
    }

    override fun getFromDriverTo(
        toId: Long,
        participantChatIds: Set<Long>,
    ): Single<Chat> = Single.defer {
        Single.just(roomDatabase.chatDao().getFromDriverTo(toId, participantChatIds))
    }

    override fun getAll(): Single<List<Chat>> = Single.defer {
        Single.just(roomDatabase.chatDao().getAll())
    }

    override fun getChatByParticipantChatId(participantChatId: Long): Single<Chat> = Single.defer {
        Single.just(roomDatabase.chatDao().getChatByParticipantChatId(participantChatId))
    }
}
