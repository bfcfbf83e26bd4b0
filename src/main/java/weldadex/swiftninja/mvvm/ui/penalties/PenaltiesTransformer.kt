/*
 * Turns a penalties response into the screen's penalty cards, a reset date and a suspension-until
 * date, formatting each date through the shared date helpers. Each card's suspension days come
 * from its position and the list length. With exactly four penalties, the first becomes a grace
 * card with no start or end date. Date parsing may throw ParseException, which is passed on to the
 * caller of transform.
 */
package weldadex.swiftninja.mvvm.ui.penalties

import app.config.DateUnit
import java.text.ParseException
import weldadex.swiftninja.core.mvvm.models.response.PenaltiesResponse
import weldadex.swiftninja.core.utils.addXCalenderUnits
import weldadex.swiftninja.core.utils.getDayAndMonthFromDate
import weldadex.swiftninja.core.utils.getDayMonthYearFormat
import weldadex.swiftninja.mvvm.ui.penalties.entities.PenaltiesData
import weldadex.swiftninja.mvvm.ui.penalties.entities.PenaltyDataItem
import app.theme.AppColors

class PenaltiesTransformer {
    @Throws(ParseException::class)
    private fun preparePenaltiesTransformedItems(response: PenaltiesResponse): PenaltiesData {
        // A missing penalties block or a missing list both yield a default PenaltiesData.
        response.penalties?.let {
            return it.list?.let { pairList ->
                val penaltiesList = ArrayList<PenaltyDataItem>()

                // grace period start: the day before the last penalty's start date, plus two months; empty when there are no penalties
                val lastPairEndDate = if (pairList.isNotEmpty()) {
                    getDayMonthYearFormat(
                        addXCalenderUnits(
                            DateUnit.MONTH,
                            addXCalenderUnits(DateUnit.DAY, pairList[pairList.size - 1].startDate, -1),
                            2
                        )
                    )
                } else {
                    ""
                }

                pairList.forEachIndexed { index, penaltiesPair ->
                    val isFirstPairWithSingleCard = pairList.size == 4 && index == 0

                    // The issue date shown is the day before the penalty's start date.
                    penaltiesList.add(
                        PenaltyDataItem(
                            cardColor = if (isFirstPairWithSingleCard) AppColors().graceCardColor else AppColors().penaltyCardColor,
                            issueDate = getDayMonthYearFormat(
                                addXCalenderUnits(DateUnit.DAY, penaltiesPair.startDate, -1)
                            ),
                            suspensionDays = getSuspensionDays(
                                pairList.size,
                                index
                            ),
                            startDate = if (isFirstPairWithSingleCard) "" else getDayAndMonthFromDate(penaltiesPair.startDate),
                            endDate = if (isFirstPairWithSingleCard) "" else getDayAndMonthFromDate(penaltiesPair.endDate),
                            reason = penaltiesPair.reason,
                            successRate = penaltiesPair.successRate
                        )
                    )
                }
                PenaltiesData(
                    resetDate = lastPairEndDate,
                    suspensionUpTo = if (response.penalties?.suspensionUpTo.isNullOrEmpty()) {
                        ""
                    } else {
                        // The emptiness check above rules out null here.
                        getDayMonthYearFormat(response.penalties?.suspensionUpTo!!)
                    },
                    penaltiesCardsList = penaltiesList
                )
            } ?: PenaltiesData()
        }
        return PenaltiesData()
    }

    @Throws(ParseException::class)
    fun transform(response: PenaltiesResponse) = preparePenaltiesTransformedItems(response)

    /**
     * Maps list length and position to suspension days, with earlier positions getting longer
     * suspensions. For example, with three penalties, index 0 gives 7, index 1 gives 3 and index 2
     * gives 1. Lengths above four, and the first of four, give -1.
     */
    private fun getSuspensionDays(
        listSize: Int,
        indexPosition: Int
    ) = when (listSize) {
        1 -> 1
        2 -> if (indexPosition == 0) 3 else 1
        3 -> when (indexPosition) {
            0 -> 7
            1 -> 3
            else -> 1
        }
        4 -> when (indexPosition) {
            0 -> -1
            1 -> 7
            2 -> 3
            else -> 1
        }
        else -> -1
    }
}
