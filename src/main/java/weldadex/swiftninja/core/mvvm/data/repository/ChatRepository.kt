/*
 * Reads and writes Chat records, choosing per call between ObjectBox and the Room DAO according to
 * the OBJECT_BOX feature flag. Unlike the message repository, ObjectBox lookups by id here match
 * the chatId property rather than the box's own id. A Chat is therefore found by its chatId, while
 * put still keys on the box id. One lookup reaches a chat through a ParticipantChat row first, and
 * another selects a chat by recipient, chat id set and a DRIVER sender type. Single lookups return
 * null when nothing matches.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import io.objectbox.query.QueryBuilder
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Chat
import weldadex.swiftninja.core.mvvm.domain.model.Chat_
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat_
import weldadex.swiftninja.core.mvvm.domain.repository.IChatRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled

class ChatRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository,
) : IChatRepository {

    override suspend fun deleteAll() {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<Chat>()
            box.removeAll()
        } else {
            roomDatabase.chatDao().deleteAll()
        }
    }

    override suspend fun get(id: Long): Chat? {
        return if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<Chat>()
            // Matches the chatId property, not the box id. findFirst returns null when no chat has
            // that chatId, and that null becomes the method's result.
            val query = box.query(Chat_.chatId.equal(id))
                .build()
            val results = query.findFirst()
            query.close()
            results
        } else {
            roomDatabase.chatDao().get(id)
        }
    }

    override suspend fun getAll(): List<Chat> {
        return if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<Chat>()
            // Returns every Chat in the box, with no filter and no ordering.
            box.all!!
        } else {
            roomDatabase.chatDao().getAll()
        }
    }

    override suspend fun getChatByParticipantChatId(participantChatId: Long): Chat? {
        return if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val participantChatBox = boxStore.boxFor<ParticipantChat>()
            val participantChatQuery = participantChatBox.query(
                ParticipantChat_.participantChatId.equal(participantChatId)
            )
                .build()
            val participantChatResults = participantChatQuery.findFirst()
            participantChatQuery.close()
            // A participant id with no row ends the lookup with null, without querying chats.
            if (participantChatResults != null) {
                val chatBox = boxStore.boxFor<Chat>()
                // In the second step, the participant row's chatId picks the chat. For example,
                // participant 12 in chat 3 returns the Chat whose chatId is 3.
                val chatQuery = chatBox.query(Chat_.chatId.equal(participantChatResults.chatId))
                    .build()
                val chatResults = chatQuery.findFirst()
                chatQuery.close()
                chatResults
            } else {
                null
            }
        } else {
            roomDatabase.chatDao().getChatByParticipantChatId(participantChatId)
        }
    }

    override suspend fun getFromDriverTo(toId: Long, participantChatIds: Set<Long>): Chat? {
        return if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<Chat>()
            // All three conditions must match: toId, a chatId within the passed set, and
            // fromIdType exactly DRIVER. Note that the set is compared against Chat.chatId. For
            // example, toId 8 with the set {3, 4} returns a DRIVER-typed chat to 8 whose chatId is
            // 3 or 4.
            val query = box.query(
                Chat_.toId.equal(toId)
                    .and(
                        Chat_.chatId.oneOf(participantChatIds.toLongArray())
                            .and(Chat_.fromIdType.equal("DRIVER"))
                    )
            )
                .build()
            // findFirst returns only one chat even if several match, and null if none do.
            val results = query.findFirst()
            query.close()
            results
        } else {
            roomDatabase.chatDao().getFromDriverTo(toId, participantChatIds)
        }
    }

    override suspend fun insert(data: Chat) {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<Chat>()
            // put assigns a new box id when the Chat's id is 0 and otherwise replaces the stored
            // Chat with that id. Having the same chatId as a stored row does not replace that row.
            box.put(data)
        } else {
            roomDatabase.chatDao().insert(data)
        }
    }

    override suspend fun update(chat: Chat) {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<Chat>()
            // This is the same put as in insert, so on ObjectBox an update also creates the chat
            // when its box id is 0.
            box.put(chat)
        } else {
            roomDatabase.chatDao().update(chat)
        }
    }

    override suspend fun get(ids: List<Long>): List<Chat> {
        return if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<Chat>()
            // Selects by chatId and sorts newest updatedAt first, so the result order need not
            // follow the order of ids.
            val query = box.query(Chat_.chatId.oneOf(ids.toLongArray()))
                .order(Chat_.updatedAt, QueryBuilder.DESCENDING)
                .build()
            val results = query.find()
            query.close()
            results
        } else {
            roomDatabase.chatDao().get(ids)
        }
    }

}
