/*
 * Backs ICallToActionRepository with the Room callToActionDao, and each method is a deferred
 * RxJava wrapper. The DAO call runs only on subscription, once per subscriber. Writes complete
 * after the DAO call returns, and the read emits the whole list as one value.
 */
package weldadex.swiftninja.mvvm.data.repository

import androidx.compose.runtime.internal.StabilityInferred

import io.reactivex.Completable
import io.reactivex.Single

import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.CallToAction
import weldadex.swiftninja.mvvm.domain.repository.ICallToActionRepository

@StabilityInferred(parameters = 0)
class CallToActionRepository(private val roomDatabase: NVRoomDatabase) : ICallToActionRepository {
    override fun delete(callToAction: CallToAction): Completable =
        Completable.defer {
            roomDatabase.callToActionDao().delete(callToAction)
            Completable.complete()
        }

    override fun getCallToActions(): Single<List<CallToAction>> =
        Single.defer {
            // Single.just rejects null, so a null list from getAll would throw here, and defer
            // turns that into onError.
            Single.just(roomDatabase.callToActionDao().getAll())
        }

    override fun save(callToAction: CallToAction): Completable =
        Completable.defer {
            roomDatabase.callToActionDao().insert(callToAction)
            Completable.complete()
        }

    /**
     * Completes only after deleteAll returns, so a save chained after it sees the emptied table.
     */
    override fun deleteAll(): Completable =
        Completable.defer {
            roomDatabase.callToActionDao().deleteAll()
            Completable.complete()
        }
}
