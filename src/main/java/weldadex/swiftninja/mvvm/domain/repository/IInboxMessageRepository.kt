/*
 * RxJava contract for inbox messages with reads sorted by sent time, optionally filtered by type,
 * plus an unread count and an existence check.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.InboxMessage

interface IInboxMessageRepository {
    /**
     * vararg lets one call insert zero or more messages, and each element may be null.
     */
    fun insert(vararg inboxMessage: InboxMessage?): Completable
    fun deleteAll(): Completable
    fun update(inboxMessage: InboxMessage?): Completable
    fun delete(inboxMessage: InboxMessage?): Completable
    fun getUnreadMessageCount(): Single<Int>
    fun getAllAndSortBySentTimes(): Single<List<InboxMessage?>>
    fun getByTypeAndSortBySentTimes(type: String?): Single<List<InboxMessage?>>
    fun getInboxMessageById(id: Long): Single<InboxMessage?>
    /**
     * The existence check emits a nullable Long rather than a Boolean.
     */
    fun getInboxMessageExist(id: Long): Single<Long?>
    fun loadNonDeletedMessages(): Single<List<InboxMessage?>>

}
