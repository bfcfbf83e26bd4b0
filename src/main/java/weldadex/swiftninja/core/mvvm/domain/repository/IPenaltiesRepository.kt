/*
 * Declares two suspend reads returning API response models directly: the caller's penalties and
 * the penalty guidelines.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.models.response.MyPenaltiesResponse
import weldadex.swiftninja.core.mvvm.models.response.PenaltyGuidelinesResponse

interface IPenaltiesRepository {
    suspend fun getMyPenaltiesV2(): MyPenaltiesResponse
    suspend fun getPenaltyGuidelines(): PenaltyGuidelinesResponse
}
