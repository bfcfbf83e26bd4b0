/*
 * Turns the earning screens' network responses into flat, ordered lists of ListItem cards: today's
 * earnings, the current month, a history of past months with their payslips, and the pay scheme
 * with its bottom sheet. Each public transform casts the generic response to its concrete type,
 * returns an empty result when the data is null, fills one mutable list in a fixed order and wraps
 * it. The monthly-density preference is read once at construction and picks between two layouts in
 * the today, month and payslip paths. Density codes decide which sections appear: "ex", "ey",
 * "ez", a leading 'd', a-d letters, "w5" and "x5". The month path first collects density-change
 * data into densityChangeResponse, blocking the caller, and only then reads it.
 */
package weldadex.swiftninja.mvvm.ui.myearning.transformer

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.text.ParseException
import java.util.Locale
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.models.response.BonusDetails
import weldadex.swiftninja.core.mvvm.models.response.DailyBonusForMonth
import weldadex.swiftninja.core.mvvm.models.response.DailyEarningsByCategory
import weldadex.swiftninja.core.mvvm.models.response.DensityChangeResponse
import weldadex.swiftninja.core.mvvm.models.response.EarningDetails
import weldadex.swiftninja.core.mvvm.models.response.EarningHistoryResponse
import weldadex.swiftninja.core.mvvm.models.response.EarningResponse
import weldadex.swiftninja.core.mvvm.models.response.MonthEarningData
import weldadex.swiftninja.core.mvvm.models.response.MonthEarningResponse
import weldadex.swiftninja.core.mvvm.models.response.ParcelEarningsByCategory
import weldadex.swiftninja.core.mvvm.models.response.ParcelsDelivered
import weldadex.swiftninja.core.mvvm.models.response.PaySchemeResponse
import weldadex.swiftninja.core.mvvm.models.response.SuccessRate
import weldadex.swiftninja.core.mvvm.models.response.TargetDetails
import weldadex.swiftninja.core.mvvm.models.response.TodayEarningData
import weldadex.swiftninja.core.mvvm.models.response.TodayEarningResponse
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.IntUtil
import weldadex.swiftninja.core.utils.getCurrentYear
import weldadex.swiftninja.core.utils.getDayAndMonthFromDate
import weldadex.swiftninja.core.utils.getDayMonthFormat
import weldadex.swiftninja.core.utils.getDayOfMonthFromFormatDate
import weldadex.swiftninja.core.utils.getMonthFormat
import weldadex.swiftninja.core.utils.getTodayTimeFormat
import weldadex.swiftninja.core.utils.getTotalDaysInMonth
import weldadex.swiftninja.mvvm.domain.usecase.DensityChangeUseCase
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.AllowanceCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BarGraphCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.CurrentDensityHistoryCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyBonusCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyBonusTotalCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningByCategory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DangerCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DeductionExpandableListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DeductionListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DeductionTotalCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DriverInformationItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.GoalCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.InstructionHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthHistoryEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthlyBonusCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthlyBonusItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.PointByParcelItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.RegionAndDensityMessageItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.RegularTypeCardHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.SectionSeparator
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TodayDailyBonus
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TodayTotalEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TotalParcelProgressBarItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataHistory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataMonth
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataToday
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.WorkingDayTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.ParcelCategory
import app.config.FeatureFlag
import app.theme.SpacingScale

/**
 * Implements EarningTransformer using the shared preferences repository for the feature set and
 * DensityChangeUseCase for the month-view density notification. All item builders below are
 * private and only append to or return new lists, so the order of the add calls in each transform
 * is the on-screen order.
 */
class EarningTransformerID(
    private val nvSharedPreferencesRepository: NVSharedPreferencesRepository,
    private val densityChangeUseCase: DensityChangeUseCase
) : EarningTransformer {

    /**
     * Null until prepareDensityChangeResponse has stored a response. It is read only by
     * addDensityChangeNotification, and it is internal so the collector given this instance can
     * set it.
     */
    internal var densityChangeResponse: DensityChangeResponse? = null
    /**
     * Evaluated once when the transformer is built, so later changes to the stored feature set do
     * not affect an existing instance. When the preference is missing, the empty default set makes
     * the flag false.
     */
    private val monthlyDensityFeatureEnabled: Boolean =
        nvSharedPreferencesRepository.getPreference(
            "FEATURE_SET",
            emptySet<String>()
        ).contains(
            FeatureFlag.MONTHLY_DENSITY.toString()
        )

    /**
     * runBlocking blocks the calling thread until the flow completes. Each successful emission
     * replaces the stored response; a failure leaves the last one in place.
     */
    private fun prepareDensityChangeResponse() {
        // Called from prepareMonthEarningTransform, so that transform does not return until the
        // use-case flow has finished emitting.
        runBlocking {
            // Invoking the use case yields a flow, and each value is handed to a
            // DensityChangeCollector that holds a reference back to this transformer.
            densityChangeUseCase()
                .collect(DensityChangeCollector(this@EarningTransformerID))
        }
    }

    /**
     * Appends at most one density-change notification. From the month transform the list is still
     * empty here, so the notification becomes the first card.
     */
    private fun addDensityChangeNotification(items: MutableList<ListItem>) {
        // With the feature off, the stored response is never consulted even though it was fetched.
        if (!monthlyDensityFeatureEnabled) return

        // Only changes that involve an "e" density on either side qualify. For example, previous
        // "c2" and current "ex" pass this check, while "b1" to "c2" does not.
        if ((densityChangeResponse?.data?.prevDensity?.startsWith("e") == true) ||
            densityChangeResponse?.data?.currentDensity?.startsWith("e") == true
        ) {
            // Also requires that the two values differ and that both are non-empty. "ex" to "ex"
            // adds nothing, and "" to "ey" adds nothing.
            if (densityChangeResponse?.data?.prevDensity != densityChangeResponse?.data?.currentDensity &&
                densityChangeResponse?.data?.prevDensity?.isNotEmpty() == true &&
                densityChangeResponse?.data?.currentDensity?.isNotEmpty() == true
            ) {
                // Both values are non-null here because the isNotEmpty checks above returned true.
                items.add(
                    createNotificationForDensityChange(
                        densityChangeResponse?.data?.prevDensity,
                        densityChangeResponse?.data?.currentDensity,
                    )
                )
            }
        }
    }

    /**
     * The cast throws ClassCastException if another EarningResponse subtype is passed. A null data
     * field returns an empty month without fetching density data.
     */
    override fun prepareMonthEarningTransform(response: EarningResponse, target: Int): UIDataMonth {
        val monthEarningResponse = (response as MonthEarningResponse)
        val data = monthEarningResponse.data ?: return UIDataMonth(emptyList())
        val items = mutableListOf<ListItem>()

        // The fetch must come before the notification check because the check reads the field that
        // the fetch fills. It runs whether or not the feature flag is on.
        prepareDensityChangeResponse()
        addDensityChangeNotification(items)

        // The month total card always follows the optional notification. Its date goes through
        // getDayMonthFormat here, while the payslip path passes updatedAt unformatted.
        items.add(
            createMonthTotalEarningItem(
                R.string.earned_this_month_until_title,
                updatedAt = getDayMonthFormat(data.updatedAt),
                amount = data.amount
            )
        )
        // Both branches append after the total card and share the bar-graph tail, but they differ
        // in which bonus and working-day sections they include.
        if (monthlyDensityFeatureEnabled) {
            monthEarningItemsWhenMonthlyDensityEnabled(items, data)
        } else {
            monthEarningItemsWhenMonthlyDensityDisabled(items, data)
        }
        return UIDataMonth(items)
    }

    /**
     * Layout used with the feature off: category cards, then daily bonus with a header, the
     * monthly bonus block, the salary explanation, and finally the graph and daily breakdown. No
     * section depends on the density code.
     */
    private fun monthEarningItemsWhenMonthlyDensityDisabled(
        items: MutableList<ListItem>,
        data: MonthEarningData
    ) {
        // An empty category list adds no delivered or picked-up headers at all.
        if (data.earningsByCategory.isNotEmpty()) {
            addEarningsByCategoryItems(
                items = items,
                earningsByCategory = data.earningsByCategory
            )
        }

        // The separator is added even when addDailyBonusItems then adds nothing because the month
        // has no daily bonus entries.
        items.add(SectionSeparator())
        addDailyBonusItems(
            items = items,
            dailyBonusForMonth = data.dailyBonusForMonth,
            headerResId = R.string.daily_bonus,
            isPayslip = false
        )

        items.add(SectionSeparator())
        items.add(
            createRegularTypeCardHeaderItem(R.string.monthly_bonus)
        )
        // Success-rate and parcel goal cards are always shown in this layout, unlike the enabled
        // layout, which hides them for some densities.
        items.add(createSuccessGoalCardItem(data.successRate))
        items.add(createParcelGoalCardItem(data.parcelsDelivered))
        items.add(
            createBonusMessageCardItem(R.string.bonus_calculation_message)
        )

        items.add(SectionSeparator())
        items.add(
            createSalaryMessageCardItem(
                R.string.how_are_my_earnings_calculated,
                R.string.salary_calculation_description
            )
        )

        // This guard is what keeps createBarGraphCardItem safe, because that builder calls maxOf
        // and indexes element 0, both of which throw on an empty list.
        if (data.dailyEarningsByCategory.isNotEmpty()) {
            items.add(
                createBarGraphCardItem(
                    month = data.month,
                    year = data.year,
                    dailyEarningsByCategory = data.dailyEarningsByCategory
                )
            )
            items.add(
                createDailyEarningCardItem(
                    dailyEarningsByCategory = data.dailyEarningsByCategory,
                    density = data.monthlyDensityCategory
                )
            )
        }
    }

    /**
     * Layout used with the feature on, where the monthly density code selects the sections. "ex"
     * shows only working-day cards in place of categories and daily bonus. Codes starting with
     * 'd', and "ex", drop the monthly bonus block.
     */
    private fun monthEarningItemsWhenMonthlyDensityEnabled(
        items: MutableList<ListItem>,
        data: MonthEarningData
    ) {
        // An "ex" month replaces the category, working-days and daily bonus sections with a
        // working/not-working split for the whole month.
        if (data.monthlyDensityCategory == DENSITY_EX) {
            val daysWorked = data.daysWorked?.toInt()
            // When daysWorked is missing, an "ex" month shows neither the header nor the
            // working-day cards.
            if (daysWorked != null) {
                items.add(
                        createParcelTypeCardHeaderItem(R.string.working_day)
                )
                items.addAll(
                    createWorkingDayTypeItemMonthlyView(
                        month = data.month,
                        year = data.year,
                        daysWorked = daysWorked,
                        amount = data.amount
                    )
                )
            }
        } else {
            // The nested working-days block below only runs when categories are non-empty, so an
            // empty category list also hides it.
            if (data.earningsByCategory.isNotEmpty()) {
                addEarningsByCategoryItems(
                        items = items,
                        earningsByCategory = data.earningsByCategory
                )

                // Densities other than ex/ey/ez get an extra header and a single "Working" card
                // (isWorkingDaysForExDensity is false, so no not-working card). For example,
                // monthly "b2" with 20 days worked adds the header and one card, while "ey" adds
                // nothing here.
                if (!DENSITIES_E.contains(data.monthlyDensityCategory)) {
                    val daysWorked = data.daysWorked?.toInt()
                    if (daysWorked != null) {
                        items.add(
                                createParcelTypeCardHeaderItem(R.string.working_days_for_ex_density)
                        )
                        items.addAll(
                            createWorkingDayTypeItemMonthlyView(
                                month = data.month,
                                year = data.year,
                                daysWorked = daysWorked,
                                amount = data.amount,
                                isWorkingDaysForExDensity = false
                            )
                        )
                    }
                }
            }

            // Daily bonus is shown with its header. isPayslip keeps its default of false, which
            // marks the total card as belonging to the month view.
            items.add(SectionSeparator())
            addDailyBonusItems(
                items = items,
                dailyBonusForMonth = data.dailyBonusForMonth,
                headerResId = R.string.daily_bonus
            )
        }

        // The monthly bonus block is skipped for codes starting with 'd' (for example "d1") and
        // for "ex". A null code gives false for startsWith, so a month without a density code
        // still shows the block.
        if (!(data.monthlyDensityCategory?.startsWith(DENSITY_D) == true ||
                    data.monthlyDensityCategory == DENSITY_EX)
        ) {
            items.add(SectionSeparator())
            items.add(
                createRegularTypeCardHeaderItem(R.string.monthly_bonus)
            )
            items.add(createSuccessGoalCardItem(data.successRate))
            items.add(createParcelGoalCardItem(data.parcelsDelivered))
            items.add(
                createBonusMessageCardItem(R.string.bonus_calculation_message)
            )
        }

        // The salary explanation is shown in every branch of this layout, before the graph.
        items.add(SectionSeparator())
        items.add(
            createSalaryMessageCardItem(
                R.string.how_are_my_earnings_calculated,
                R.string.salary_calculation_description
            )
        )

        // Same non-empty guard as the disabled layout, which is required by the bar-graph builder.
        if (data.dailyEarningsByCategory.isNotEmpty()) {
            items.add(
                createBarGraphCardItem(
                    month = data.month,
                    year = data.year,
                    dailyEarningsByCategory = data.dailyEarningsByCategory
                )
            )
            items.add(
                createDailyEarningCardItem(
                    dailyEarningsByCategory = data.dailyEarningsByCategory,
                    density = data.monthlyDensityCategory
                )
            )
        }
    }

    /**
     * Builds the payslip list: month selector, total, the density-dependent middle section, then a
     * separator and the salary explanation, which close every payslip. The history view also calls
     * this for each month with cycle set to -1.
     */
    override fun preparePaySlipTransform(
        response: MonthEarningData,
        cycle: Int,
        target: Int
    ): List<ListItem> {
        val items = mutableListOf<ListItem>()
        items.add(
            selectMonthCardItem(
                month = response.month,
                year = response.year
            )
        )

        // updatedAt is passed through as received, not reformatted as in the month view.
        items.add(
            createMonthTotalEarningItem(
                title = R.string.earned_this_month_payslip_title,
                updatedAt = response.updatedAt,
                amount = response.amount
            )
        )

        // Only the middle section differs between the two flag states; the opening and closing
        // cards are shared.
        if (monthlyDensityFeatureEnabled) {
            payslipEarningItemsWhenMonthlyDensityEnabled(items, response)
        } else {
            payslipEarningItemsWhenMonthlyDensityDisabled(items, response)
        }

        items.add(SectionSeparator())
        items.add(
            createSalaryMessageCardItem(
                R.string.how_are_my_earnings_calculated,
                R.string.salary_calculation_description
            )
        )
        return items
    }

    /**
     * Payslip middle section with the feature off. Here the monthly bonus total comes before the
     * daily bonuses, no separators split the bonus cards, and the daily bonus has no header.
     */
    private fun payslipEarningItemsWhenMonthlyDensityDisabled(
        items: MutableList<ListItem>,
        data: MonthEarningData
    ) {
        if (data.earningsByCategory.isNotEmpty()) {
            addEarningsByCategoryItems(
                items = items,
                earningsByCategory = data.earningsByCategory
            )
        }

        // The monthly bonus total and both goal cards are unconditional in this layout.
        items.add(createMonthBonusTotalCardItem(data.monthlyBonus))
        items.add(createSuccessGoalCardItem(data.successRate))
        items.add(createParcelGoalCardItem(data.parcelsDelivered))
        items.add(
            createBonusMessageCardItem(R.string.bonus_calculation_message)
        )
        // Called without headerResId, so only the total card and per-tier cards are added.
        // isPayslip true marks the total as payslip-style.
        addDailyBonusItems(
            items = items,
            dailyBonusForMonth = data.dailyBonusForMonth,
            isPayslip = true
        )

        // The allowance card appears only when the response carries an allowance value.
        data.allowance?.let {
            items.add(createAllowanceTotalCardItem(it))
        }

        // When deductions exist, the total card is always shown, but the three detail rows are
        // only added when the total is not the "-" placeholder string.
        data.deductions?.let {
            items.add(createDeductionTotalCardItem(it.total))
            if (it.total != "-") items.addAll(
                createDeductionListItems(
                    invalidPoda = it.invalidPoda,
                    damage = it.lostAndDamage,
                    others = it.other
                )
            )
        }

        // This separator precedes the graph even when the graph is skipped, so it then sits
        // directly before the closing separator added by preparePaySlipTransform.
        items.add(SectionSeparator())
        if (data.dailyEarningsByCategory.isNotEmpty()) {
            items.add(
                createBarGraphCardItem(
                    month = data.month,
                    year = data.year,
                    dailyEarningsByCategory = data.dailyEarningsByCategory
                )
            )
            items.add(
                createDailyEarningCardItem(
                    dailyEarningsByCategory = data.dailyEarningsByCategory,
                    density = data.monthlyDensityCategory
                )
            )
        }
    }

    /**
     * Payslip middle section with the feature on. It starts with the density history card, then
     * either "ex" working days or category cards, then bonus cards that depend on the code, then
     * allowance, deductions and the graph.
     */
    private fun payslipEarningItemsWhenMonthlyDensityEnabled(
        items: MutableList<ListItem>,
        data: MonthEarningData
    ) {
        //monthlyDensityCategory
        data.monthlyDensityCategory?.let {
            // Added only when the month has a density code, and always as the first card of this
            // section.
            val densityItem = createCurrentDensityHistoryCardItem(it)
            items.add(densityItem)
        }
        // "ex" shows the two-card working/not-working split. Unlike the month view, the other
        // densities here never get the single working-days card.
        if (data.monthlyDensityCategory == DENSITY_EX) {
            val daysWorked = data.daysWorked?.toInt()
            if (daysWorked != null) {
                items.add(
                        createParcelTypeCardHeaderItem(R.string.working_day)
                )
                items.addAll(
                    createWorkingDayTypeItemMonthlyView(
                        month = data.month,
                        year = data.year,
                        daysWorked = daysWorked,
                        amount = data.amount
                    )
                )
            }
        } else {

            // delivered - parcel count & amount earning
            // pickup - parcel count & amount earning
            if (data.earningsByCategory.isNotEmpty()) {
                // For non-"ex" months with no categories, nothing is added between the density
                // card and the bonus block.
                addEarningsByCategoryItems(
                    items = items,
                    earningsByCategory = data.earningsByCategory
                )
            }
        }

        // Same exclusion as the month view: codes starting with 'd', and "ex", get no monthly
        // bonus, goal cards or daily bonus.
        if (!(data.monthlyDensityCategory?.startsWith(DENSITY_D) == true ||
                    data.monthlyDensityCategory == DENSITY_EX)
        ) {

            // monthly bonus
            items.add(createMonthBonusTotalCardItem(data.monthlyBonus))


            // success rate
            if (data.monthlyDensityCategory !in listOf(DENSITY_EY, DENSITY_EZ)) {
                // "ey" and "ez" months hide the success-rate card but still show the monthly bonus
                // total and the parcel goal. So an "ey" payslip shows exactly those two bonus
                // cards.
                items.add(createSuccessGoalCardItem(data.successRate))
            }

            // parcels
            items.add(createParcelGoalCardItem(data.parcelsDelivered))

            // message
            if (data.monthlyDensityCategory !in listOf(DENSITY_EY, DENSITY_EZ)) {
                // The bonus message and the daily bonuses are grouped under the same ey/ez check,
                // so both are missing for those two codes.
                items.add(
                    createBonusMessageCardItem(R.string.bonus_calculation_message)
                )

                // daily bonuses
                addDailyBonusItems(
                    items = items,
                    dailyBonusForMonth = data.dailyBonusForMonth,
                    isPayslip = true
                )
            }
        }

        // allowance
        data.allowance?.let {
            // Allowance and deductions are handled exactly as in the disabled layout.
            items.add(createAllowanceTotalCardItem(it))
        }

        // deductions
        data.deductions?.let {
            items.add(createDeductionTotalCardItem(it.total))
            // The string "-" marks a deduction total that has no breakdown to list.
            if (it.total != "-") {
                items.addAll(
                    createDeductionListItems(
                        invalidPoda = it.invalidPoda,
                        damage = it.lostAndDamage,
                        others = it.other
                    )
                )
            }
        }

        // As in the disabled layout, this separator is added whether or not the graph follows.
        items.add(SectionSeparator())
        // bar graph
        if (data.dailyEarningsByCategory.isNotEmpty()) {
            items.add(
                createBarGraphCardItem(
                    month = data.month,
                    year = data.year,
                    dailyEarningsByCategory = data.dailyEarningsByCategory
                )
            )
            items.add(
                createDailyEarningCardItem(
                    dailyEarningsByCategory = data.dailyEarningsByCategory,
                    density = data.monthlyDensityCategory
                )
            )
        }
    }

    /**
     * Pay-scheme variant: splits bonus details into delivery and pickup by a case-sensitive
     * "Pickup" match on the category name. Delivery is listed first, and each group's header
     * appears only if that group is non-empty. No suffix is passed, so the point rows have none.
     */
    private fun addBonusDetails(
        items: MutableList<ListItem>,
        bonusDetails: List<BonusDetails>
    ) {
        if (bonusDetails.isNotEmpty()) {
            val (pickup, delivery) = bonusDetails.partition {
                (ParcelCategory.fromValue(it.category).category.contains("Pickup"))
            }
            if (delivery.isNotEmpty()) {
                items.add(
                        createParcelTypeCardHeaderItem(R.string.header_delivery)
                )
                items.addAll(createDailyBonusPointByParcelItem(delivery))
            }

            if (pickup.isNotEmpty()) {
                items.add(
                        createParcelTypeCardHeaderItem(R.string.header_pickup)
                )
                items.addAll(createDailyBonusPointByParcelItem(pickup))
            }
        }
    }

    /**
     * Today-view variant: takes one already-split group of categories and emits its header
     * followed by one points row per category, with the parcel count included. An empty group adds
     * nothing, not even the header.
     */
    private fun addBonusDetails(
        items: MutableList<ListItem>,
        categories: List<ParcelEarningsByCategory>,
        @StringRes headerResId: Int
    ) {
        if (categories.isNotEmpty()) {
            items.add(
                createParcelTypeCardHeaderItem(headerResId)
            )
            // Reshapes each category into a TodayDailyBonus of category name, bonus points per
            // parcel and count, so the same row builder works for both overloads.
            val todayDailyBonuses = categories.map {
                TodayDailyBonus(it.categorization, it.bonusPointsPerParcel, it.count)
            }
            items.addAll(createTodayDailyBonusPointByParcelItem(todayDailyBonuses))
        }
    }

    /**
     * Maps each bonus detail to a points row, optionally with a suffix string resource (the bottom
     * sheet passes a points suffix).
     */
    private fun createDailyBonusPointByParcelItem(
        bonusDetails: List<BonusDetails>,
        @StringRes suffixResId: Int? = null
    ): List<PointByParcelItem> {
        return bonusDetails.map {
            val category = ParcelCategory.fromValue(it.category)
            // Whole-number points drop the decimal part, while fractional points keep it. For
            // example 3.0 becomes "3" and 2.5 becomes "2.5".
            val points = if (it.points % 1 == 0.0)
                it.points.toInt().toString()
            else
                it.points.toString()
            PointByParcelItem(
                parcelType = category.category,
                point = points,
                suffixResId = suffixResId
            )
        }
    }

    /**
     * Same formatting as createDailyBonusPointByParcelItem, but it fills the count field and never
     * sets a suffix.
     */
    private fun createTodayDailyBonusPointByParcelItem(
        bonusDetails: List<TodayDailyBonus>
    ): List<PointByParcelItem> {
        return bonusDetails.map {
            val category = ParcelCategory.fromValue(it.category)
            // x % 1 is 0.0 only for whole values, so this picks the integer string for, say, 4.0
            // -> "4".
            val points = if (it.points % 1 == 0.0)
                it.points.toInt().toString()
            else
                it.points.toString()
            PointByParcelItem(
                parcelType = category.category,
                point = points,
                count = it.count.toString()
            )
        }
    }

    /**
     * Adds nothing at all for an empty month, so callers need no guard of their own. Otherwise it
     * adds an optional header, one total card and one card per daily bonus entry, in that order.
     */
    private fun addDailyBonusItems(
        items: MutableList<ListItem>,
        dailyBonusForMonth: List<DailyBonusForMonth>,
        @StringRes headerResId: Int? = null,
        isPayslip: Boolean = false
    ) {
        if (dailyBonusForMonth.isNotEmpty()) {
            headerResId?.let {
                items.add(
                    createRegularTypeCardHeaderItem(headerResId)
                )
            }
            items.add(
                createDailyBonusTotalCardItem(
                    dailyBonusForMonth = dailyBonusForMonth,
                    isPayslip = isPayslip
                )
            )
            items.addAll(createDailyBonusCardItem(dailyBonusForMonth))
        }
    }

    /**
     * Splits categories with a case-insensitive "pickup" match on the resolved category name, then
     * shows delivered before picked up. A group with no entries gets no header.
     */
    private fun addEarningsByCategoryItems(
        items: MutableList<ListItem>,
        earningsByCategory: List<ParcelEarningsByCategory>
    ) {
        val (pickup, delivery) = earningsByCategory.partition {
            (ParcelCategory.fromValue((it.categorization)).category).contains("pickup", true)
        }
        if (delivery.isNotEmpty()) {
            items.add(
                createParcelTypeCardHeaderItem(R.string.delivered_header)
            )
            items.addAll(createParcelTypeItem(delivery))
        }
        if (pickup.isNotEmpty()) {
            items.add(
                createParcelTypeCardHeaderItem(R.string.picked_up_header)
            )
            items.addAll(createParcelTypeItem(pickup))
        }
    }

    /**
     * The annotation declares ParseException so Java callers see it as a checked exception.
     */
    @Throws(ParseException::class)
    override fun prepareTodayEarningTransform(response: EarningResponse, target: Int): UIDataToday {
        // Same contract as the month transform: a wrong response type throws on the cast, and null
        // data returns an empty list.
        val source = (response as TodayEarningResponse).data ?: return UIDataToday(emptyList())
        val items = mutableListOf<ListItem>()

        // date and earning time
        items.add(
            createTodayTotalEarningItem(
                title = R.string.earned_so_far_today_title,
                updatedAt = getTodayTimeFormat(source.lastUpdatedAt), //date to hour minutes format
                amount = source.amount
            )
        )

        // The total card is shared; everything after it depends on the flag.
        if (monthlyDensityFeatureEnabled)
            todayEarningItemsWhenMonthlyDensityEnabled(items, source)
        else
            todayEarningItemsWhenMonthlyDensityDisabled(items, source)

        return UIDataToday(items)
    }

    /**
     * Today layout with the feature off: progress bar, region/density message, category cards,
     * daily bonus header, target balloon, per-parcel bonus points (delivered, then picked up), a
     * white spacer and the salary explanation. No section depends on the density code.
     */
    private fun todayEarningItemsWhenMonthlyDensityDisabled(
        items: MutableList<ListItem>,
        source: TodayEarningData
    ) {
        // parcel progress
        val parcelProgress = createTotalParcelProgressBar(
            failedParcel = source.failedParcelCount,
            successParcel = source.deliveredParcelCount,
            plannedParcel = source.plannedParcelCount
        )
        // The progress bar is always the first card after the total.
        items.add(parcelProgress)


        val densityItem = createRegionAndDensityMessageItem(
            monthlyDensityCategory = source.monthlyDensityCategory,
            region = source.region,
            density = source.density
        )
        items.add(densityItem)

        // delivered - parcel count & amount earning
        // pickup - parcel count & amount earning
        if (source.earningsByCategory.isNotEmpty()) {
            // The balloon and bonus-point sections below still run with an empty category list,
            // giving a 0.0 balloon and no bonus-point rows.
            addEarningsByCategoryItems(
                items = items,
                earningsByCategory = source.earningsByCategory
            )
        }

        //daily bonus
        items.add(createTodayDailyBonusHeaderItem())

        // targets bonuses
        addBalloonBonusItem(
            items = items,
            earningsByCategory = source.earningsByCategory,
            targets = source.targets
        )

        // daily bonus points
        val (pickup, delivered) = source.earningsByCategory.partition {
            // Uses the same case-insensitive match as addEarningsByCategoryItems, so the bonus
            // rows group categories exactly as the earning cards do.
            ParcelCategory.fromValue(it.categorization).category.contains("pickup", true)
        }
        addBonusDetails(
            items = items,
            categories = delivered,
            headerResId = R.string.delivered_header
        )
        addBonusDetails(
            items = items,
            categories = pickup,
            headerResId = R.string.picked_up_header
        )

        // bottom space
        items.add(
            SectionSeparator(
                modifier = Modifier
                    .background(color = Color.White)
                    .padding(
                        top = SpacingScale().spacingL
                    )
            )
        )

        // salary message
        items.add(
            createSalaryMessageCardItem(
                R.string.how_are_my_earnings_calculated,
                R.string.salary_calculation_description
            )
        )
    }

    /**
     * Today layout with the feature on. Working-day densities see only the message and a single
     * working-day card. Other densities see the full parcel layout, whose daily bonus part is
     * hidden for "ey"/"ez" monthly codes and "w5"/"x5" densities. The spacer and salary
     * explanation close both paths.
     */
    private fun todayEarningItemsWhenMonthlyDensityEnabled(
        items: MutableList<ListItem>,
        source: TodayEarningData
    ) {
        // In the working-day case the density message comes first and no progress bar is shown.
        if (shouldShowWorkingDayScreen(source)) {
            // snackbar
            val densityItem = createRegionAndDensityMessageItem(
                monthlyDensityCategory = source.monthlyDensityCategory,
                region = source.region,
                density = source.density,
            )
            items.add(densityItem)

            // working day items
            items.add(
                    createParcelTypeCardHeaderItem(R.string.working_day)
            )
            // A single day worth the full amount, which serves as both the total and the per-day
            // value.
            items.add(
                createWorkingDayTypeItem(source.amount)
            )
        } else {
            // parcel progress
            val parcelProgress = createTotalParcelProgressBar(
                failedParcel = source.failedParcelCount,
                successParcel = source.deliveredParcelCount,
                plannedParcel = source.plannedParcelCount
            )
            // In the parcel case the progress bar precedes the density message, the same order as
            // the disabled layout.
            items.add(parcelProgress)

            // snackbar
            val densityItem = createRegionAndDensityMessageItem(
                monthlyDensityCategory = source.monthlyDensityCategory,
                region = source.region,
                density = source.density,
            )
            items.add(densityItem)

            // delivered - parcel count & amount earning
            // pickup - parcel count & amount earning
            if (source.earningsByCategory.isNotEmpty()) {
                // Category cards are shown for every non-working-day density, including those
                // whose bonus section is hidden below.
                addEarningsByCategoryItems(
                    items = items,
                    earningsByCategory = source.earningsByCategory
                )
            }

            // no potential daily bonus if monthly density is :- ey, ez
            if (source.monthlyDensityCategory !in listOf(DENSITY_EY, DENSITY_EZ) && source.density !in DENSITY_UMK_5) {
                //daily bonus text
                items.add(createTodayDailyBonusHeaderItem())

                // targets bonuses
                addBalloonBonusItem(
                    items = items,
                    earningsByCategory = source.earningsByCategory,
                    targets = source.targets
                )

                // daily bonus points
                val (pickup, delivered) = source.earningsByCategory.partition {
                    // Same pickup/delivered split as in the disabled layout.
                    ParcelCategory.fromValue(it.categorization).category.contains("pickup", true)
                }
                addBonusDetails(
                    items = items,
                    categories = delivered,
                    headerResId = R.string.delivered_header
                )
                addBonusDetails(
                    items = items,
                    categories = pickup,
                    headerResId = R.string.picked_up_header
                )
            }
        }

        // bottom space
        items.add(
            SectionSeparator(
                modifier = Modifier
                    .background(color = Color.White)
                    .padding(
                        top = SpacingScale().spacingL
                    )
            )
        )

        // salary message
        items.add(
            createSalaryMessageCardItem(
                R.string.how_are_my_earnings_calculated,
                R.string.salary_calculation_description
            )
        )
    }

    /**
     * Computes today's bonus points as the sum of count × bonus points per parcel. For example, 10
     * parcels at 1.5 and 4 at 2.0 give 23.0, and no categories give 0.0. The balloon item receives
     * this total together with the target list.
     */
    private fun addBalloonBonusItem(
        items: MutableList<ListItem>,
        earningsByCategory: List<ParcelEarningsByCategory>,
        targets: List<TargetDetails>
    ) {
        var totalBonus = 0.0
        earningsByCategory.forEach {
            totalBonus += (it.count * it.bonusPointsPerParcel)
        }
        // Each target becomes a (target, amount) pair, and toInt drops any fraction of the amount,
        // so 12.9 becomes 12.
        val targetValues = targets.map { it.target to it.amount.toInt() }
        items.add(
            createBonusBalloonItem(targetValues, totalBonus)
        )
    }

    /**
     * Builds the history list newest first, inserting a year header whenever the year changes.
     */
    override fun prepareHistoryEarningTransform(response: EarningResponse, target: Int): UIDataHistory {
        val items = mutableListOf<ListItem>()
        // Starts from the current year, so months from this year get no header, and the first
        // month of any earlier year adds that year's header. getCurrentYear returns a value that
        // is converted with toInt here.
        var presentYear = getCurrentYear().toInt()

        // The cast throws for other response types, and a null list gives an empty history.
        val monthEarningData = (response as EarningHistoryResponse).list ?: return UIDataHistory(emptyList())
        // Sorting by year then month, both descending, keeps each year's months contiguous, which
        // the header check below depends on.
        val sortedMonthEarningData = monthEarningData.sortedWith(
            compareByDescending<MonthEarningData> { it.year }
                .thenByDescending { it.month }
        )

        for (monthEarningDataItem in sortedMonthEarningData) {
            // A header is emitted only on a change, so each earlier year gets exactly one header.
            if (presentYear != monthEarningDataItem.year) {
                presentYear = monthEarningDataItem.year
                val historyEarningHeaderItem =
                    createHistoryYearEarningItem(monthEarningDataItem.year)
                items.add(historyEarningHeaderItem)
            }
            // Every month item carries its whole payslip list, built eagerly here.
            val historyMonthEarningItem = createHistoryMonthEarningItem(monthEarningDataItem, target)
            items.add(historyMonthEarningItem)
        }

        return UIDataHistory(items)
    }

    /**
     * Wraps one month with its precomputed payslip items, passing -1 as the cycle.
     */
    override fun createHistoryMonthEarningItem(response: MonthEarningData, target: Int): MonthHistoryEarningItem {
        return MonthHistoryEarningItem(
            response.month,
            response.year,
            amount = response.amount,
            data = preparePaySlipTransform(response, -1, target)
        )
    }

    /**
     * Decides whether today is shown as a working day. This is true when the monthly code is "ex",
     * or when the daily density contains "ex" and the monthly code has any letter from a to d. For
     * example, density "ex" with monthly "b2" is true, and density "ex" with monthly "ey" is false
     * because neither 'e' nor 'y' is in a-d.
     */
    private fun shouldShowWorkingDayScreen(todayData: TodayEarningData): Boolean {
        val result = todayData.monthlyDensityCategory == DENSITY_EX ||
                (
                    todayData.density.contains(DENSITY_EX) &&
                            todayData.monthlyDensityCategory.any { it in DENSITY_CATEGORY_ABCD }
                )
        return result
    }

    companion object {
        /**
         * A Char, so it works with startsWith(Char) to match any code beginning with 'd'.
         */
        const val DENSITY_D = 'd'
        const val DENSITY_EX = "ex"
        const val DENSITY_EY = "ey"
        const val DENSITY_EZ = "ez"

        /**
         * Character set checked letter by letter against the monthly density code in
         * shouldShowWorkingDayScreen.
         */
        val DENSITY_CATEGORY_ABCD = ('a'..'d').toSet()
        /**
         * Daily densities that hide the today daily bonus section when the feature is on.
         */
        val DENSITY_UMK_5 = listOf("w5", "x5")
        val DENSITY_EY_EZ = listOf(DENSITY_EY, DENSITY_EZ)
        /**
         * Monthly codes excluded from the extra working-days card in the month view.
         */
        val DENSITIES_E = listOf(DENSITY_EX, DENSITY_EY, DENSITY_EZ)
    }

    /**
     * Builds the pay scheme page: driver region and density, per-parcel earning instructions, the
     * daily bonus header and balloon, the points explanation, bonus points by parcel type, the
     * monthly bonus thresholds, and finally the deduction explanations. Nothing in it depends on
     * the feature flag.
     */
    fun paySchemeTransform(response: PaySchemeResponse): List<ListItem> {
        val data = response.data
        val items = mutableListOf<ListItem>()
        items.add(
            createDriverInformationItem(region = data.region, density = data.density)
        )
        // The instruction text differs only for an "ex" density.
        items.add(createInstructionHeaderItem(data.density))
        addEarningDetails(items = items, earningDetails = data.payScheme.earningDetails)
        // Target amounts are truncated to Int, the same way as in addBalloonBonusItem.
        val balloonInPoint = data.payScheme.dailyBonusDetails.targets.map { it.target to it.amount.toInt() }
        items.add(
            createBonusHeaderItem(balloonInPoint)
        )
        items.add(createBonusBalloonItem(balloonInPoint))
        // Fixed 50dp top padding separates the balloon from the message card.
        val topPadding = 50.dp
        items.add(SectionSeparator(modifier = Modifier.padding(top = topPadding)))
        items.add(createMessageCardItem())

        addBonusDetails(
            items = items,
            bonusDetails = data.payScheme.dailyBonusDetails.bonusDetails
        )
        items.add(
            createBonusMessageCardItem(R.string.you_can_see_your_daily_bonus_targets)
        )
        items.add(createMonthlyBonusHeaderItem())
        // The four threshold rows keep a fixed order: deliveries, success rate, complaints,
        // fraudulent behaviour.
        items.add(
            createMonthlyBonusItem(
                R.string.montly_deliveries,
                data.payScheme.monthlyBonusThresholds.deliveries.toString()
            )
        )
        // Only the success rate gets a percent sign, so a threshold of 95 is shown as "95%".
        items.add(
            createMonthlyBonusItem(
                R.string.success_rate,
                "${data.payScheme.monthlyBonusThresholds.successRate}%"
            )
        )
        items.add(
            createMonthlyBonusItem(
                R.string.customer_complaints,
                data.payScheme.monthlyBonusThresholds.customerComplaints.toString()
            )
        )
        items.add(
            createMonthlyBonusItem(
                R.string.fraudenlent_behaviour,
                data.payScheme.monthlyBonusThresholds.fraudulentBehavior.toString()
            )
        )
        items.add(createDangerCardItem())
        items.add(createDeductionHeaderItem())
        // Three fixed expandable explanations that are not tied to any response values, unlike the
        // payslip deduction rows.
        items.addAll(createDeductionExpandableListItem())
        return items
    }

    /**
     * Bottom-sheet version of the pay scheme. It covers only the earning details, the daily bonus
     * header and balloon, the points message and the bonus points by parcel type, with a points
     * suffix on each row.
     */
    fun prepareEarningAndDailyBonusBottomSheetData(response: PaySchemeResponse): List<ListItem> {
        val data = response.data
        val items = mutableListOf<ListItem>()

        addEarningDetails(items = items, earningDetails = data.payScheme.earningDetails)

        val balloonInPoint = data.payScheme.dailyBonusDetails.targets.map { it.target to it.amount.toInt() }

        // For each earning category, every bonus detail with the same category contributes amount
        // × points, and all products are summed. For example, a category with amount 2.0 matched
        // by a bonus detail of 3.0 points gives 6.0, and no matches give 0.0.
        val dailyBonusIsNaN =
            data.payScheme.earningDetails.map { category ->
                data.payScheme.dailyBonusDetails.bonusDetails
                    .filter { delivery -> delivery.category == category.category }
                    .map { delivery -> (category.amount * delivery.points) }
            }.flatten().sum()

        items.add(
            createBonusHeaderItem(balloonInPoint, title = 0)
        )
        // Unlike paySchemeTransform, the balloon here also receives the computed sum.
        items.add(createBonusBalloonItem(balloonInPoint, dailyBonusIsNaN))
        val topPadding = 50.dp
        items.add(SectionSeparator(modifier = Modifier.padding(top = topPadding)))
        items.add(createMessageCardItem())

        if (data.payScheme.dailyBonusDetails.bonusDetails.isNotEmpty()) {
            // Same case-sensitive "Pickup" split as the pay-scheme addBonusDetails, repeated here
            // so each row can carry the points suffix.
            val (pickup, delivery) = data.payScheme.dailyBonusDetails.bonusDetails.partition {
                (ParcelCategory.fromValue(it.category).category.contains("Pickup"))
            }
            if (delivery.isNotEmpty()) {
                // The extra true argument is passed only in this bottom sheet, for both the
                // delivery and pickup headers.
                items.add(
                    createParcelTypeCardHeaderItem(R.string.header_delivery, true)
                )
                items.addAll(
                    createDailyBonusPointByParcelItem(
                        bonusDetails = delivery,
                        suffixResId = R.string.small_suffix_points
                    )
                )
            }

            if (pickup.isNotEmpty()) {
                items.add(
                    createParcelTypeCardHeaderItem(R.string.header_pickup, true)
                )
                items.addAll(
                    createDailyBonusPointByParcelItem(
                        bonusDetails = pickup,
                        suffixResId = R.string.small_suffix_points
                    )
                )
            }
        }

        return items
    }

    /**
     * Splits earning details with the case-sensitive "Pickup" match and lists delivery before
     * pickup. Headers are added only for non-empty groups, and an empty input adds nothing.
     */
    private fun addEarningDetails(
        items: MutableList<ListItem>,
        earningDetails: List<EarningDetails>
    ) {
        if (earningDetails.isNotEmpty()) {
            val (pickup, delivery) = earningDetails.partition {
                ParcelCategory.fromValue(it.category).category.contains("Pickup")
            }
            if (delivery.isNotEmpty()) {
                items.add(
                    createParcelTypeCardHeaderItem(R.string.header_delivery)
                )
                items.addAll(createParcelTypeInstructionItem(delivery))
            }
            if (pickup.isNotEmpty()) {
                items.add(
                    createParcelTypeCardHeaderItem(R.string.header_pickup)
                )
                items.addAll(createParcelTypeInstructionItem(pickup))
            }
        }
    }

    private fun createAllowanceTotalCardItem(allowance: String): ListItem {
        return AllowanceCardItem(R.string.allowance, allowance)
    }

    /**
     * Builds one value per day of the month. Days with data get the sum of their category amounts,
     * and earlier days without data stay 0.0. For example, a 30-day month with entries for day 1
     * (100.0) and day 3 (50.0) gives 100.0, 0.0, 50.0, then -1.0 for days 4 to 30. It requires a
     * non-empty list and day numbers from 1 to the month length.
     */
    private fun createBarGraphCardItem(
        month: Int,
        year: Int,
        dailyEarningsByCategory: List<DailyEarningsByCategory>
    ): BarGraphCardItem {
        val totalDaysInMonth = getTotalDaysInMonth(month, year)
        // Starts every day at 0.0 so that gaps before the last reported day read as zero earnings.
        val dailyTotals = List(totalDaysInMonth) { 0.0 }.toMutableList()
        val lastReportedDay = dailyEarningsByCategory.maxOf { getDayOfMonthFromFormatDate(it.date) }
        // If two entries share a date, the later one in the list overwrites the earlier one
        // instead of being added to it.
        dailyEarningsByCategory.forEach { daily ->
            dailyTotals[getDayOfMonthFromFormatDate(daily.date) - 1] =
                daily.earningsByCategory.sumOf { it.amount }
        }
        // days after the latest reported day are marked with -1
        val values = dailyTotals.mapIndexed { index, value ->
            if (index >= lastReportedDay) -1.0 else value
        }
        // The month label comes from the first entry's date, not from the month and year
        // arguments.
        return BarGraphCardItem(
            endDate = totalDaysInMonth,
            dailyTotalEarningList = values,
            month = getMonthFormat(dailyEarningsByCategory[0].date)
        )
    }

    /**
     * Uses the daily bonus title unless a caller overrides it, and always attaches the delivery
     * instruction text.
     */
    private fun createBonusHeaderItem(
        targetValues: List<Pair<Int, Int>>,
        @StringRes title: Int = R.string.daily_bonus
    ): ListItem {
        return InstructionHeaderItem(title, targetValues, R.string.daily_bonus_delivery_instruction)
    }

    private fun createCurrentDensityHistoryCardItem(density: String): CurrentDensityHistoryCardItem {
        return CurrentDensityHistoryCardItem(density)
    }

    /**
     * One card per daily bonus entry, with the tier name's first character title-cased in the
     * default locale. For example, "gold" becomes "Gold", and an empty tier stays empty.
     */
    private fun createDailyBonusCardItem(
        dailyBonusForMonth: List<DailyBonusForMonth>
    ): List<DailyBonusCardItem> {
        return dailyBonusForMonth.map {
            DailyBonusCardItem(
                it.count,
                it.tier.replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                },
                it.amount
            )
        }
    }

    /**
     * The total is the plain sum of the entry amounts. It is only built after addDailyBonusItems
     * has checked that the list is non-empty.
     */
    private fun createDailyBonusTotalCardItem(
        dailyBonusForMonth: List<DailyBonusForMonth>,
        isPayslip: Boolean
    ): DailyBonusTotalCardItem {
        val totalBonus = dailyBonusForMonth.sumOf { it.amount }
        return DailyBonusTotalCardItem(R.string.daily_bonuses, totalBonus, isPayslip)
    }

    /**
     * One row per reported day, each with its day-and-month label, its total, its per-category
     * amounts, and region and density values.
     */
    private fun createDailyEarningCardItem(
        dailyEarningsByCategory: List<DailyEarningsByCategory>,
        density: String?
    ): DailyEarningCardItem {
        val dailyEarnings = dailyEarningsByCategory.map { daily ->
            val dayAndMonth = getDayAndMonthFromDate(daily.date)
            // Summed separately from createBarGraphCardItem, but over the same amounts, so the row
            // totals match the bar heights.
            val total = daily.earningsByCategory.sumOf { it.amount }
            val byCategory = daily.earningsByCategory.map {
                DailyEarningByCategory(ParcelCategory.fromValue(it.category).category, it.amount)
            }
            // an "e" monthly density overrides the density reported for the day
            val dailyDensity = when (density) {
                DENSITY_EX, DENSITY_EY, DENSITY_EZ -> density
                else -> daily.density
            }
            DailyEarningData(
                dayAndMonth,
                total,
                byCategory,
                region = daily.region,
                density = dailyDensity
            )
        }
        return DailyEarningCardItem(dailyEarnings)
    }

    private fun createDangerCardItem(): ListItem {
        return DangerCardItem(R.string.montly_danger_message_not_be_eligible_for_a_bonus)
    }

    /**
     * Fixed explanatory rows in the same order as the payslip deduction rows built by
     * createDeductionListItems.
     */
    private fun createDeductionExpandableListItem(): List<ListItem> {
        return listOf(
            DeductionExpandableListItem(R.string.invalid_poda, R.string.invalid_poda_description),
            DeductionExpandableListItem(R.string.lost_and_damage, R.string.lost_and_damage_description),
            DeductionExpandableListItem(R.string.others, R.string.others_description)
        )
    }

    private fun createDeductionHeaderItem(): ListItem {
        return InstructionHeaderItem(R.string.deduction, instruction = R.string.deduction_description)
    }

    /**
     * Fixed order of invalid PODA, lost and damage, then others. The values are shown as received
     * strings.
     */
    private fun createDeductionListItems(
        invalidPoda: String,
        damage: String,
        others: String
    ): List<ListItem> {
        return listOf(
            DeductionListItem(R.string.invalid_poda, invalidPoda),
            DeductionListItem(R.string.lost_and_damage, damage),
            DeductionListItem(R.string.others, others)
        )
    }

    private fun createDeductionTotalCardItem(totalDeduction: String): ListItem {
        return DeductionTotalCardItem(R.string.deduction, totalDeduction)
    }

    /**
     * Region and density joined with a single space, for example "north ex".
     */
    private fun createDriverInformationItem(region: String, density: String): ListItem {
        return DriverInformationItem("$region $density")
    }

    /**
     * Picks the "ex"-specific instruction only when the density matches "ex" exactly.
     */
    private fun createInstructionHeaderItem(density: String): ListItem {
        return InstructionHeaderItem(
            R.string.earning_per_parcel_title,
            instruction = if (density == DENSITY_EX) R.string.parcel_instruction_ex else R.string.parcel_instruction
        )
    }

    private fun createMessageCardItem(): ListItem {
        return MessageCardItem(R.string.theAmoutOfPointsYouWillEarnDependsOnTheSize)
    }

    private fun createMonthBonusTotalCardItem(bonusForMonth: String): ListItem {
        return MonthlyBonusCardItem(R.string.monthly_bonus, bonusForMonth)
    }

    private fun createMonthlyBonusHeaderItem(): ListItem {
        return InstructionHeaderItem(R.string.montly_bonus, instruction = R.string.montly_bonus_description)
    }

    private fun createMonthlyBonusItem(@StringRes title: Int, value: String): ListItem {
        return MonthlyBonusItem(title, value)
    }

    /**
     * The progress value comes from IntUtil's divideToPercent applied to delivered and goal. The
     * raw delivered and goal counts are passed alongside it, with the orange indicator colour.
     */
    private fun createParcelGoalCardItem(parcelsDelivered: ParcelsDelivered): GoalCardItem {
        return GoalCardItem(
            R.string.title_parcel_delivered,
            R.string.subtitle_goal_parcel,
            with(IntUtil) { parcelsDelivered.delivered.divideToPercent(parcelsDelivered.goal) },
            parcelsDelivered.delivered,
            parcelsDelivered.goal,
            R.color.indicator_orange
        )
    }

    /**
     * Pay-scheme rows carry only the per-parcel amount. Count, total and bonus points are zero
     * because no parcels have been delivered yet.
     */
    private fun createParcelTypeInstructionItem(
        earningsByCategory: List<EarningDetails>
    ): List<ParcelTypeCardItem> {
        return earningsByCategory.map {
            val category = ParcelCategory.fromValue(it.category)
            ParcelTypeCardItem(0, category.category, category.size, 0.0, it.amount, 0.0)
        }
    }

    /**
     * Earning rows with count, total, per-parcel amount and bonus points. The total is count ×
     * amount, so 12 parcels at 1.5 give 18.0.
     */
    private fun createParcelTypeItem(
        earningsByCategory: List<ParcelEarningsByCategory>
    ): List<ParcelTypeCardItem> {
        return earningsByCategory.map {
            val category = ParcelCategory.fromValue(it.categorization)
            ParcelTypeCardItem(
                it.count,
                category.category,
                category.size,
                it.count * it.amount,
                it.amount,
                it.bonusPointsPerParcel
            )
        }
    }

    private fun createRegionAndDensityMessageItem(
        monthlyDensityCategory: String,
        region: String,
        density: String
    ): ListItem {
        return RegionAndDensityMessageItem(monthlyDensityCategory, region, density)
    }

    private fun createRegularTypeCardHeaderItem(@StringRes title: Int): ListItem {
        return RegularTypeCardHeaderItem(title)
    }

    /**
     * Passes the achieved value straight through, not computed from counts as the parcel goal card
     * is, with the green indicator colour.
     */
    private fun createSuccessGoalCardItem(successRate: SuccessRate): GoalCardItem {
        return GoalCardItem(
            R.string.success_rate,
            R.string.goal_percentage,
            successRate.achieved,
            actualGoal = successRate.goal,
            progressIndicatorColor = R.color.indicator_green
        )
    }

    private fun createTodayDailyBonusHeaderItem(): ListItem {
        return InstructionHeaderItem(R.string.daily_bonus)
    }

    private fun createTodayTotalEarningItem(
        @StringRes title: Int,
        updatedAt: String,
        amount: Double
    ): TodayTotalEarningItem {
        return TodayTotalEarningItem(title, updatedAt, amount)
    }

    /**
     * The remaining count is planned minus delivered and failed. For example, 40 planned, 30
     * delivered and 4 failed leave 6.
     */
    private fun createTotalParcelProgressBar(
        failedParcel: Int,
        successParcel: Int,
        plannedParcel: Int
    ): ListItem {
        return TotalParcelProgressBarItem(
            failedParcel,
            successParcel,
            plannedParcel - (successParcel + failedParcel),
            plannedParcel
        )
    }

    /**
     * Used only in the today view, so the card counts exactly one day.
     */
    private fun createWorkingDayTypeItem(amount: Double): WorkingDayTypeCardItem {
        return WorkingDayTypeCardItem("WORKING", 1, amount, amount)
    }

    private fun createWorkingDayTypeItemMonthlyView(
        month: Int,
        year: Int,
        amount: Double,
        daysWorked: Int,
        isWorkingDaysForExDensity: Boolean = true
    ): List<WorkingDayTypeCardItem> {
        // For example, a 31-day month with 20 days worked and amount 400000.0 gives 11 not-working
        // days at 20000.0 per day. If daysWorked is 0, the per-day amount is 0.0.
        val notWorkingDays = getTotalDaysInMonth(month, year) - daysWorked
        val amountPerDay = if (daysWorked == 0) 0.0 else amount / daysWorked
        // The month view's non-"ex" working-days card passes false and gets only the "Working"
        // card. Payslip and "ex" month views also get the "Not Working" card, which has zero
        // amounts.
        return if (isWorkingDaysForExDensity) {
            listOf(
                WorkingDayTypeCardItem("Working", daysWorked, amount, amountPerDay),
                WorkingDayTypeCardItem("Not Working", notWorkingDays, 0.0, 0.0)
            )
        } else {
            listOf(WorkingDayTypeCardItem("Working", daysWorked, amount, amountPerDay))
        }
    }


}
