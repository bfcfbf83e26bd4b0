/*
 * Holds everything the appeal screen knows as one immutable value; every field defaults to null
 * until the view model fills it.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt

import weldadex.swiftninja.core.mvvm.domain.model.AppealReason

data class InvalidAttemptAppealViewState(
    val taskId: Long? = null,
    val invalidAttemptId: Long? = null,
    val podSubmittedDate: String? = null,
    val podDisplayMode: String? = null,
    val appealReasons: List<AppealReason>? = null,
    val appealReasonId: Long? = null,
    val additionalInfo: String? = null,
)
