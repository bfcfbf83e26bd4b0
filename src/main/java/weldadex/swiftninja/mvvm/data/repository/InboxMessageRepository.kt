package weldadex.swiftninja.mvvm.data.repository

import h7.b_2 as Completable
import h7.u_2 as Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.mvvm.domain.repository.IInboxMessageRepository

// Completable.g / Single.d defer the work, Completable.e completes, Single.n wraps a value,
// Single.q returns the given item on error.
class InboxMessageRepository(private val roomDatabase: NVRoomDatabase) : IInboxMessageRepository {
  /**
   * Writes here run only on subscription and run again for each subscriber; the Completable
   * finishes once the DAO call returns.
   */
  override fun delete(inboxMessage: InboxMessage): Completable {
    return Completable.g {
      roomDatabase.inboxMessageDao().delete(inboxMessage)
      Completable.e()
    }
  }

  override fun getByTypeAndSortBySentTimes(type: String): Single<List<InboxMessage>> {
    return Single.d { Single.n(roomDatabase.inboxMessageDao().getByTypeAndSortBySentTimes(type)) }
  }

  /**
   * Any error from the lookup is turned into a null item, so subscribers never get an error from
   * this call and must handle null instead.
   */
  override fun getInboxMessageById(id: Long): Single<InboxMessage?> {
    return Single.d { Single.n(roomDatabase.inboxMessageDao().getInboxMessageById(id)) }
      .q(null)
  }

  /**
   * All messages reach the DAO in one call; with no arguments the DAO is still called, with an
   * empty array.
   */
  override fun insert(vararg inboxMessage: InboxMessage): Completable {
    return Completable.g {
      roomDatabase.inboxMessageDao().insert(*inboxMessage)
      Completable.e()
    }
  }

  override fun update(inboxMessage: InboxMessage): Completable {
    return Completable.g {
      roomDatabase.inboxMessageDao().update(inboxMessage)
      Completable.e()
    }
  }

  override fun deleteAll(): Completable {
    return Completable.g {
      roomDatabase.inboxMessageDao().deleteAll()
      Completable.e()
    }
  }

  override fun getAllAndSortBySentTimes(): Single<List<InboxMessage>> {
    return Single.d { Single.n(roomDatabase.inboxMessageDao().getAllAndSortBySentTimes()) }
  }

  override fun getInboxMessageExist(id: Long): Single<Long> {
    return Single.d { Single.n(roomDatabase.inboxMessageDao().getInboxMessageExist(id)) }
  }

  override fun getUnreadMessageCount(): Single<Int> {
    return Single.d { Single.n(roomDatabase.inboxMessageDao().getUnreadMessageCount()) }
  }

  override fun loadNonDeletedMessages(): Single<List<InboxMessage>> {
    return Single.d { Single.n(roomDatabase.inboxMessageDao().loadNonDeletedMessages()) }
  }
}
