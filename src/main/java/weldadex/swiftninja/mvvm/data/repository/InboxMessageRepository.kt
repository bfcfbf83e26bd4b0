package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.mvvm.domain.repository.IInboxMessageRepository

// Completable.defer / Single.defer defer the work, Completable.e completes, Single.n wraps a value,
// Single.onErrorReturnItem returns the given item on error.
class InboxMessageRepository(private val roomDatabase: NVRoomDatabase) : IInboxMessageRepository {
  /**
   * Writes here run only on subscription and run again for each subscriber; the Completable
   * finishes once the DAO call returns.
   */
  override fun delete(inboxMessage: InboxMessage): Completable {
    return Completable.defer {
      roomDatabase.inboxMessageDao().delete(inboxMessage)
      Completable.complete()
    }
  }

  override fun getByTypeAndSortBySentTimes(type: String): Single<List<InboxMessage>> {
    return Single.defer { Single.just(roomDatabase.inboxMessageDao().getByTypeAndSortBySentTimes(type)) }
  }

  /**
   * Any error from the lookup is mapped to a null fallback, which the library passes on to
   * subscribers as an error, so subscribers must handle errors from this call.
   */
  override fun getInboxMessageById(id: Long): Single<InboxMessage?> {
    return Single.defer { Single.just(roomDatabase.inboxMessageDao().getInboxMessageById(id)) }
      .onErrorReturn { null }
  }

  /**
   * All messages reach the DAO in one call; with no arguments the DAO is still called, with an
   * empty array.
   */
  override fun insert(vararg inboxMessage: InboxMessage): Completable {
    return Completable.defer {
      roomDatabase.inboxMessageDao().insert(*inboxMessage)
      Completable.complete()
    }
  }

  override fun update(inboxMessage: InboxMessage): Completable {
    return Completable.defer {
      roomDatabase.inboxMessageDao().update(inboxMessage)
      Completable.complete()
    }
  }

  override fun deleteAll(): Completable {
    return Completable.defer {
      roomDatabase.inboxMessageDao().deleteAll()
      Completable.complete()
    }
  }

  override fun getAllAndSortBySentTimes(): Single<List<InboxMessage>> {
    return Single.defer { Single.just(roomDatabase.inboxMessageDao().getAllAndSortBySentTimes()) }
  }

  override fun getInboxMessageExist(id: Long): Single<Long> {
    return Single.defer { Single.just(roomDatabase.inboxMessageDao().getInboxMessageExist(id)) }
  }

  override fun getUnreadMessageCount(): Single<Int> {
    return Single.defer { Single.just(roomDatabase.inboxMessageDao().getUnreadMessageCount()) }
  }

  override fun loadNonDeletedMessages(): Single<List<InboxMessage>> {
    return Single.defer { Single.just(roomDatabase.inboxMessageDao().loadNonDeletedMessages()) }
  }
}
