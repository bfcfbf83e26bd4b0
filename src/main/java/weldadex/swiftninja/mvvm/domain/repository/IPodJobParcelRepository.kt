/*
 * RxJava contract for PodJobParcel records; insert emits a Long and delete may return a null
 * Completable.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.PodJobParcel

interface IPodJobParcelRepository {

    fun getAll(): Single<MutableList<PodJobParcel>>
    fun delete(podJobParcel: PodJobParcel?): Completable?
    fun insert(podJobParcel: PodJobParcel?): Single<Long>
    fun update(podJobParcel: PodJobParcel?): Completable
    /**
     * Emits the COD sum as a nullable Double.
     */
    fun getSumOfSuccessPodParcelsCod(): Single<Double?>

}
