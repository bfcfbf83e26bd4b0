package weldadex.swiftninja.mvvm.data.repository

import h7.b_2
import h7.u_2
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.Chat
import weldadex.swiftninja.mvvm.domain.repository.IChatRepository

/**
 * Each method makes exactly one chatDao() call inside the block it hands to b_2.g or u_2.d. Writes
 * end that block with b_2.e(), and reads wrap the DAO result in u_2.n.
 */
class ChatRepository(private val roomDatabase: NVRoomDatabase) : IChatRepository {

    override fun deleteAll(): b_2 = b_2.g {
        roomDatabase.chatDao().deleteAll()
        b_2.e()
    }

    override fun insert(data: Chat): b_2 = b_2.g {
        roomDatabase.chatDao().insert(data)
        b_2.e()
    }

    override fun update(chat: Chat): b_2 = b_2.g {
        roomDatabase.chatDao().update(chat)
        b_2.e()
    }

    override fun get(id: Long): u_2<Chat> = u_2.d {
        u_2.n(roomDatabase.chatDao().get(id))
    }

    override fun get(ids: List<Long>): u_2<List<Chat>> = u_2.d {
        u_2.n(roomDatabase.chatDao().get(ids))
    }

    override fun getFromDriverTo(
        toId: Long,
        participantChatIds: Set<Long>,
    ): u_2<Chat> = u_2.d {
        // Both arguments reach the DAO unchanged, including an empty participantChatIds set.
        u_2.n(roomDatabase.chatDao().getFromDriverTo(toId, participantChatIds))
    }

    override fun getAll(): u_2<List<Chat>> = u_2.d {
        u_2.n(roomDatabase.chatDao().getAll())
    }

    override fun getChatByParticipantChatId(participantChatId: Long): u_2<Chat> = u_2.d {
        u_2.n(roomDatabase.chatDao().getChatByParticipantChatId(participantChatId))
    }
}
