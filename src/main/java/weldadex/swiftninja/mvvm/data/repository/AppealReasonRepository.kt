/*
 * Implements IAppealReasonRepository over the Room database's appealReasonDao by wrapping each DAO
 * call in a deferred RxJava Single or Completable. No query runs until something subscribes, and
 * it runs again for each subscriber on that subscriber's thread. Exceptions thrown by the DAO
 * reach subscribers as onError rather than being thrown at call time.
 */
package weldadex.swiftninja.mvvm.data.repository

import androidx.compose.runtime.internal.StabilityInferred

import io.reactivex.Completable
import io.reactivex.Single

import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.AppealReason
import weldadex.swiftninja.mvvm.domain.repository.IAppealReasonRepository

@StabilityInferred(parameters = 0)
class AppealReasonRepository(
    private val roomDatabase: NVRoomDatabase
) : IAppealReasonRepository {
    /**
     * The DAO query runs when the returned Single is subscribed to. The Single fails when no row
     * matches.
     */
    override fun getAppealReasonById(id: Long): Single<String> {
        return Single.defer {
            val appealReason = roomDatabase.appealReasonDao().getAppealReasonById(id)
            if (appealReason != null) {
                Single.just(appealReason)
            } else {
                // Single.just cannot carry null in RxJava 2, so a missing row is mapped to this
                // error instead.
                Single.error(NoSuchElementException())
            }
        }
    }

    override fun insertAllAppealReasons(appealReasons: List<AppealReason>): Completable {
        return Completable.defer {
            // Runs synchronously inside defer, so completion is signalled only after the insert
            // returns.
            roomDatabase.appealReasonDao().insertAll(appealReasons)
            Completable.complete()
        }
    }

    override fun deleteAllAppealReasons(): Completable {
        return Completable.defer {
            roomDatabase.appealReasonDao().deleteAll()
            Completable.complete()
        }
    }

    /**
     * The DAO query runs when the returned Single is subscribed to.
     */
    override fun getAllAppealReasons(): Single<List<AppealReason>> {
        // fromCallable signals NullPointerException if the DAO ever returns null.
        return Single.fromCallable { roomDatabase.appealReasonDao().getAllAppealReasons() }
    }
}
