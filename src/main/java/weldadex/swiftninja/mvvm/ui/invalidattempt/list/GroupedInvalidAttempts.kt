/*
 * Pairs a month-year label with the invalid attempts grouped under it.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt.list

import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt

data class GroupedInvalidAttempts(
    val monthYear: String,
    val invalidAttempts: MutableList<InvalidAttempt>
)
