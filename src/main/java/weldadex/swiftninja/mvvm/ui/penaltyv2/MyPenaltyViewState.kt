/*
 * Holds the penalty screen state and derives display choices from it on each access. Resource IDs
 * are picked from systemId, and card colors are picked from the number of penalties or from a
 * penalty's punishment. Nothing is cached: every property is recomputed from the constructor
 * values.
 */
package weldadex.swiftninja.mvvm.ui.penaltyv2

import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.models.response.MyPenalty

data class MyPenaltyViewState(
    val isLoading: Boolean? = null,
    val currentSuspensionStartDate: String? = null,
    val currentSuspensionEndDate: String? = null,
    val oldestCardExpiresOn: String? = null,
    val myPenalties: List<MyPenalty> = emptyList(),
    val systemId: String = ""
) {

    /**
     * The match on "my" ignores case, so "MY" also selects the variant plural. Any other systemId,
     * including the empty default, falls back to the generic plural.
     */
    val accountSuspensionResPlurals: Int
        get() = if (systemId.equals("my", ignoreCase = true))
            R.plurals.suspension_in_days_my
        else
            R.plurals.suspension_in_days

    /**
     * The color steps up with the count: 0 penalties gives neutral, 3 gives warning, and 5 or more
     * gives error. A new AppColors instance is created on each read.
     */
    val currentPenaltyCardBackgroundColor: Color
        get() {
            val numberOfCards = myPenalties.size
            return when {
                numberOfCards == 0 -> AppColors().neutralCardColor
                numberOfCards in 1..4 -> AppColors().warningCardColor
                else -> AppColors().errorCardColor
            }
        }

    /**
     * Order matters here. For systemId "ID" with 5 penalties, the termination text wins even if
     * oldestCardExpiresOn is set.
     */
    val oldestCardText: Int
        get() = when {
            systemId.equals("id", ignoreCase = true) && myPenalties.size >= 5 ->
                R.string.you_are_terminated

            oldestCardExpiresOn != null ->
                R.string.ordest_card_expires_on

            else ->
                R.string.no_cards_great_work
        }

    fun getPenaltyCardColor(penalty: MyPenalty): Color {
        // The comparison is exact and case-sensitive, so any other punishment value gets the
        // warning color.
        return if (penalty.punishment == "PERM_SUSPENSION") {
            AppColors().errorCardColor
        } else {
            AppColors().warningCardColor
        }
    }

    val penaltyCardDescResString: Int
        get() = when {
            // The checks run in order and ignore case, and any unmatched systemId uses the generic
            // description.
            systemId.equals("my", ignoreCase = true) -> R.string.desc_penalty_card_my
            systemId.equals("id", ignoreCase = true) -> R.string.desc_penalty_card_id
            else -> R.string.desc_penalty_card
        }

    /**
     * reversed() returns a new list in the opposite order and leaves myPenalties unchanged.
     */
    val sortedPenaltiesForDisplay: List<MyPenalty>
        get() = myPenalties.reversed()
}
