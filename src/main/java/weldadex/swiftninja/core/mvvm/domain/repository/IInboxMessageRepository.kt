/*
 * Declares suspend storage operations for inbox messages: filtered and sorted reads, bulk insert,
 * update and full delete.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage

interface IInboxMessageRepository {
    suspend fun getByTypeAndSortBySentTimes(
        type: String
    ): List<InboxMessage>

    /**
     * Because this is a vararg, one call can pass any number of messages, and a List needs the
     * spread operator.
     */
    suspend fun insert(vararg inboxMessage: InboxMessage)

    suspend fun deleteAll()

    suspend fun update(inboxMessage: InboxMessage)

    suspend fun loadNonDeletedMessages(): List<InboxMessage>

    suspend fun getInboxMessageExist(id: Long): Long?
}
