/*
 * RxJava contract over stored appeal reasons; the by-id lookup emits a String rather than an
 * AppealReason.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.AppealReason

interface IAppealReasonRepository {
    fun getAllAppealReasons(): Single<List<AppealReason>>
    fun deleteAllAppealReasons(): Completable
    fun insertAllAppealReasons(appealReasons: List<AppealReason?>): Completable
    fun getAppealReasonById(id: Long): Single<String>
}
