package weldadex.swiftninja.mvvm.data.repository

import h7.b_2 as Completable
import h7.u_2 as Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.Handover
import weldadex.swiftninja.mvvm.domain.repository.IHandoverRepository

// Completable.g / Single.d defer the work, Completable.e completes, Single.n wraps a value,
// Single.m runs a callable.
class HandoverRepository(private val roomDatabase: NVRoomDatabase) : IHandoverRepository {
  /**
   * Nothing touches the database until subscription. Each subscription runs the delete again, and
   * the Completable finishes only after the DAO call returns.
   */
  override fun delete(handover: Handover): Completable {
    return Completable.g {
      roomDatabase.handoverDao().delete(handover)
      Completable.e()
    }
  }

  override fun insert(handover: Handover): Single<Long> {
    return Single.d { Single.n(roomDatabase.handoverDao().insert(handover)) }
  }

  override fun update(handover: Handover): Completable {
    return Completable.g {
      roomDatabase.handoverDao().update(handover)
      Completable.e()
    }
  }

  override fun deleteAll(): Completable {
    return Completable.g {
      roomDatabase.handoverDao().deleteAll()
      Completable.e()
    }
  }

  override fun getAll(): Single<List<Handover>> {
    return Single.d { Single.n(roomDatabase.handoverDao().getAll()) }
  }

  override fun getAllWithNonNullUploadStatus(): Single<List<Handover>> {
    return Single.d { Single.n(roomDatabase.handoverDao().getAllWithNonNullUploadStatus()) }
  }

  /**
   * The two nested defers still mean the lookup runs only at subscription, once per subscriber,
   * like the other reads here.
   */
  override fun getById(id: Long): Single<Handover> {
    return Single.d {
      Single.d {
        Single.n(roomDatabase.handoverDao().getById(id))
      }
    }
  }

  /**
   * This runs the same query as getAllWithNonNullUploadStatus, through a callable instead of a
   * deferred wrapper.
   */
  override fun getSyncingPOH(): Single<List<Handover>> {
    return Single.m { roomDatabase.handoverDao().getAllWithNonNullUploadStatus() }
  }

  override fun updateIsPohById(value: Boolean, id: Long): Completable {
    return Completable.g {
      roomDatabase.handoverDao().updateIsPohById(value, id)
      Completable.e()
    }
  }

  override fun updateNumPhotosById(value: Int, id: Long): Completable {
    return Completable.g {
      roomDatabase.handoverDao().updateNumPhotosById(value, id)
      Completable.e()
    }
  }

  /**
   * The counts go to the DAO in the order estimated, actual, id, matching this signature.
   */
  override fun updateParcelCountsById(
    estimatedCount: Int,
    actualCount: Int,
    id: Long,
  ): Completable {
    return Completable.g {
      roomDatabase.handoverDao().updateParcelCountsById(estimatedCount, actualCount, id)
      Completable.e()
    }
  }

  override fun updateRetryCountById(value: Int, id: Long): Completable {
    return Completable.g {
      roomDatabase.handoverDao().updateRetryCountById(value, id)
      Completable.e()
    }
  }
}
