/*
 * Keeps chat participant records in ObjectBox or Room, picking the store on each call from the
 * OBJECT_BOX feature flag in shared preferences. Callers insert single records, read all of them,
 * read by chat id or by participantChatId, and clear the table. Each ObjectBox lookup builds a
 * query, runs it, closes it and then returns the result. Because the flag is read per call,
 * records inserted while one store is active are looked up in whichever store is active later.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat_
import weldadex.swiftninja.core.mvvm.domain.repository.IParticipantChatRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled

class ParticipantChatRepository(
    private val boxStore: BoxStore,
    private val roomDatabase: NVRoomDatabase,
    private val sharedPrefs: NVSharedPreferencesRepository
): IParticipantChatRepository {

    override suspend fun insert(participantChat: ParticipantChat) {
        if(sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)){
            val participantChatBox = boxStore.boxFor(ParticipantChat::class.java)
            // put writes a single record in one call, and Room's insert gets the same object.
            participantChatBox.put(participantChat)
        } else {
            roomDatabase.participantChatDao().insert(participantChat)
        }
    }

    override suspend fun getAll(): List<ParticipantChat> {
        return if(sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)){
            val participantChatBox = boxStore.boxFor(ParticipantChat::class.java)
            participantChatBox.all
        } else {
            roomDatabase.participantChatDao().getAll()
        }
    }

    override suspend fun deleteAll() {
        if(sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)){
            val participantChatBox = boxStore.boxFor(ParticipantChat::class.java)
            participantChatBox.removeAll()
        } else {
            roomDatabase.participantChatDao().deleteAll()
        }
    }

    override suspend fun getParticipantChatsByChatId(chatId: Long): List<ParticipantChat> {
        return if(sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)){
            val participantChatBox = boxStore.boxFor(ParticipantChat::class.java)
            // Returns every participant whose chatId equals chatId, in a list that may be empty.
            val participantChatQuery = participantChatBox
                .query(ParticipantChat_.chatId.equal(chatId))
                .build()
            val result = participantChatQuery.find()
            participantChatQuery.close()
            result
        } else {
            roomDatabase.participantChatDao().getChatParticipantsByChatId(chatId)
        }
    }

    override suspend fun getParticipantChatByParticipantChatId(participantChatId: Long): ParticipantChat? {
        return if(sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)){
            val participantChatBox = boxStore.boxFor(ParticipantChat::class.java)
            // findFirst returns the first match, or null when no record has this
            // participantChatId, which is why the return type is nullable; if several records
            // share the id, only one comes back.
            val participantChatQuery = participantChatBox
                .query(ParticipantChat_.participantChatId.equal(participantChatId))
                .build()
            val result = participantChatQuery.findFirst()
            participantChatQuery.close()
            result
        } else {
            roomDatabase.participantChatDao().get(id = participantChatId)
        }
    }

    override suspend fun getParticipantChatsByParticipantChatIds(participantChatIds: Set<Long>): List<ParticipantChat> {
        return if(sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)){
            val participantChatBox = boxStore.boxFor(ParticipantChat::class.java)
            val participantChatQuery = participantChatBox
                .query(ParticipantChat_.participantChatId.oneOf(participantChatIds.toLongArray()))
                .build()
            val result = participantChatQuery.find()
            participantChatQuery.close()
            result
        } else {
            // The Room branch passes the Set straight to the DAO's get overload that takes it.
            roomDatabase.participantChatDao().get(participantChatIds)
        }
    }
}
