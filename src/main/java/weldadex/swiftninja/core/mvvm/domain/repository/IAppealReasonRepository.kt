/*
 * Suspend contract for storing, clearing and reading AppealReason records, where a lookup by id
 * returns a String rather than the model.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.AppealReason

interface IAppealReasonRepository {

    suspend fun insertAllAppealReasons(appealReasons: List<AppealReason>)

    suspend fun deleteAllAppealReasons()

    suspend fun getAllAppealReasons(): List<AppealReason>

    suspend fun getAppealReasonById(id: Long): String
}
