package weldadex.swiftninja.mvvm.data.repository

import androidx.compose.runtime.internal.StabilityInferred

import h7.b_2 as Completable
import h7.u_2 as Single

import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.AppealReason
import weldadex.swiftninja.mvvm.domain.repository.IAppealReasonRepository

@StabilityInferred(parameters = 0)
class AppealReasonRepository(
    private val roomDatabase: NVRoomDatabase
) : IAppealReasonRepository {
    /**
     * Queries the database right away, on the calling thread. Returns null instead of a Single
     * when no row matches.
     */
    override fun getAppealReasonById(id: Long): Single<String>? {
        val appealReason = roomDatabase.appealReasonDao().getAppealReasonById(id)
        return if (appealReason != null) {
            Single.n(appealReason)
        } else {
            null
        }
    }

    override fun insertAllAppealReasons(appealReasons: List<AppealReason>): Completable {
        // The insert runs inside the lambda, only when that lambda is invoked.
        return Completable.g {
            roomDatabase.appealReasonDao().insertAll(appealReasons)
            Completable.e()
        }
    }

    override fun deleteAllAppealReasons(): Completable {
        return Completable.g {
            roomDatabase.appealReasonDao().deleteAll()
            Completable.e()
        }
    }

    /**
     * The DAO query runs eagerly, when this method is called.
     */
    override fun getAllAppealReasons(): Single<List<AppealReason>> {
        return Single.n(roomDatabase.appealReasonDao().getAllAppealReasons())
    }
}
