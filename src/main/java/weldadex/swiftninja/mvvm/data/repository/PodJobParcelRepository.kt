/*
 * Exposes parcel records and a sum query from the Room database as RxJava streams, with one DAO
 * call per subscription. Writes signal only completion, except insert, which passes on the Long
 * the DAO returns. Reads emit the DAO result as a single value.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.PodJobParcel
import weldadex.swiftninja.mvvm.domain.repository.IPodJobParcelRepository

class PodJobParcelRepository(private val nvRoomDatabase: NVRoomDatabase) : IPodJobParcelRepository {
    /**
     * Each DAO call is made inside a defer block.
     */
    override fun delete(podJobParcel: PodJobParcel): Completable {
        return Completable.defer {
            nvRoomDatabase.podJobParcelDao().delete(podJobParcel)
            Completable.complete()
        }
    }

    override fun insert(podJobParcel: PodJobParcel): Single<Long> {
        // Subscribing twice to the returned Single calls insert twice, since the defer block runs
        // again.
        return Single.defer {
            Single.just(nvRoomDatabase.podJobParcelDao().insert(podJobParcel))
        }
    }

    override fun update(podJobParcel: PodJobParcel): Completable {
        // update gives no count of changed rows; the Completable only reports success, or a DAO
        // exception as an error.
        return Completable.defer {
            nvRoomDatabase.podJobParcelDao().update(podJobParcel)
            Completable.complete()
        }
    }

    override fun getAll(): Single<List<PodJobParcel>> {
        return Single.defer {
            Single.just(nvRoomDatabase.podJobParcelDao().getAll())
        }
    }

    /**
     * Like the other methods, the sum query runs on each subscription, so every subscriber
     * gets a freshly computed sum.
     */
    override fun getSumOfSuccessPodParcelsCod(): Single<Double> {
        return Single.defer {
            Single.just(nvRoomDatabase.podJobParcelDao().getSumOfSuccessPodParcelsCod())
        }
    }

}
