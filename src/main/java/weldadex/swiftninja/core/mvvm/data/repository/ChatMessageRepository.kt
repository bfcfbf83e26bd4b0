/*
 * Reads and writes ChatMessage records, choosing per call between the ObjectBox store and the Room
 * DAO according to the OBJECT_BOX feature flag. The ObjectBox paths work on boxes directly, while
 * the Room paths delegate wholly to chatMessageDao. Fetching messages by participant ids is the
 * only step that joins two entity types: it first resolves the ParticipantChat rows for one chat
 * and then fetches the messages that belong to them. Single-id lookups treat a missing message as
 * a failure rather than returning null.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage_
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat_
import weldadex.swiftninja.core.mvvm.domain.repository.IChatMessageRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled

class ChatMessageRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository
) : IChatMessageRepository {

    override suspend fun deleteAll() {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<ChatMessage>()
            box.removeAll()
        } else {
            roomDatabase.chatMessageDao().deleteAll()
        }
    }

    override suspend fun get(id: Long): ChatMessage {
        return if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<ChatMessage>()
            // The !! turns a missing id into a NullPointerException, so callers should only ask
            // for ids that exist. The Room path behaves the same way.
            box.get(id)!!
        } else {
            roomDatabase.chatMessageDao().get(id)!!
        }
    }

    override suspend fun getMessagesByParticipantChatIds(
        ids: Set<Long>,
        chatId: Long
    ): List<ChatMessage> {
        return if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<ParticipantChat>()
            // Keeps only the participant rows from the requested set that belong to chatId. For
            // example, ids {5, 9} with chatId 3, where only 5 is in chat 3, yields just the row
            // for 5.
            val participantChatQuery = box.query(
                ParticipantChat_.participantChatId.oneOf(ids.toLongArray())
                    .and(ParticipantChat_.chatId.equal(chatId))
            ).build()
            val participantChats = participantChatQuery.find()
            participantChatQuery.close()
            // If no participant row matched there are no messages to fetch, so an empty list is
            // returned without a second query.
            if (participantChats.isNotEmpty()) {
                val chatMessageBox = boxStore.boxFor<ChatMessage>()
                // Messages of the matched participants come back newest first by updatedAt. In the
                // example above, these are all messages with participantChatId 5.
                val query = chatMessageBox.query(
                    ChatMessage_.participantChatId.oneOf(participantChats.map { it.participantChatId }
                        .toLongArray())
                ).orderDesc(ChatMessage_.updatedAt).build()
                // also closes the query once find has produced the list, and still returns that
                // list.
                query.find().also {
                    query.close()
                }
            } else {
                listOf()
            }
        } else {
            roomDatabase.chatMessageDao().getMessagesByParticipantChatIds(ids, chatId)
        }
    }

    override suspend fun insert(chatMessage: ChatMessage) {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<ChatMessage>()
            box.put(chatMessage)
        } else {
            roomDatabase.chatMessageDao().insert(chatMessage)
        }
    }

    override suspend fun insertAll(chatMessages: List<ChatMessage>) {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<ChatMessage>()
            // A single put call for the whole list writes every message in one transaction.
            box.put(chatMessages)
        } else {
            roomDatabase.chatMessageDao().insertAll(chatMessages)
        }
    }

    override suspend fun update(chatMessage: ChatMessage) {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<ChatMessage>()
            // Both update and insert map to put in ObjectBox, which overwrites the stored message
            // that has the same id.
            box.put(chatMessage)
        } else {
            roomDatabase.chatMessageDao().update(chatMessage)
        }
    }

    override suspend fun get(ids: List<Long>): List<ChatMessage> {
        return if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<ChatMessage>()
            // Fetches all the requested ids in one call, using the box's own id field.
            box.get(ids.toLongArray())!!
        } else {
            roomDatabase.chatMessageDao().get(ids)
        }
    }

}
