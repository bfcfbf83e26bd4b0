/*
 * Turns earnings responses into ordered lists of UI list items for the today, month, payslip and
 * history views. Each public transform casts the generic response to its concrete type, returns an
 * empty list when the payload is null, and appends cards in a fixed order: a total card, a
 * separator, an incentive explanation card, then a bar graph and per-day cards, or a no-data card.
 * The month and payslip views first build a dense day-by-day list from the cycle start, so bars
 * and daily cards line up by day-of-month offset. History sorts months newest first, inserts year
 * headers and prebuilds each month's payslip list through the same payslip transform.
 */
package weldadex.swiftninja.mvvm.ui.myearning.transformer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import logging.AppLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.models.response.DailyEarnings
import weldadex.swiftninja.core.mvvm.models.response.DeliveredBySize
import weldadex.swiftninja.core.mvvm.models.response.EarningHistoryResponse
import weldadex.swiftninja.core.mvvm.models.response.EarningResponse
import weldadex.swiftninja.core.mvvm.models.response.MonthEarningData
import weldadex.swiftninja.core.mvvm.models.response.MonthEarningResponse
import weldadex.swiftninja.core.mvvm.models.response.TodayEarningData
import weldadex.swiftninja.core.mvvm.models.response.TodayEarningResponse
import weldadex.swiftninja.core.utils.getCurrentYear
import weldadex.swiftninja.core.utils.getDayAndMonthFromDate
import weldadex.swiftninja.core.utils.getDayMonthTimeFormat
import weldadex.swiftninja.core.utils.getDayOfMonthFromFormatDate
import weldadex.swiftninja.core.utils.getMonthFormat
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BarGraphCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningByCategory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.LineProgressItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthHistoryEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.SectionSeparator
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataHistory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataMonth
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataToday

/**
 * Holds no state, so each call builds fresh lists from its arguments alone.
 */
class EarningTransformerMYHybridSpecialScheme : EarningTransformer {
    /**
     * Adds a delivery section only when deliveredBySize has entries, and a pickup section only
     * when at least one pickup amount is positive. Pickup rows are wrapped in DeliveredBySize so
     * the same parcel-type builder renders both sections.
     */
    private fun addDetailedDeliveryAndPickupDetails(
        list: MutableList<ListItem>,
        earningData: TodayEarningData,
    ) {
        if(earningData.deliveredBySize.isNotEmpty()) {
            //details for delivered parcels
            list.add(createParcelTypeCardHeaderItem(R.string.delivery_incentives))
            list.addAll(createEarningsByParcelTypeItem(earningData.deliveredBySize))
        }

        //details for picked up parcels
        if(earningData.pickedupCustomerAmount > 0.00 || earningData.pickedupMerchantAmount > 0.00) {
            // A row is kept only when its amount is above zero, whatever its count. A customer
            // count of 3 with amount 0.0 gives no customer row.
            val earningsBySizeList: MutableList<DeliveredBySize> = mutableListOf()
            list.add(createParcelTypeCardHeaderItem(R.string.pickup_incentives))

            if(earningData.pickedupCustomerAmount > 0.00) {
                earningsBySizeList.add(
                    DeliveredBySize(
                        size = "From customer",
                        count = earningData.pickedupCustomerCount,
                        bonusAmount = earningData.pickedupCustomerAmount
                    )
                )
            }
            if(earningData.pickedupMerchantAmount > 0.00) {
                earningsBySizeList.add(
                    DeliveredBySize(
                        size = "From merchant",
                        count = earningData.pickedupMerchantCount,
                        bonusAmount = earningData.pickedupMerchantAmount
                    )
                )
            }

            list.addAll(createEarningsByParcelTypeItem(earningsBySizeList))
        }


    }

    /**
     * Builds today's headline card from TodayEarningData. Progress is delivered over planned,
     * times 100, truncated: 7 of 20 gives 35. With plannedParcelCount 0 the double division gives
     * Infinity, or NaN if delivered is also 0, and toInt turns these into Int.MAX_VALUE or 0.
     */
    private fun addMonthTotalEarningItem(list: MutableList<ListItem>, todayEarningData: TodayEarningData) {
        val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        var dateSubtitle = getDayMonthTimeFormat(todayEarningData.lastUpdatedAt)

        // Compares the first ten characters of lastUpdatedAt with the device's local date as
        // yyyy-MM-dd. subSequence throws if the string is shorter than ten characters.
        if(todayEarningData.lastUpdatedAt.subSequence(0, 10) == todayDate) {
            // On a same-day match, the subtitle becomes the word Today followed by only the last
            // seven characters of the formatted value.
            dateSubtitle = "Today${dateSubtitle?.substring(dateSubtitle.length - 7)}"
        }

        list.add(
            createMonthTotalEarningItem(
                title = R.string.updated_title,
                subTitle = if (todayEarningData.dailyBonus > 0.0) R.string.daily_incentive_today else R.string.no_incentive_yet,
                cycleResId = R.string.empty_string,
                updatedAt = dateSubtitle ?: "",
                amount = todayEarningData.dailyBonus,
                successfulParcels = todayEarningData.deliveredParcelCount,
                progress = ((todayEarningData.deliveredParcelCount.toDouble() / todayEarningData.plannedParcelCount) * 100).toInt(),
            )
        )
    }

    /**
     * Returns one slot per day from fromDay to toDay inclusive, each starting at 0.0. The offsets
     * assume the cycle lies within a single month, with fromDay not after toDay.
     */
    private fun createBarGraphCardItem(
        fromDay: Int,
        toDay: Int,
        dailyEarnings: List<DailyEarnings>,
        dateToShowUntil: Int
    ): BarGraphCardItem {
        var positionYByDate = MutableList(toDay - fromDay + 1) {0.0}

        // Each entry goes to its day-of-month minus fromDay, and its value is the size bonuses
        // plus pickupEarnings. A later entry for the same day overwrites an earlier one. A day
        // outside the range throws IndexOutOfBoundsException, which the callers catch.
        dailyEarnings.forEach { earnings ->
            val dateForBar = getDayOfMonthFromFormatDate(earnings.date) - fromDay
            positionYByDate[dateForBar] = earnings.earningsBySize.sumOf { item -> item.bonusAmount } + earnings.pickupEarnings
        }

        // Slots after dateToShowUntil become -1.0, while days that are shown but have no data stay
        // 0.0. For example, days 1 to 31 shown until 15 give 31 slots, and indices 15 to 30 are
        // -1.0.
        positionYByDate = positionYByDate.mapIndexed { index, dailyEarningFloat ->
            if (index > dateToShowUntil - fromDay) -1.0 else dailyEarningFloat
        }.toMutableList()

        // The month label is read from the first entry, so dailyEarnings must not be empty. Both
        // callers check this before calling.
        return BarGraphCardItem(
            startDate = fromDay,
            endDate = toDay,
            dailyTotalEarningList = positionYByDate,
            month = getMonthFormat(dailyEarnings[0].date)
        )
    }

    /**
     * Builds per-day entries newest first. asReversed gives a reversed view of the list without
     * copying it. Every entry gets target = percentageExpected, which stays -1 because neither
     * caller here passes a value.
     */
    private fun createDailyEarningCardItem(
        dailyEarnings: List<DailyEarnings>,
        percentageExpected: Int = -1
    ): DailyEarningCardItem {
        val dailyEarningItems = mutableListOf<DailyEarningData>()

        //reverse the list order
        val earningsDescending = dailyEarnings.asReversed()
        //prepare daily earning with object that stores it
        earningsDescending.forEach { dailyEarning ->
            val dailyEarningData: MutableList<DailyEarningByCategory> = createDailyTotalByCategoryList(dailyEarning)

            // Pickups count as successes. The percentage is successes over successes plus
            // failures, times 100, truncated. For example, 18 delivered, 2 picked up and 5 failed
            // gives 20/25 = 80. If all four counts are 0, the result is NaN, which toInt turns
            // into 0.
            val deliveryPercentage = ((dailyEarning.deliveredParcelCount + dailyEarning.pickedupMerchantCount + dailyEarning.pickedupCustomerCount).toDouble() / (dailyEarning.failedParcelCount + dailyEarning.deliveredParcelCount + dailyEarning.pickedupMerchantCount + dailyEarning.pickedupCustomerCount) * 100).toInt()

            //add the data to the list items
            dailyEarningItems.add(
                DailyEarningData(
                    date = getDayAndMonthFromDate(dailyEarning.date),
                    totalEarning = dailyEarning.earningsBySize.sumOf { item -> item.bonusAmount } + dailyEarning.pickupEarnings,
                    dailyTotalByCategoryList = dailyEarningData,
                    progress = deliveryPercentage,
                    successfulParcels = dailyEarning.deliveredParcelCount + dailyEarning.pickedupMerchantCount + dailyEarning.pickedupCustomerCount,
                    failedParcels = dailyEarning.failedParcelCount,
                    target = percentageExpected
            ))
        }

        return DailyEarningCardItem(
            list = dailyEarningItems
        )
    }

    /**
     * Flattens one day into rows. Each header row has a null amount and is followed by its detail
     * rows. The sections follow the same conditions as addDetailedDeliveryAndPickupDetails.
     */
    private fun createDailyTotalByCategoryList(category: DailyEarnings): MutableList<DailyEarningByCategory> {
        val dailyDataList = mutableListOf<DailyEarningByCategory>()

        // The delivery header is added whenever any size entry exists, even if every bonus is
        // zero.
        if(category.earningsBySize.isNotEmpty()) {
            dailyDataList.add(
                DailyEarningByCategory(
                    type = "DELIVERY INCENTIVES",
                    amount = null))

            category.earningsBySize.forEach { item ->
                dailyDataList.add(
                    DailyEarningByCategory(
                        type = item.size,
                        amount = item.bonusAmount))
            }
        }

        // The pickup header appears only when at least one pickup amount is positive, and only
        // positive amounts get a row.
        if(category.pickedupCustomerAmount > 0.00 || category.pickedupMerchantAmount > 0.00) {
            dailyDataList.add(
                DailyEarningByCategory(
                    type = "PICKUP INCENTIVES",
                    amount = null))

            if(category.pickedupCustomerAmount > 0.00) {
                dailyDataList.add(
                    DailyEarningByCategory(
                        type = "From customer",
                        amount = category.pickedupCustomerAmount))
            }

            if(category.pickedupMerchantAmount > 0.00) {
                dailyDataList.add(
                    DailyEarningByCategory(
                        type = "From merchant",
                        amount = category.pickedupMerchantAmount))
            }
        }

        return dailyDataList
    }

    /**
     * Passes cycle -1 to both the item and the payslip builder. The full payslip list is built
     * eagerly for every history month, whether or not it is ever opened.
     */
    override fun createHistoryMonthEarningItem(response: MonthEarningData, target: Int): MonthHistoryEarningItem {
        return MonthHistoryEarningItem(
            month = response.month,
            year = response.year,
            cycle = -1,
            amount = response.totalMonthlyBonus,
            data = preparePaySlipTransform(
                response,
                cycle = -1,
                target = target
            )
        )
    }

    /**
     * A response of another type throws ClassCastException from the cast. A null list returns an
     * empty result with no explanation card.
     */
    override fun prepareHistoryEarningTransform(response: EarningResponse, target: Int): UIDataHistory {
        val ordered: MutableList<ListItem> = mutableListOf()
        // Starts at the current year, so months of the current year get no header. The first older
        // month of each year adds a header before it.
        var yearGrouped = getCurrentYear().toInt()
        val getResponse = response as EarningHistoryResponse

        val monthEarnings = getResponse.list ?: return UIDataHistory(listItems = emptyList())

        // Sorts by year, then month, both descending, so each year's months stay together under
        // one header.
        monthEarnings.sortedWith(compareByDescending<MonthEarningData> { it.year }.thenByDescending { it.month }).forEach { monthEarning ->

            if(yearGrouped != monthEarning.year) {
                ordered.add(createHistoryYearEarningItem(monthEarning.year))
                yearGrouped = monthEarning.year
            }

            ordered.add(createHistoryMonthEarningItem(monthEarning, target))
        }

        // The explanation card always comes last, even if the list holds no months.
        ordered.add(createSalaryMessageCardItem(
            titleResId = R.string.how_is_my_incentive_calculated,
            descriptionResId = R.string.learn_more_about_incentive_calculation,
        ))

        return UIDataHistory(listItems = ordered)
    }

    /**
     * Uses the same total card as the payslip but takes its data from MonthEarningResponse and has
     * no month selector card.
     */
    override fun prepareMonthEarningTransform(
        response: EarningResponse,
        target: Int
    ): UIDataMonth {
        // A null data field returns an empty list with no cards at all.
        val getResponse = (response as MonthEarningResponse).data?: return UIDataMonth(listItems = emptyList())
        val ordered: MutableList<ListItem> = mutableListOf()

        val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        var dateSubtitle = getDayMonthTimeFormat(getResponse.updatedAt)

        if(getResponse.updatedAt.subSequence(0, 10) == todayDate) {
            dateSubtitle = "Today${dateSubtitle?.substring(dateSubtitle.length - 7)}"
        }

        // The subtitle depends only on delivered parcels. Progress is delivered over delivered
        // plus failed, so 45 delivered and 5 failed gives 90, and 0 and 0 gives NaN, which becomes
        // 0.
        ordered.add(
            createMonthTotalEarningItem(
                title = R.string.updated_title,
                subTitle = if (getResponse.deliveredParcelCount > 0) R.string.total_incentives else R.string.no_successful_parcel_yet,
                cycleResId = R.string.empty_string,
                updatedAt = dateSubtitle ?: "",
                amount = getResponse.totalMonthlyBonus,
                successfulParcels = getResponse.deliveredParcelCount,
                progress = ((getResponse.deliveredParcelCount.toDouble() / (getResponse.deliveredParcelCount + getResponse.failedParcelCount)) * 100).toInt()
            )
        )

        ordered.add(SectionSeparator(
            modifier = Modifier
                .padding(top = 30.dp)
        ))

        ordered.add(createSalaryMessageCardItem(
            titleResId = R.string.how_is_my_incentive_calculated,
            descriptionResId = R.string.learn_more_about_incentive_calculation,
        ))
        // With no daily entries, the no-data card takes the place of both the bar graph and the
        // per-day cards.
        if(getResponse.dailyEarnings.isNotEmpty()) {
            try {

                val startOfCycleDate = getDayOfMonthFromFormatDate(getResponse.cycleStartDate)
                val endOfCycleDate = getDayOfMonthFromFormatDate(getResponse.cycleEndDate)
                // The result is used on the same day-of-month scale as the start and end days,
                // both as the last bar to show and as the end of the dense list.
                val dateToShowUntil = getResponse.dateToShowUntil(endOfCycleDate)

                // The bar graph is added before the dense list is built. If a later step throws,
                // the graph stays in the output and only the per-day card is missing.
                ordered.add(createBarGraphCardItem(startOfCycleDate, endOfCycleDate, getResponse.dailyEarnings, dateToShowUntil))

                val newDailyEarnings: MutableList<DailyEarnings> = mutableListOf()
                // Creates one placeholder per day from the cycle start to dateToShowUntil
                // inclusive. This assumes cycleStartDate holds the day at indices 8 and 9, as in
                // yyyy-MM-dd. With a start day of 5, i = 3 writes "08".
                for(i in 0..(dateToShowUntil - startOfCycleDate)) {
                    val dateAdjusted = getResponse.cycleStartDate.replaceRange(
                        8..9,
                        (startOfCycleDate + i).toString().padStart(2, '0'))
                    newDailyEarnings.add(DailyEarnings(dateAdjusted))
                }

                // Real entries replace placeholders by their offset from the start. An entry dated
                // after dateToShowUntil or before the start throws IndexOutOfBoundsException and
                // lands in the catch below.
                getResponse.dailyEarnings.forEach { dailyEarning ->
                    val index = getDayOfMonthFromFormatDate(dailyEarning.date) - startOfCycleDate
                    newDailyEarnings[index] = dailyEarning
                }

                ordered.add(createDailyEarningCardItem(newDailyEarnings))
            }catch (ex: Exception) {
                // The failure is only logged, so the screen still shows everything added before
                // it.
                AppLogger.logger.logError( "$ex prepareMonthEarningTransformMY - daily earnings overview failed")
            }
        } else {
            ordered.add(createNoData(
                title = R.string.no_data_to_show_yet,
                subTitle = R.string.your_past_performance_will_be_shown_here
            )
            )
        }



        return UIDataMonth(listItems = ordered)
    }

    /**
     * Does the same as the month transform but takes MonthEarningData directly and starts with a
     * month selector. cycle is forwarded only to the selector, and target is not read here.
     */
    override fun preparePaySlipTransform(response: MonthEarningData, cycle: Int, target: Int): List<ListItem> {
        val ordered: MutableList<ListItem> = mutableListOf()

        val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        var dateSubtitle = getDayMonthTimeFormat(response.updatedAt)

        // Uses the same same-day check as the other views: the first ten characters of updatedAt
        // against today's local date.
        if(response.updatedAt.subSequence(0, 10) == todayDate) {
            dateSubtitle = "Today${dateSubtitle?.substring(dateSubtitle.length - 7)}"
        }

        ordered.add(selectMonthCardItem(
            month = response.month,
            year = response.year,
            cycle = cycle,
        ))

        ordered.add(
            createMonthTotalEarningItem(
                title = R.string.updated_title,
                subTitle = if (response.deliveredParcelCount > 0) R.string.total_incentives else R.string.no_successful_parcel_yet,
                cycleResId = R.string.empty_string,
                updatedAt = dateSubtitle ?: "",
                amount = response.totalMonthlyBonus,
                successfulParcels = response.deliveredParcelCount,
                progress = ((response.deliveredParcelCount.toDouble() / (response.deliveredParcelCount + response.failedParcelCount)) * 100).toInt()
            )
        )

        ordered.add(SectionSeparator(
            modifier = Modifier
                .padding(top = 30.dp)
        ))

        ordered.add(createSalaryMessageCardItem(
            titleResId = R.string.how_is_my_incentive_calculated,
            descriptionResId = R.string.learn_more_about_incentive_calculation,
        ))

        // Builds the same graph and dense daily list as prepareMonthEarningTransform. A change to
        // one usually needs the same change in the other.
        if(response.dailyEarnings.isNotEmpty()) {
            try {
                val startOfCycleDate = getDayOfMonthFromFormatDate(response.cycleStartDate)
                val endOfCycleDate = getDayOfMonthFromFormatDate(response.cycleEndDate)
                val dateToShowUntil = response.dateToShowUntil(endOfCycleDate)

                ordered.add(createBarGraphCardItem(startOfCycleDate, endOfCycleDate, response.dailyEarnings, dateToShowUntil))

                val newDailyEarnings: MutableList<DailyEarnings> = mutableListOf()
                // Placeholder dates are derived from cycleStartDate, so the dense list covers the
                // start day through dateToShowUntil.
                for(i in 0..(dateToShowUntil - startOfCycleDate)) {
                    val dateAdjusted = response.cycleStartDate.replaceRange(
                        8..9,
                        (startOfCycleDate + i).toString().padStart(2, '0'))
                    newDailyEarnings.add(DailyEarnings(dateAdjusted))
                }

                // Overwrites placeholders by day offset. An out-of-range day throws and is caught
                // below, keeping the already added bar graph.
                response.dailyEarnings.forEach { dailyEarning ->
                    val index = getDayOfMonthFromFormatDate(dailyEarning.date) - startOfCycleDate
                    newDailyEarnings[index] = dailyEarning
                }

                ordered.add(createDailyEarningCardItem(newDailyEarnings))
            }catch (ex: Exception) {
                // Logs with a payslip-specific message so the two identical code paths can be told
                // apart in the logs.
                AppLogger.logger.logError( "$ex preparePaySlipTransformMY - daily earnings overview failed")
            }
        } else {
            ordered.add(createNoData(
                title = R.string.no_data_to_show_yet,
                subTitle = R.string.your_past_performance_will_be_shown_here
            )
            )
        }



        return ordered
    }

    /**
     * Cards come in this order: today's total, a bonus message, parcel progress, the delivery and
     * pickup sections, an optional separator and the explanation card. A null data field returns
     * an empty list.
     */
    override fun prepareTodayEarningTransform(response: EarningResponse, target: Int): UIDataToday {
        val getResponse = (response as TodayEarningResponse).data ?: return UIDataToday(listItems = emptyList())
        val ordered: MutableList<ListItem> = mutableListOf()

        addMonthTotalEarningItem(ordered, getResponse)

        ordered.add(createBonusMessageCardItem(
            textResId = R.string.throughout_the_day
        ))

        // The total is plannedParcelCount, not delivered plus failed as in the month view, and
        // target is fixed at -1.
        ordered.add(LineProgressItem(
            successfulParcels = getResponse.deliveredParcelCount,
            totalParcels = getResponse.plannedParcelCount,
            failedParcels = getResponse.failedParcelCount,
            target = -1
        ))

        addDetailedDeliveryAndPickupDetails(ordered, getResponse)

        // Repeats the two conditions in addDetailedDeliveryAndPickupDetails, so the white
        // separator appears only when at least one section was added above it.
        if(getResponse.deliveredBySize.isNotEmpty() || getResponse.pickedupCustomerAmount > 0.00 || getResponse.pickedupMerchantAmount > 0.00) {
            ordered.add(
                SectionSeparator(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(top = 30.dp),
                ))
        }

        ordered.add(createSalaryMessageCardItem(
            titleResId = R.string.how_is_my_incentive_calculated,
            descriptionResId = R.string.learn_more_about_incentive_calculation,
        ))


        return UIDataToday( listItems = ordered)
    }
}
