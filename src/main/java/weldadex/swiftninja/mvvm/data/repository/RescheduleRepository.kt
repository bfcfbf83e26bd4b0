/*
 * Exposes insert, update, delete and getAll on rescheduleDao as RxJava sources that run the DAO
 * call only when subscribed, so callers choose the thread through subscribeOn.
 */
package weldadex.swiftninja.mvvm.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.Reschedule
import weldadex.swiftninja.mvvm.domain.repository.IRescheduleRepository

/**
 * Repository for [Reschedule] records.
 */
@StabilityInferred(parameters = 0)
public class RescheduleRepository(private val nvRoomDatabase: NVRoomDatabase) : IRescheduleRepository {
    public override fun delete(reschedule: Reschedule): Completable {
        // The supplier runs on each subscription, and a DAO exception becomes onError rather than
        // being thrown here.
        return Completable.defer(fun(): CompletableSource {
            nvRoomDatabase.rescheduleDao().delete(reschedule)
            return Completable.complete()
        })
    }

    public override fun insert(reschedule: Reschedule): Single<Long> {
        return Single.defer(fun(): Single<Long> {
            // Emits the Long returned by the DAO's insert, read at subscription time.
            return Single.just(nvRoomDatabase.rescheduleDao().insert(reschedule))
        })
    }

    public override fun update(reschedule: Reschedule): Completable {
        return Completable.defer(fun(): CompletableSource {
            nvRoomDatabase.rescheduleDao().update(reschedule)
            return Completable.complete()
        })
    }

    public override fun getAll(): Single<List<Reschedule>> {
        return Single.defer(fun(): Single<List<Reschedule>> {
            // Each subscription re-reads the table, so later changes show up on resubscribe.
            return Single.just(nvRoomDatabase.rescheduleDao().getAll())
        })
    }
}
