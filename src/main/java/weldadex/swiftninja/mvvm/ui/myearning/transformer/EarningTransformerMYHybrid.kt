/*
 * Turns earning responses into ordered lists of display items for the today, month, history and
 * payslip views, implementing EarningTransformer. The today, month and history methods cast the
 * generic response to their own concrete type and return an empty result when its payload is null;
 * otherwise they append cards in the order the list shows them, top to bottom. The month view and
 * the payslip add the same sequence of cards: a totals card, the balloon bonus section, then a
 * per-day section built by expanding the cycle into one entry per day and filling in the days the
 * server reported. History builds a full payslip for every month up front, and the today view
 * picks one of two layouts from a feature flag read once at construction.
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
import weldadex.swiftninja.core.utils.getDayAndMonthFromDate
import weldadex.swiftninja.core.utils.getDayMonthTimeFormat
import weldadex.swiftninja.core.utils.getDayOfMonthFromFormatDate
import weldadex.swiftninja.core.utils.getCurrentYear
import weldadex.swiftninja.core.utils.getMonthFormat
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.AmountItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BalloonBonusDailyIncentiveCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BarGraphCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningByCategory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.LineProgressItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthHistoryEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.SectionSeparator
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TargetNotMetCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataHistory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataMonth
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataToday

/**
 * Builds the today, month and history earning items for the MY hybrid scheme.
 */
class EarningTransformerMYHybrid(
    private val nvSharedPreferencesRepository: NVSharedPreferencesRepository
) : EarningTransformer {

    /**
     * Read once, when the transformer is built, from the stored feature set; a later change to
     * that preference is not seen by this instance.
     */
    private val realtimeDeliveriesEnabled =
        nvSharedPreferencesRepository.getPreference("FEATURE_SET", setOf<String>())
            .contains(FeatureFlag.REALTIME_DELIVERIES.toString())

    /**
     * Appends a delivery section and a pickup section, each only when it has content, then one
     * separator if either was added, so a day with nothing to show adds no items at all.
     */
    private fun addDetailedDeliveryAndPickupDetails(
        items: MutableList<ListItem>,
        todayEarningData: TodayEarningData
    ) {
        if (todayEarningData.deliveredBySize.isNotEmpty()) {
            items.add(
                createParcelTypeCardHeaderItem(
                    weldadex.swiftninja.R.string.delivery_incentives
                )
            )
            items.addAll(
                createEarningsByParcelTypeItem(todayEarningData.deliveredBySize)
            )
        }
        // Pickups are shown through the same per-parcel-type rows as deliveries, by wrapping each
        // pickup source in a DeliveredBySize whose size field carries the row label.
        if (todayEarningData.pickedupCustomerAmount > 0 || todayEarningData.pickedupMerchantAmount > 0) {
            items.add(
                createParcelTypeCardHeaderItem(
                    weldadex.swiftninja.R.string.pickup_incentives
                )
            )
            // A source gets a row only when its amount is positive, and its count is passed along
            // unchanged. For example, a customer amount of 0 and a merchant amount of 5.0 give a
            // single "From merchant" row.
            items.addAll(createEarningsByParcelTypeItem(ArrayList<DeliveredBySize>().apply {
                if (todayEarningData.pickedupCustomerAmount > 0) {
                    add(
                        DeliveredBySize(
                            size = "From customer",
                            count = todayEarningData.pickedupCustomerCount,
                            bonusAmount = todayEarningData.pickedupCustomerAmount
                        )
                    )
                }
                if (todayEarningData.pickedupMerchantAmount > 0) {
                    add(
                        DeliveredBySize(
                            size = "From merchant",
                            count = todayEarningData.pickedupMerchantCount,
                            bonusAmount = todayEarningData.pickedupMerchantAmount
                        )
                    )
                }
            }))
        }

        // Uses the same conditions as the two sections above, so the separator appears exactly
        // when at least one section was added.
        if (todayEarningData.deliveredBySize.isNotEmpty()
            || todayEarningData.pickedupCustomerAmount > 0
            || todayEarningData.pickedupMerchantAmount > 0
        ) {
            items.add(
                SectionSeparator(
                    Modifier
                        .background(Color.White)
                        .padding(top = 30.dp)
                )
            )
        }
    }

    /**
     * Builds the summary card for the non-realtime today layout, reusing the month total card with
     * the day's bonus and parcel counts.
     */
    private fun addMonthTotalEarningItem(
        items: MutableList<ListItem>,
        todayEarningData: TodayEarningData
    ) {
        // The date is formatted in the device's default time zone. It is compared with the first
        // ten characters of lastUpdatedAt, so an update from the same calendar day is labelled
        // "Today" followed by the last seven characters of the formatted time.
        val todayDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val updatedString =
            getDayMonthTimeFormat(todayEarningData.lastUpdatedAt)
        items.add(
            createMonthTotalEarningItem(
                R.string.updated_title,
                when {
                    // Checked in order, so a positive bonus picks the incentive label even when no
                    // parcel was delivered. A zero bonus with no deliveries picks the no-parcel
                    // label, and a zero bonus with deliveries picks the no-incentive label.
                    todayEarningData.dailyBonus > 0 -> R.string.daily_incentive_today
                    todayEarningData.deliveredParcelCount <= 0 -> R.string.no_successful_parcel_yet
                    else -> R.string.no_incentive_yet
                },
                R.string.empty_string,
                if (todayEarningData.lastUpdatedAt.subSequence(
                        0,
                        10
                    ) == todayDate
                ) {
                    "Today" + updatedString?.substring(updatedString.length - 7)
                } else {
                    // The progress below is delivered over planned in Double arithmetic, so 40 of
                    // 50 planned gives 80, and a zero plan does not throw.
                    updatedString ?: ""
                },
                todayEarningData.dailyBonus,
                successfulParcels = todayEarningData.deliveredParcelCount,
                (todayEarningData.deliveredParcelCount.toDouble() /
                        todayEarningData.plannedParcelCount * 100).toInt()
            )
        )
    }

    /**
     * Wraps the arguments in a card item. The parcel count is left null for the daily incentive
     * header and set for the balloon bonus header.
     */
    private fun createBalloonBonusDailyIncentiveHeaderItem(
        headerResId: Int,
        amountTitleResId: Int,
        amount: Double,
        parcels: Int? = null
    ): BalloonBonusDailyIncentiveCardItem {
        return BalloonBonusDailyIncentiveCardItem(
            headerResId = headerResId,
            amountTitleResId = amountTitleResId,
            amount = amount,
            parcels = parcels
        )
    }

    /**
     * Produces one bar per day from startDate to endDate, both as days of the month, so the cycle
     * is treated as lying within one calendar month.
     */
    private fun createBarGraphCardItem(
        startDate: Int,
        endDate: Int,
        dailyEarnings: List<DailyEarnings>,
        dateToShowUntil: Int
    ): BarGraphCardItem {
        // Builds a list of endDate - startDate + 1 zeros. For a cycle from day 1 to day 31 that is
        // 31 slots, and days without earnings keep 0.0.
        val usedData = generateSequence(0) { it }
            .take(endDate - startDate + 1)
            .map { 0.0 }
            .toMutableList()
        dailyEarnings.map {
            // The slot is the day of the month minus startDate. A day outside the cycle raises an
            // index exception, which the calling methods catch and log.
            val barGraphIndex = getDayOfMonthFromFormatDate(it.date) - startDate
            val amount =
                it.earningsBySize.sumOf { size -> size.bonusAmount } + it.pickupEarnings
            // The bar total is the sum of all size bonuses plus pickup earnings. If two entries
            // fall on the same day, the later one replaces the earlier.
            usedData[barGraphIndex] = amount
        }
        // With startDate 1 and dateToShowUntil 15, indices 0 to 14 keep their values and the rest
        // become -1.0. The month label is taken from the first entry, so dailyEarnings must not be
        // empty; both callers check this first.
        return BarGraphCardItem(
            startDate = startDate,
            endDate = endDate,
            // Days after the last day to show are marked with -1.0
            dailyTotalEarningList = usedData.mapIndexed { index, value ->
                if (index <= (dateToShowUntil - startDate)) value else -1.0
            },
            month = getMonthFormat(dailyEarnings[0].date)
        )
    }

    /**
     * Lists the days in reverse of the given order, so an ascending cycle list shows the latest
     * day first. A target of -1 is the default when none is given.
     */
    private fun createDailyEarningCardItem(
        dailyEarnings: List<DailyEarnings>,
        target: Int = -1,
    ): DailyEarningCardItem {
        return DailyEarningCardItem(dailyEarnings.asReversed().map {
            val totals = createDailyTotalByCategoryList(it)
            // Successful parcels count deliveries plus both kinds of pickup.
            val totalParcels =
                it.deliveredParcelCount + it.pickedupMerchantCount + it.pickedupCustomerCount
            // Progress is successful over successful plus failed. For example, 18 successful and 2
            // failed give 90, and a day with neither gives NaN, which converts to 0.
            DailyEarningData(
                date = getDayAndMonthFromDate(it.date),
                totalEarning = it.earningsBySize.sumOf { size -> size.bonusAmount } +
                        it.pickupEarnings,
                dailyTotalByCategoryList = totals,
                successfulParcels = totalParcels,
                failedParcels = it.failedParcelCount,
                target = target,
                progress = (totalParcels.toDouble() /
                        (totalParcels + it.failedParcelCount) * 100).toInt()
            )
        })
    }

    /**
     * Builds the category breakdown for one day, in the same section layout as the today view's
     * delivery and pickup details.
     */
    private fun createDailyTotalByCategoryList(category: DailyEarnings): List<DailyEarningByCategory> {
        return ArrayList<DailyEarningByCategory>().apply {
            if (category.earningsBySize.isNotEmpty()) {
                // Rows with a null amount act as section titles. Each size that follows becomes
                // one row with its bonus amount.
                add(DailyEarningByCategory(type = "DELIVERY INCENTIVES", amount = null))
                category.earningsBySize.forEach { sizeEarning ->
                    add(
                        DailyEarningByCategory(
                            sizeEarning.size,
                            sizeEarning.bonusAmount
                        )
                    )
                }
            }
            // The pickup title is added only if at least one pickup amount is positive, and each
            // source row appears only when its own amount is positive.
            if (category.pickedupCustomerAmount > 0 || category.pickedupMerchantAmount > 0) {
                add(DailyEarningByCategory(type = "PICKUP INCENTIVES", amount = null))
                if (category.pickedupCustomerAmount > 0) {
                    add(
                        DailyEarningByCategory(
                            "From customer",
                            category.pickedupCustomerAmount
                        )
                    )
                }
                if (category.pickedupMerchantAmount > 0) {
                    add(
                        DailyEarningByCategory(
                            "From merchant",
                            category.pickedupMerchantAmount
                        )
                    )
                }
            }
        }
    }

    /**
     * Uses -1 as the cycle both in the history row and in the payslip it builds, so every history
     * row carries its complete payslip item list, computed immediately.
     */
    override fun createHistoryMonthEarningItem(
        response: MonthEarningData,
        target: Int
    ): MonthHistoryEarningItem {
        return MonthHistoryEarningItem(
            response.month,
            response.year,
            -1,
            response.totalMonthlyBonus,
            preparePaySlipTransform(response, -1, target)
        )
    }

    /**
     * Throws a ClassCastException if the response is not an EarningHistoryResponse. A null list
     * gives an empty result, while an empty list still gives the salary message card.
     */
    override fun prepareHistoryEarningTransform(
        response: EarningResponse,
        target: Int
    ): UIDataHistory {
        val items = mutableListOf<ListItem>()
        // Starts at the current year, so months of the current year get no year header. The first
        // month of any other year adds one.
        var viewedYear = getCurrentYear().toInt()
        (response as EarningHistoryResponse).list?.sortedWith(
            compareByDescending<MonthEarningData> { it.year }.thenByDescending { it.month }
        )?.let { list ->
            list.forEach {
                // The list is sorted newest first, by year and then by month, so each year's
                // months are contiguous and get a single header.
                if (viewedYear != it.year) {
                    items.add(createHistoryYearEarningItem(it.year))
                    viewedYear = it.year
                }
                items.add(createHistoryMonthEarningItem(it, target))
            }
            // The explanation card always closes the history list after the last month.
            items.add(
                createSalaryMessageCardItem(
                    R.string.how_is_my_bonus_calculated,
                    R.string.learn_more_about_bonus_and_incentive_calculation
                )
            )
            // Returning from inside let means the elvis branch below runs only when the list
            // itself is null.
            return UIDataHistory(
                items
            )
        } ?: return UIDataHistory(
            emptyList()
        )
    }

    /**
     * Throws a ClassCastException for any other response type. A null data payload gives an empty
     * list and no cards.
     */
    override fun prepareMonthEarningTransform(
        response: EarningResponse,
        target: Int
    ): UIDataMonth {
        val data = (response as MonthEarningResponse).data
        if (data == null) {
            return UIDataMonth(
                emptyList()
            )
        } else {
            val items = mutableListOf<ListItem>()
            val todayDate =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            val updatedString = getDayMonthTimeFormat(data.updatedAt)

            // The total and its label combine the monthly bonus and the balloon bonus. Progress
            // here is delivered over delivered plus failed, for example 90 delivered and 10 failed
            // give 90.
            items.add(
                createMonthTotalEarningItem(
                    R.string.updated_title,
                    if (data.totalMonthlyBonus + data.totalBalloonBonus > 0) R.string.total_bonus_and_incentives else R.string.no_bonus_and_incentives,
                    R.string.empty_string,
                    if (data.updatedAt.subSequence(
                            0,
                            10
                        ) == todayDate
                    ) {
                        "Today" + updatedString?.substring(updatedString.length - 7)
                    } else {
                        updatedString ?: ""
                    },
                    data.totalMonthlyBonus + data.totalBalloonBonus,
                    successfulParcels = data.deliveredParcelCount,
                    progress = (data.deliveredParcelCount.toDouble() /
                            (data.deliveredParcelCount + data.failedParcelCount) * 100).toInt()
                )
            )
            items.add(
                SectionSeparator(
                    Modifier
                        .padding(top = 30.dp)
                )
            )
            items.add(
                createSalaryMessageCardItem(
                    R.string.how_is_my_bonus_calculated,
                    R.string.learn_more_about_bonus_and_incentive_calculation
                )
            )
            // Each bonus target is paired with its amount truncated to an Int, for example an
            // amount of 12.9 becomes 12.
            val targets = arrayListOf<Pair<Int, Int>>().apply {
                data.bonusTargets.forEach {
                    add(Pair(it.target, it.amount.toInt()))
                }
            }
            items.add(
                createBalloonBonusDailyIncentiveHeaderItem(
                    R.string.balloon_bonus,
                    R.string.total_balloon_bonus,
                    data.totalBalloonBonus,
                    parcels = data.deliveredParcelCount
                )
            )
            items.add(
                createBonusBalloonItem(
                    targets,
                    data.deliveredParcelCount.toDouble()
                )
            )

            if (data.dailyEarnings.isNotEmpty()) {
                // A failure in the daily breakdown is logged; the items added so far are kept
                try {
                    items.add(
                        createBalloonBonusDailyIncentiveHeaderItem(
                            R.string.daily_incentives,
                            R.string.total_incentives_this_month,
                            data.totalMonthlyBonus
                        )
                    )
                    // Only the day-of-month parts of the cycle dates are used from here on, and
                    // the same indexing as the bar graph applies.
                    val cycleStartDate = getDayOfMonthFromFormatDate(data.cycleStartDate)
                    val cycleEndDate = getDayOfMonthFromFormatDate(data.cycleEndDate)
                    // Days after this one are shown as -1.0 in the bar graph and are left out of
                    // the daily list.
                    val dateToShowUntil = data.dateToShowUntil(cycleEndDate)
                    items.add(
                        createBarGraphCardItem(
                            cycleStartDate,
                            cycleEndDate,
                            data.dailyEarnings,
                            dateToShowUntil
                        )
                    )
                    // Creates one placeholder entry per day from the cycle start through
                    // dateToShowUntil, each with only its date set. The date is the cycle start
                    // string with characters 8 and 9, the day in yyyy-MM-dd, replaced by the
                    // zero-padded day, so day 7 becomes "07".
                    val cycleEarningsList = mutableListOf<DailyEarnings>()
                    (cycleStartDate..dateToShowUntil).forEachIndexed { index, _ ->
                        cycleEarningsList.add(
                            DailyEarnings(
                                data.cycleStartDate.replaceRange(
                                    range = IntRange(
                                        start = 8,
                                        endInclusive = 9
                                    ),
                                    replacement = (index + cycleStartDate)
                                        .toString()
                                        .padStart(2, '0')
                                )
                            )
                        )
                    }
                    // Reported days replace their placeholders by day index, so days with no
                    // report keep an empty entry. A reported day after dateToShowUntil is out of
                    // range and sends control to the catch below, after the header and bar graph
                    // were already added.
                    data.dailyEarnings.map {
                        cycleEarningsList[
                                getDayOfMonthFromFormatDate(it.date) - cycleStartDate
                        ] = it
                    }
                    // The placeholders are in ascending day order, so the card lists the days in
                    // reverse, latest first.
                    items.add(
                        createDailyEarningCardItem(
                            dailyEarnings = cycleEarningsList,
                            target = target,
                        )
                    )
                } catch (exception: Exception) {
                    AppLogger.logger.logError(
                        "$exception " +
                                "prepareMonthEarningTransformMYHybrid - daily earnings overview failed"
                    )
                }
            } else {
                // Shown in place of the whole daily section when the server reported no days.
                items.add(
                    createNoData(
                        R.string.no_data_to_show_yet,
                        R.string.your_past_performance_will_be_shown_here
                    )
                )
            }
            return UIDataMonth(
                items
            )
        }
    }

    /**
     * Adds the same cards, in the same order, as the month view, but with a month selector card
     * first. It takes the month data directly, so it never returns an empty list.
     */
    override fun preparePaySlipTransform(
        response: MonthEarningData,
        cycle: Int,
        target: Int
    ): List<ListItem> {
        val items = mutableListOf<ListItem>()
        val todayDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val updatedString = getDayMonthTimeFormat(response.updatedAt)
        // The "Today" rule works as in the other summary cards: the first ten characters of
        // updatedAt are compared with the device's current date in yyyy-MM-dd.
        val updatedText = if (response.updatedAt.subSequence(
                0,
                10
            ) == todayDate
        ) {
            "Today" + updatedString?.substring(updatedString.length - 7)
        } else {
            updatedString ?: ""
        }

        // The cycle value is passed through unchanged; the history path always passes -1.
        items.add(selectMonthCardItem(response.month, response.year, cycle))
        items.add(
            createMonthTotalEarningItem(
                R.string.updated_title,
                if (response.totalMonthlyBonus + response.totalBalloonBonus > 0) R.string.total_bonus_and_incentives else R.string.no_bonus_and_incentives,
                R.string.empty_string,
                updatedText,
                response.totalMonthlyBonus + response.totalBalloonBonus,
                successfulParcels = response.deliveredParcelCount,
                progress = (response.deliveredParcelCount.toDouble() /
                        (response.deliveredParcelCount + response.failedParcelCount) * 100).toInt()
            )
        )
        items.add(
            SectionSeparator(
                Modifier
                    .padding(top = 30.dp)
            )
        )
        items.add(
            createSalaryMessageCardItem(
                R.string.how_is_my_bonus_calculated,
                R.string.learn_more_about_bonus_and_incentive_calculation
            )
        )
        val targets = arrayListOf<Pair<Int, Int>>().apply {
            response.bonusTargets.forEach {
                add(Pair(it.target, it.amount.toInt()))
            }
        }
        items.add(
            createBalloonBonusDailyIncentiveHeaderItem(
                R.string.balloon_bonus,
                R.string.total_balloon_bonus,
                response.totalBalloonBonus,
                parcels = response.deliveredParcelCount
            )
        )
        items.add(
            createBonusBalloonItem(
                targets,
                response.deliveredParcelCount.toDouble()
            )
        )

        // The daily section below repeats the month view's steps, and a failure keeps the items
        // added before it.
        if (response.dailyEarnings.isNotEmpty()) {
            // A failure in the daily breakdown is logged; the items added so far are kept
            try {
                items.add(
                    createBalloonBonusDailyIncentiveHeaderItem(
                        R.string.daily_incentives,
                        R.string.total_incentives_this_month,
                        response.totalMonthlyBonus
                    )
                )
                val cycleStartDate = getDayOfMonthFromFormatDate(response.cycleStartDate)
                val cycleEndDate = getDayOfMonthFromFormatDate(response.cycleEndDate)
                val dateToShowUntil = response.dateToShowUntil(cycleEndDate)
                items.add(
                    createBarGraphCardItem(
                        cycleStartDate,
                        cycleEndDate,
                        response.dailyEarnings,
                        dateToShowUntil
                    )
                )
                // One placeholder is added per day up to dateToShowUntil. Its day replaces
                // characters 8 and 9 of the cycle start date, zero-padded to two digits.
                val cycleEarningsList = mutableListOf<DailyEarnings>()
                (cycleStartDate..dateToShowUntil).forEachIndexed { index, _ ->
                    cycleEarningsList.add(
                        DailyEarnings(
                            response.cycleStartDate.replaceRange(
                                range = IntRange(
                                    start = 8,
                                    endInclusive = 9
                                ),
                                replacement = (index + cycleStartDate)
                                    .toString()
                                    .padStart(2, '0')
                            )
                        )
                    )
                }
                // Each reported day overwrites the placeholder at its day of the month minus the
                // cycle start day.
                response.dailyEarnings.map {
                    cycleEarningsList[
                            getDayOfMonthFromFormatDate(it.date) - cycleStartDate
                    ] = it
                }
                items.add(
                    createDailyEarningCardItem(
                        dailyEarnings = cycleEarningsList,
                        target = target,
                    )
                )
            } catch (exception: Exception) {
                AppLogger.logger.logError(
                    "$exception " +
                            "prepareMonthEarningTransformMYHybrid - daily earnings overview failed"
                )
            }
        } else {
            items.add(
                createNoData(
                    R.string.no_data_to_show_yet,
                    R.string.your_past_performance_will_be_shown_here
                )
            )
        }
        return items
    }

    /**
     * Throws a ClassCastException for any other response type, and a null data payload gives an
     * empty list.
     */
    override fun prepareTodayEarningTransform(response: EarningResponse, target: Int): UIDataToday {
        val data = (response as TodayEarningResponse).data
        val items = mutableListOf<ListItem>()
        if (data == null) {
            return UIDataToday(emptyList())
        } else {
            // With the flag on, the view shows live progress and then either the target-not-met
            // card or the day's total with its breakdown. With the flag off, it starts with the
            // month-style summary card instead.
            if (realtimeDeliveriesEnabled) {
                items.addTitleWithSubTextItem(
                    R.string.delivery_progress,
                    data.lastUpdatedAt
                )
                items.add(
                    LineProgressItem(
                        data.deliveredParcelCount,
                        data.plannedParcelCount,
                        data.failedParcelCount,
                        target = target,
                    )
                )
                // The breakdown is shown only when the target is met. A target of zero or less is
                // never greater than the delivered count, so the breakdown is always shown in that
                // case.
                if (target > data.deliveredParcelCount) {
                    items.add(TargetNotMetCardItem(target))
                    items.add(
                        SectionSeparator(
                            Modifier
                                .background(Color.White)
                                .padding(top = 30.dp)
                        )
                    )
                } else {
                    items.addTitleWithSubTextItem(
                        R.string.total_incentives,
                        data.lastUpdatedAt
                    )
                    items.add(
                        AmountItem(
                            amount = data.dailyBonus,
                        )
                    )
                    addDetailedDeliveryAndPickupDetails(items, data)
                }
            } else {
                // The non-realtime layout uses the summary card and a message card above the
                // progress bar, and shows no separate total amount item.
                addMonthTotalEarningItem(items, data)
                items.add(createBonusMessageCardItem(R.string.throughout_the_day))
                items.add(
                    LineProgressItem(
                        data.deliveredParcelCount,
                        data.plannedParcelCount,
                        data.failedParcelCount,
                        target = target
                    )
                )
                if (target > data.deliveredParcelCount) {
                    items.add(TargetNotMetCardItem(target))
                    items.add(
                        SectionSeparator(
                            Modifier
                                .background(Color.White)
                                .padding(top = 30.dp)
                        )
                    )
                } else addDetailedDeliveryAndPickupDetails(items, data)
            }
            // Both layouts end with the same explanation card.
            items.add(
                createSalaryMessageCardItem(
                    R.string.how_is_my_bonus_calculated,
                    R.string.learn_more_about_bonus_and_incentive_calculation
                )
            )
            // The success flag is true only for a positive target that the delivered count has
            // reached. The message picks the 45 string only for a target of exactly 45 and the 55
            // string for any other target.
            return UIDataToday(
                items,
                target > 0 && data.deliveredParcelCount >= target,
                if (target == 45) R.string.you_have_successfully_45 else R.string.you_have_successfully_55
            )
        }
    }

}
