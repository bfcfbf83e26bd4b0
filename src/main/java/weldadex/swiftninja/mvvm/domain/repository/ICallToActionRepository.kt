/*
 * RxJava contract for CallToAction items: reads emit a Single list, while save, delete and
 * deleteAll report only completion or an error as a Completable.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.CallToAction

interface ICallToActionRepository {

    fun getCallToActions(): Single<List<CallToAction>>
    fun save(callToAction: CallToAction): Completable
    fun delete(callToAction: CallToAction): Completable
    fun deleteAll(): Completable

}
