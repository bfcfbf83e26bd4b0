/*
 * Holds immutable penalty-guideline screen state, with derived getters that choose text resources
 * by system id.
 */
package weldadex.swiftninja.mvvm.ui.penaltyv2

import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.models.response.PenaltyGuideline

data class PenaltyGuidelinesViewState(
    val isLoading: Boolean = false,
    val successRateThreshold: Double? = null,
    val guidelineDate: String? = null,
    val penaltyExpiryInDays: Int = 0,
    val performancePenaltyBuffer: Int = 0,
    val penaltyGuidelines: List<PenaltyGuideline> = emptyList(),
    val systemId: String = ""
) {
    /**
     * The match ignores case, so "MY" also picks the _my string, while the empty default picks the
     * general one.
     */
    val permanentSuspensionResString: Int
        get() = if (systemId.equals("my", true)) {
            R.string.company_action_might_lead_to_termination_my
        } else {
            R.string.company_action_might_lead_to_termination
        }

    val daysSuspensionPlurals: Int
        get() = if (systemId.equals("my", true)) {
            R.plurals.suspension_in_days_my
        } else {
            R.plurals.suspension_in_days
        }

    /**
     * A threshold of -1.0 counts as absent: 0.9 with a date gives true, while -1.0 or a null date
     * gives false.
     */
    fun hasPastSuccessRateInfo(): Boolean =
        successRateThreshold != null && successRateThreshold != -1.0 && guidelineDate != null
}
