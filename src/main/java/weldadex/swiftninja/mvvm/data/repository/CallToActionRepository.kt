package weldadex.swiftninja.mvvm.data.repository

import androidx.compose.runtime.internal.StabilityInferred

import h7.b_2 as Completable
import h7.u_2 as Single

import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.CallToAction
import weldadex.swiftninja.mvvm.domain.repository.ICallToActionRepository

@StabilityInferred(parameters = 0)
class CallToActionRepository(private val roomDatabase: NVRoomDatabase) : ICallToActionRepository {
    /**
     * delete, save and deleteAll also keep their DAO calls inside a lambda.
     */
    override fun delete(callToAction: CallToAction): Completable =
        Completable.g {
            roomDatabase.callToActionDao().delete(callToAction)
            Completable.e()
        }

    /**
     * The query sits inside the lambda, so it runs each time the lambda is invoked, not when
     * getCallToActions is called.
     */
    override fun getCallToActions(): Single<List<CallToAction>> =
        Single.d {
            Single.n(roomDatabase.callToActionDao().getAll())
        }

    override fun save(callToAction: CallToAction): Completable =
        Completable.g {
            roomDatabase.callToActionDao().insert(callToAction)
            Completable.e()
        }

    override fun deleteAll(): Completable =
        Completable.g {
            roomDatabase.callToActionDao().deleteAll()
            Completable.e()
        }
}
