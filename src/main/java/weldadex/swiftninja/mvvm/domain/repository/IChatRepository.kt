/*
 * RxJava contract for chats, looked up by their own id, by a participant chat id, or by a target
 * id within a set of participant chat ids.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.Chat

interface IChatRepository {
    fun getChatByParticipantChatId(participantChatId: Long): Single<Chat?>
    /**
     * Being an operator, this allows repo[id]; the Single itself is nullable, so Kotlin forces a
     * null check before subscribing.
     */
    operator fun get(id: Long): Single<Chat?>?

    fun getAll(): Single<List<Chat?>?>
    fun insert(chat: Chat?): Completable

    fun update(chat: Chat?): Completable

    fun deleteAll(): Completable

    fun getFromDriverTo(toId: Long, participantChatIds: Set<Long?>?): Single<Chat?>

    operator fun get(ids: List<Long?>?): Single<List<Chat?>?>?
}
