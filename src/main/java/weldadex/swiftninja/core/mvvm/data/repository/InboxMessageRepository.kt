/*
 * Keeps inbox messages in either ObjectBox or Room, picking the store on each call from the
 * OBJECT_BOX feature flag held in shared preferences. On the ObjectBox side, each lookup is built
 * as a query from the generated InboxMessage_ properties, then run and closed before its result is
 * returned. On the Room side, each call goes straight to the matching DAO method.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage_
import weldadex.swiftninja.core.mvvm.domain.repository.IInboxMessageRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

class InboxMessageRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository
) : IInboxMessageRepository {

    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(InboxMessage::class.java)
            box.removeAll()
        } else {
            roomDatabase.inboxMessageDao().deleteAll()
        }
    }

    override suspend fun getByTypeAndSortBySentTimes(type: String): List<InboxMessage> {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(InboxMessage::class.java)
            // Order flag 1 sorts descending
            val query = box.query(InboxMessage_.type.equal(type)).order(
                InboxMessage_.sentTime,
                1
            ).build()
            // also closes the query after find() has built the list; when no message of that type
            // exists, the list is empty.
            return query.find().also { query.close() }
        } else {
            return roomDatabase.inboxMessageDao().getByTypeAndSortBySentTimes(type)
        }
    }

    override suspend fun getInboxMessageExist(id: Long): Long {
        // Counts matching rows instead of loading them, so the result is the number of stored
        // messages with this id, and 0 when there are none.
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(InboxMessage::class.java)
            val query = box.query(InboxMessage_.id.equal(id)).build()
            return query.count().also { query.close() }
        } else {
            return roomDatabase.inboxMessageDao().getInboxMessageExist(id)
        }
    }

    override suspend fun insert(vararg inboxMessage: InboxMessage) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(InboxMessage::class.java)
            // Spreading the vararg into put stores all given messages in one call; an empty vararg
            // passes an empty array.
            box.put(*inboxMessage)
        } else {
            roomDatabase.inboxMessageDao().insert(*inboxMessage)
        }
    }

    override suspend fun loadNonDeletedMessages(): List<InboxMessage> {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(InboxMessage::class.java)
            // Order flag 1 sorts descending
            val query = box.query(InboxMessage_.deletedTime.isNull()).order(
                InboxMessage_.sentTime,
                1
            ).build()
            return query.find().also { query.close() }
        } else {
            return roomDatabase.inboxMessageDao().loadNonDeletedMessages()
        }
    }

    override suspend fun update(inboxMessage: InboxMessage) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(InboxMessage::class.java)
            // put writes the message under its id, so the stored copy with that id is replaced.
            box.put(inboxMessage)
        } else {
            roomDatabase.inboxMessageDao().update(inboxMessage)
        }
    }
}
