/*
 * Turns earnings responses for today, a pay cycle and the month history into ordered lists of UI
 * list items for the earnings screens. Each public prepare method casts the generic
 * EarningResponse to its concrete type and returns an empty UI model when the payload is null.
 * Otherwise it appends cards through private helpers that share the same builders. The month and
 * pay-slip views both end with addDailyEarningsItems, which lays out a bar graph and a per-day
 * card for the cycle, and the history view nests a full pay-slip list inside each month item. A
 * feature flag read once at construction chooses between two layouts for the today view.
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

import app.config.FeatureFlag

import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.models.response.DailyEarnings
import weldadex.swiftninja.core.mvvm.models.response.DeliveredBySize
import weldadex.swiftninja.core.mvvm.models.response.EarningHistoryResponse
import weldadex.swiftninja.core.mvvm.models.response.EarningResponse
import weldadex.swiftninja.core.mvvm.models.response.MonthEarningData
import weldadex.swiftninja.core.mvvm.models.response.MonthEarningResponse
import weldadex.swiftninja.core.mvvm.models.response.TodayEarningData
import weldadex.swiftninja.core.mvvm.models.response.TodayEarningResponse
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.getCurrentYear
import weldadex.swiftninja.core.utils.getDayAndMonthFromDate
import weldadex.swiftninja.core.utils.getDayMonthTimeFormat
import weldadex.swiftninja.core.utils.getDayOfMonthFromFormatDate
import weldadex.swiftninja.core.utils.getMonthFormat
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.AmountItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BarGraphCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningByCategory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.LineProgressItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthHistoryEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.SectionSeparator
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.SemiCircularProgressBarWithText
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataHistory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataMonth
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataToday

class EarningTransformerMYIndependent(private val nvSharedPreferencesRepository: NVSharedPreferencesRepository) : EarningTransformer {
    /**
     * Evaluated once, when the instance is built: it is true only if the stored FEATURE_SET
     * contains the REALTIME_DELIVERIES flag name, so a later change to the preference has no
     * effect on an existing instance. An absent preference falls back to an empty set, giving
     * false.
     */
    private val realtimeDeliveriesEnabled: Boolean =
        nvSharedPreferencesRepository.getPreference("FEATURE_SET", emptySet<String>()).contains(
            FeatureFlag.REALTIME_DELIVERIES.toString(),
        )

    /**
     * Appends the cycle overview, which is a bar graph of daily totals followed by a per-day card,
     * or a single no-data card when the cycle has no daily earnings.
     */
    private fun addDailyEarningsItems(items: MutableList<ListItem>, monthEarningData: MonthEarningData) {
        if (monthEarningData.dailyEarnings.isNotEmpty()) {
            try {
                // Day-of-month numbers of the cycle bounds; every list index below is an offset
                // from cycleStart.
                val cycleStart = getDayOfMonthFromFormatDate(monthEarningData.cycleStartDate)
                val cycleEnd = getDayOfMonthFromFormatDate(monthEarningData.cycleEndDate)
                // Last day to show. Later days stay in the graph as -1.0 and are left out of the
                // per-day card.
                val showUntil = monthEarningData.dateToShowUntil(cycleEnd)

                items.add(
                    createBarGraphCardItem(
                        startDate = cycleStart,
                        endDate = cycleEnd,
                        dailyEarnings = monthEarningData.dailyEarnings,
                        dateToShowUntil = showUntil,
                    ),
                )

                // One empty entry per day of the cycle, replaced below by the days that have earnings
                val items2 = (cycleStart..showUntil).mapIndexedTo(mutableListOf()) { index, _ ->
                    DailyEarnings(
                        date = monthEarningData.cycleStartDate.replaceRange(8, 10, "${index + cycleStart}".padStart(2, '0')),
                    )
                }
                // Each placeholder above copies cycleStartDate with characters 8 and 9 replaced by
                // the zero-padded day, so cycleStart 1 and index 4 give "05". Each real day then
                // overwrites the placeholder at offset day - cycleStart: with cycleStart 16, a day
                // dated the 19th lands at index 3. A day outside cycleStart..showUntil throws
                // IndexOutOfBoundsException, which the catch below logs.
                monthEarningData.dailyEarnings.forEach {
                    items2[getDayOfMonthFromFormatDate(it.date) - cycleStart] = it
                }
                // Built from the gap-filled list, so the card has one row per day up to showUntil,
                // including days without earnings.
                items.add(createDailyEarningCardItem(items2))
            } catch (e: Exception) {
                // A failure is only logged. The bar graph may already have been added, so the list
                // can hold the graph without the per-day card.
                AppLogger.instance.error("$e prepareMonthEarningTransformMY - daily earnings overview failed")
            }
        } else {
            // Empty daily earnings produce only this placeholder card, with no graph.
            items.add(
                createNoData(
                    R.string.no_data_to_show_yet,
                    R.string.your_past_performance_will_be_shown_here,
                ),
            )
        }
    }

    /**
     * Appends today's breakdown as up to three sections (delivered, merged deliveries, picked up).
     * Each section is a header followed by per-type rows and is skipped when it has nothing to
     * show.
     */
    private fun addEarningsByCategoryItems(items: MutableList<ListItem>, todayEarningData: TodayEarningData) {
        todayEarningData.deliveredBySize.takeIf { it.isNotEmpty() }?.let {
            items.add(createParcelTypeCardHeaderItem(title = R.string.delivered_header))
            items.addAll(createEarningsByParcelTypeItem(todayEarningData.deliveredBySize))
        }

        // mergedDeliveries is nullable; null and empty both skip the section.
        todayEarningData.mergedDeliveries?.takeIf { it.isNotEmpty() }?.let {
            items.add(createParcelTypeCardHeaderItem(title = R.string.merged_deliveries_header))
            items.addAll(createEarningsByParcelTypeItem(it))
        }

        // Pickup rows are built by hand from the two pickup totals. A side whose amount is zero or
        // less gets no row, and the header appears only when at least one side is positive.
        if ((todayEarningData.pickedupCustomerAmount > 0.0) || (todayEarningData.pickedupMerchantAmount > 0.0)) {
            items.add(createParcelTypeCardHeaderItem(title = R.string.picked_up_header))
            items.addAll(
                createEarningsByParcelTypeItem(
                    earningsBySize = mutableListOf<DeliveredBySize>().apply {
                        if (todayEarningData.pickedupCustomerAmount > 0.0) {
                            add(
                                DeliveredBySize(
                                    "From customer",
                                    todayEarningData.pickedupCustomerCount,
                                    todayEarningData.pickedupCustomerAmount,
                                ),
                            )
                        }
                        if (todayEarningData.pickedupMerchantAmount > 0.0) {
                            add(
                                DeliveredBySize(
                                    "From merchant",
                                    todayEarningData.pickedupMerchantCount,
                                    todayEarningData.pickedupMerchantAmount,
                                ),
                            )
                        }
                    },
                ),
            )
        }
    }

    /**
     * Appends the summary card for a cycle: cycle label, last update time, bonus total and the
     * delivered share of attempted parcels.
     */
    private fun addTotalEarningsItem(items: MutableList<ListItem>, monthEarningData: MonthEarningData) {
        // The day of month of the cycle start picks the label: cycle 1 when it falls in
        // MY_CYCLE_ONE_DAYS, cycle 2 otherwise.
        val cycle = when (getDayOfMonthFromFormatDate(monthEarningData.cycleStartDate)) {
            in EarningTransformer.MY_CYCLE_ONE_DAYS -> {
                R.string.cycle_1
            }

            else -> {
                R.string.cycle_2
            }
        }
        // Today's date in the device's default time zone, as yyyy-MM-dd, for comparison with the
        // first ten characters of updatedAt.
        val currentDateLocalTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        var updatedTime = getDayMonthTimeFormat(monthEarningData.updatedAt)
        // subSequence(0, 10) needs updatedAt to have at least ten characters, or it throws. When
        // the date part is today, the formatted date is replaced by "Today" and the last seven
        // characters of the formatted value are kept.
        if (monthEarningData.updatedAt.subSequence(0, 10) == currentDateLocalTime) {
            updatedTime = "Today${updatedTime?.substring(updatedTime.length - 7)}"
        }
        // With no delivered parcels, the subtitle switches to the no-parcel text and the cycle
        // label is blanked. Progress is delivered / (delivered + failed) * 100, truncated: 45
        // delivered and 5 failed give 90. When both are zero the division is NaN, which toInt
        // turns into 0.
        items.add(
            createMonthTotalEarningItem(
                title = R.string.updated_title,
                subTitle = if (monthEarningData.deliveredParcelCount > 0) {
                    R.string.earned_in_title
                } else {
                    R.string.no_successful_parcel_yet
                },
                cycleResId = if (monthEarningData.deliveredParcelCount > 0) cycle else R.string.empty_string,
                updatedAt = updatedTime.orEmpty(),
                amount = monthEarningData.totalMonthlyBonus,
                successfulParcels = monthEarningData.deliveredParcelCount,
                progress = (monthEarningData.deliveredParcelCount.toDouble() / (monthEarningData.deliveredParcelCount + monthEarningData.failedParcelCount) * 100).toInt(),
            ),
        )
    }

    /**
     * Builds one bar per day from startDate to endDate inclusive, indexed by day - startDate. A
     * day's value is the sum of its size bonuses plus its pickup earnings, and days without data
     * stay 0.0. The month label comes from the first entry, so the list must not be empty;
     * addDailyEarningsItems checks this before calling.
     */
    private fun createBarGraphCardItem(startDate: Int, endDate: Int, dailyEarnings: List<DailyEarnings>, dateToShowUntil: Int): BarGraphCardItem {
        val dollarValues = MutableList(endDate - startDate + 1) { 0.0 }
        dailyEarnings.forEach {
            // An entry dated outside startDate..endDate throws IndexOutOfBoundsException. A
            // repeated date overwrites the earlier value.
            dollarValues[getDayOfMonthFromFormatDate(it.date) - startDate] = it.earningsBySize.sumOf { it.bonusAmount } + it.pickupEarnings
        }

        return BarGraphCardItem(
            startDate = startDate,
            endDate = endDate,
            dailyTotalEarningList = mutableListOf<Double>().apply {
                // Bars after dateToShowUntil get -1.0 instead of their value. For example, start
                // 1, end 15 and show-until 10 give real values at indexes 0–9 and -1.0 at indexes
                // 10–14.
                dollarValues.forEachIndexed { index, earnings ->
                    add(if (index > dateToShowUntil - startDate) -1.0 else earnings)
                }
            },
            month = getMonthFormat(dailyEarnings[0].date),
        )
    }

    /**
     * Maps days to card rows in reverse order, so the last day in the list comes first. Successful
     * parcels are deliveries plus both kinds of pickup, and progress is successful / (successful +
     * failed) * 100, truncated: 8 delivered, 2 picked up and 2 failed give 83. A day with all
     * counts zero gives NaN, which becomes 0.
     */
    private fun createDailyEarningCardItem(dailyEarnings: List<DailyEarnings>, target: Int = -1): DailyEarningCardItem {
        return DailyEarningCardItem(
            list = dailyEarnings.asReversed().map { dailyEarning ->
                DailyEarningData(
                    successfulParcels = dailyEarning.deliveredParcelCount +
                        dailyEarning.pickedupMerchantCount +
                        dailyEarning.pickedupCustomerCount,
                    date = getDayAndMonthFromDate(dailyEarning.date),
                    totalEarning = dailyEarning.earningsBySize.sumOf { it.bonusAmount } + dailyEarning.pickupEarnings,
                    progress = ((dailyEarning.deliveredParcelCount + dailyEarning.pickedupMerchantCount + dailyEarning.pickedupCustomerCount).toDouble() / (dailyEarning.failedParcelCount + dailyEarning.deliveredParcelCount + dailyEarning.pickedupMerchantCount + dailyEarning.pickedupCustomerCount) * 100).toInt(),
                    dailyTotalByCategoryList = mutableListOf<DailyEarningByCategory>().apply {
                        // Resolves to the DailyEarningByCategory overload at the end of this
                        // class, which produces text-labelled rows rather than list items.
                        addEarningsByCategoryItems(this, dailyEarning)
                    },
                    failedParcels = dailyEarning.failedParcelCount,
                    target = target,
                )
            },
        )
    }

    /**
     * Wraps one cycle for the history list. The cycle label is chosen as in addTotalEarningsItem,
     * and the month's data is the complete pay-slip list, built eagerly for every month.
     */
    override fun createHistoryMonthEarningItem(response: MonthEarningData, target: Int): MonthHistoryEarningItem {
        val monthResId = when (getDayOfMonthFromFormatDate(response.cycleStartDate)) {
            in EarningTransformer.MY_CYCLE_ONE_DAYS -> {
                R.string.cycle_1
            }

            else -> {
                R.string.cycle_2
            }
        }

        val monthEarningItem = MonthHistoryEarningItem(
            month = response.month,
            year = response.year,
            cycle = monthResId,
            amount = response.totalMonthlyBonus,
            data = preparePaySlipTransform(response, monthResId, target),
        )

        return monthEarningItem
    }

    /**
     * Builds the history list: months newest first, a year header before the first month of each
     * year other than the starting one, and a closing salary explanation card.
     */
    override fun prepareHistoryEarningTransform(response: EarningResponse, target: Int): UIDataHistory {
        val listItems = mutableListOf<ListItem>()
        var currentYear = getCurrentYear().toInt()
        // The cast throws ClassCastException for any other EarningResponse subtype; after it,
        // response is smart-cast.
        response as EarningHistoryResponse
        // A null list returns an empty model without the salary card, while an empty list still
        // gets the salary card.
        val monthEarnings = response.list ?: return UIDataHistory(listItems = emptyList())
        // Sorted by year, then month, both descending. currentYear starts from getCurrentYear(),
        // so months of that year get no header: entries for month 3 and month 1 of that year and
        // month 12 of the year before give month 3, month 1, the header for the earlier year, then
        // month 12.
        monthEarnings.sortedWith(compareByDescending<MonthEarningData> { it.year }.thenByDescending { it.month }).forEach { item ->

            if (currentYear != item.year) {
                listItems.add(createHistoryYearEarningItem(item.year))
                currentYear = item.year
            }
            listItems.add(createHistoryMonthEarningItem(item, target))
        }

        listItems.add(createSalaryMessageCardItem(titleResId = R.string.how_are_my_earnings_calculated, descriptionResId = R.string.salary_calculation_description))

        return UIDataHistory(listItems = listItems)
    }

    /**
     * Month view: summary card, separator, salary explanation, then the cycle's daily graph and
     * per-day card. A null payload gives an empty list.
     */
    override fun prepareMonthEarningTransform(response: EarningResponse, target: Int): UIDataMonth {
        // Any other EarningResponse subtype makes this cast throw ClassCastException.
        response as MonthEarningResponse

        val monthEarningData = response.data ?: return UIDataMonth(listItems = listOf())
        val items = mutableListOf<ListItem>()
        addTotalEarningsItem(items, monthEarningData)
        items.add(SectionSeparator(modifier = Modifier.padding(top = 30.dp)))
        items.add(
            createSalaryMessageCardItem(
                titleResId = R.string.how_are_my_earnings_calculated,
                descriptionResId = R.string.salary_calculation_description,
            ),
        )
        addDailyEarningsItems(items, monthEarningData)

        // toList hands out a copy, so later changes to items do not reach the returned model.
        return UIDataMonth(listItems = items.toList())
    }

    /**
     * Follows the month view's sequence but starts with a month selector card and uses the cycle
     * label passed in instead of deriving it from the start date.
     */
    override fun preparePaySlipTransform(response: MonthEarningData, cycle: Int, target: Int): List<ListItem> {
        val items = mutableListOf<ListItem>()
        val currentDateLocalTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        var updatedTime = getDayMonthTimeFormat(response.updatedAt)
        // Same "Today" substitution as in addTotalEarningsItem; updatedAt needs at least ten
        // characters.
        if (response.updatedAt.subSequence(0, 10) == currentDateLocalTime) {
            updatedTime = "Today${updatedTime?.substring(updatedTime.length - 7)}"
        }
        items.add(selectMonthCardItem(response.month, response.year, cycle))
        items.add(
            createMonthTotalEarningItem(
                title = R.string.updated_title,
                subTitle = if (response.deliveredParcelCount > 0) {
                    R.string.earned_in_title
                } else {
                    R.string.no_successful_parcel_yet
                },
                cycleResId = if (response.deliveredParcelCount > 0) cycle else R.string.empty_string,
                updatedAt = updatedTime.orEmpty(),
                amount = response.totalMonthlyBonus,
                successfulParcels = response.deliveredParcelCount,
                progress = (response.deliveredParcelCount.toDouble() / (response.deliveredParcelCount + response.failedParcelCount) * 100).toInt(),
            ),
        )
        items.add(SectionSeparator(modifier = Modifier.padding(top = 30.dp)))
        items.add(
            createSalaryMessageCardItem(
                titleResId = R.string.how_are_my_earnings_calculated,
                descriptionResId = R.string.salary_calculation_description,
            ),
        )
        addDailyEarningsItems(items, response)

        return items.toList()
    }

    /**
     * Today view. With the realtime flag it shows a delivery-progress header, a semicircular
     * percentage, a line progress bar, an earned-today header and the daily bonus before the
     * category breakdown. Without the flag, a summary card, a bonus message and the line progress
     * bar come first. Both layouts end with an optional separator and the salary card.
     */
    override fun prepareTodayEarningTransform(response: EarningResponse, target: Int): UIDataToday {
        response as TodayEarningResponse

        val todayEarningData = response.data ?: return UIDataToday(listItems = emptyList())
        val items = mutableListOf<ListItem>()
        if (realtimeDeliveriesEnabled) {
            items.addTitleWithSubTextItem(
                title = R.string.delivery_progress,
                lastUpdatedAt = todayEarningData.lastUpdatedAt,
            )

            // The percentage is delivered / planned * 100, truncated: 19 of 20 gives 95. With
            // planned zero it is Infinity (Int.MAX_VALUE after toInt) if anything was delivered,
            // or NaN (0) if nothing was.
            items.add(
                SemiCircularProgressBarWithText(
                    percentageCompleted = (todayEarningData.deliveredParcelCount.toDouble() / (todayEarningData.plannedParcelCount) * 100).toInt(),
                ),
            )

            items.add(
                LineProgressItem(
                    successfulParcels = todayEarningData.deliveredParcelCount,
                    totalParcels = todayEarningData.plannedParcelCount,
                    failedParcels = todayEarningData.failedParcelCount,
                    target = -1,
                ),
            )

            items.addTitleWithSubTextItem(
                title = R.string.earned_today,
                lastUpdatedAt = todayEarningData.lastUpdatedAt,
            )
            items.add(AmountItem(amount = todayEarningData.dailyBonus))

            addEarningsByCategoryItems(items, todayEarningData)

            // The separator appears only when there are size-based deliveries or a positive pickup
            // amount; merged deliveries alone do not add it.
            if ((todayEarningData.deliveredBySize.isNotEmpty()) ||
                ((todayEarningData.pickedupCustomerAmount > 0.0) || (todayEarningData.pickedupMerchantAmount > 0.0))
            ) {
                items.add(SectionSeparator(Modifier.background(Color.White).padding(top = 30.dp)))
            }

            items.add(
                createSalaryMessageCardItem(
                    titleResId = R.string.how_are_my_earnings_calculated,
                    descriptionResId = R.string.salary_calculation_description,
                ),
            )
        } else {
            // Same "Today" substitution as the cycle cards; lastUpdatedAt needs at least ten
            // characters.
            val currentDateLocalTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            var updatedTime = getDayMonthTimeFormat(todayEarningData.lastUpdatedAt)
            if (todayEarningData.lastUpdatedAt.subSequence(0, 10) == currentDateLocalTime) {
                updatedTime = "Today${updatedTime?.substring(updatedTime.length - 7)}"
            }

            // Unlike the cycle cards, progress here is measured against planned parcels, not
            // against delivered plus failed.
            items.add(
                createMonthTotalEarningItem(
                    title = R.string.updated_title,
                    subTitle = if (todayEarningData.deliveredParcelCount > 0) {
                        R.string.earned_today
                    } else {
                        R.string.no_successful_parcel_yet
                    },
                    cycleResId = R.string.empty_string,
                    updatedAt = updatedTime.orEmpty(),
                    amount = todayEarningData.dailyBonus,
                    successfulParcels = todayEarningData.deliveredParcelCount,
                    progress = (todayEarningData.deliveredParcelCount.toDouble() / (todayEarningData.plannedParcelCount) * 100).toInt(),
                ),
            )

            items.add(createBonusMessageCardItem(R.string.throughout_the_day))

            items.add(
                LineProgressItem(
                    successfulParcels = todayEarningData.deliveredParcelCount,
                    totalParcels = todayEarningData.plannedParcelCount,
                    failedParcels = todayEarningData.failedParcelCount,
                    target = -1,
                ),
            )

            addEarningsByCategoryItems(items, todayEarningData)

            if ((todayEarningData.deliveredBySize.isNotEmpty()) ||
                ((todayEarningData.pickedupCustomerAmount > 0.0) || (todayEarningData.pickedupMerchantAmount > 0.0))
            ) {
                items.add(SectionSeparator(Modifier.background(Color.White).padding(top = 30.dp)))
            }

            items.add(
                createSalaryMessageCardItem(
                    titleResId = R.string.how_are_my_earnings_calculated,
                    descriptionResId = R.string.salary_calculation_description,
                ),
            )
        }
        // Uses the same delivered / planned percentage: 95 or more triggers the animation, so 19
        // of 20 animates and 18 of 20 (90) does not. With planned zero and at least one delivery,
        // Infinity converts to Int.MAX_VALUE and also animates.
        val todayTargetReached = (todayEarningData.deliveredParcelCount.toDouble() / (todayEarningData.plannedParcelCount) * 100).toInt() >= 95

        return UIDataToday(
            listItems = items,
            shouldAnimate = todayTargetReached,
            message = R.string.you_have_hit,
        )
    }

    /**
     * Row builder for one day's card. Each non-empty section starts with a header row whose amount
     * is null, followed by one row per size or pickup side with its bonus amount. Unlike the
     * ListItem overload, pickup rows carry amounts only, not counts.
     */
    private fun addEarningsByCategoryItems(items: MutableList<DailyEarningByCategory>, category: DailyEarnings) {
        if (category.earningsBySize.isNotEmpty()) {
            items.add(DailyEarningByCategory(type = "DELIVERED", amount = null))
            for (categoryItem in category.earningsBySize) {
                items.add(DailyEarningByCategory(type = categoryItem.size, amount = categoryItem.bonusAmount))
            }
        }

        // Null and empty merged earnings both skip this section.
        category.mergedDeliveriesEarnings?.takeIf { it.isNotEmpty() }?.let {
            items.add(DailyEarningByCategory(type = "MERGED DELIVERIES", amount = null))
            for (categoryItem in it) {
                items.add(DailyEarningByCategory(type = categoryItem.size, amount = categoryItem.bonusAmount))
            }
        }

        // Same rule as the today breakdown: the header appears only when at least one pickup
        // amount is positive, and a side that is not positive gets no row.
        if ((category.pickedupCustomerAmount > 0.0) || (category.pickedupMerchantAmount > 0.0)) {
            items.add(DailyEarningByCategory(type = "PICKED UP", amount = null))
            if (category.pickedupCustomerAmount > 0.0) {
                items.add(DailyEarningByCategory(type = "From customer", amount = category.pickedupCustomerAmount))
            }
            if (category.pickedupMerchantAmount > 0.0) {
                items.add(DailyEarningByCategory(type = "From merchant", amount = category.pickedupMerchantAmount))
            }
        }
    }
}
