/*
 * Wraps the handover DAO calls of the Room database in RxJava Completable and Single sources.
 * Because each call sits inside defer or fromCallable, nothing touches the database until a
 * subscriber subscribes, and the work then runs on whatever scheduler the caller picks. Writes run
 * the DAO call and then complete, while reads emit the DAO result as one value.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.Handover
import weldadex.swiftninja.mvvm.domain.repository.IHandoverRepository

// Completable.defer / Single.defer defer the work, Completable.e completes, Single.n wraps a value,
// Single.fromCallable runs a callable.
class HandoverRepository(private val roomDatabase: NVRoomDatabase) : IHandoverRepository {
  override fun delete(handover: Handover): Completable {
    // Without defer, the DAO delete would run at the moment delete is called, on the caller's
    // thread. With it, the delete waits for subscription, and an exception thrown by the DAO
    // reaches the subscriber as an error.
    return Completable.defer {
      roomDatabase.handoverDao().delete(handover)
      Completable.complete()
    }
  }

  override fun insert(handover: Handover): Single<Long> {
    // Emits the Long that the DAO insert returns.
    return Single.defer { Single.just(roomDatabase.handoverDao().insert(handover)) }
  }

  override fun update(handover: Handover): Completable {
    return Completable.defer {
      roomDatabase.handoverDao().update(handover)
      Completable.complete()
    }
  }

  override fun deleteAll(): Completable {
    return Completable.defer {
      roomDatabase.handoverDao().deleteAll()
      Completable.complete()
    }
  }

  override fun getAll(): Single<List<Handover>> {
    return Single.defer { Single.just(roomDatabase.handoverDao().getAll()) }
  }

  override fun getAllWithNonNullUploadStatus(): Single<List<Handover>> {
    return Single.defer { Single.just(roomDatabase.handoverDao().getAllWithNonNullUploadStatus()) }
  }

  override fun getById(id: Long): Single<Handover> {
    return Single.defer {
      Single.defer {
        // If the DAO yields null here, Single.just throws, and the subscriber receives that as an
        // error instead of a value.
        Single.just(roomDatabase.handoverDao().getById(id))
      }
    }
  }

  override fun getSyncingPOH(): Single<List<Handover>> {
    // This runs the same query as getAllWithNonNullUploadStatus. fromCallable is also lazy, and a
    // null result from the callable is delivered as an error.
    return Single.fromCallable { roomDatabase.handoverDao().getAllWithNonNullUploadStatus() }
  }

  override fun updateIsPohById(value: Boolean, id: Long): Completable {
    return Completable.defer {
      roomDatabase.handoverDao().updateIsPohById(value, id)
      Completable.complete()
    }
  }

  override fun updateNumPhotosById(value: Int, id: Long): Completable {
    return Completable.defer {
      roomDatabase.handoverDao().updateNumPhotosById(value, id)
      Completable.complete()
    }
  }

  /**
   * Both counts are written in one DAO call for the row with the given id.
   */
  override fun updateParcelCountsById(
    estimatedCount: Int,
    actualCount: Int,
    id: Long,
  ): Completable {
    return Completable.defer {
      roomDatabase.handoverDao().updateParcelCountsById(estimatedCount, actualCount, id)
      Completable.complete()
    }
  }

  override fun updateRetryCountById(value: Int, id: Long): Completable {
    return Completable.defer {
      roomDatabase.handoverDao().updateRetryCountById(value, id)
      Completable.complete()
    }
  }
}
