/*
 * Defines what each earnings transformer must provide to turn an EarningResponse into today, month
 * and history UI data and a payslip list. It also supplies default helpers that wrap resource ids
 * and values into list-item entities. Implementers write the four prepare methods and
 * createHistoryMonthEarningItem; every other member has a body here. The two date helpers parse
 * yyyy-MM-dd text in the default locale, so malformed input reaches the caller as a ParseException
 * or an index error.
 */
package weldadex.swiftninja.mvvm.ui.myearning.transformer

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.models.response.DeliveredBySize
import weldadex.swiftninja.core.mvvm.models.response.EarningResponse
import weldadex.swiftninja.core.mvvm.models.response.MonthEarningData
import weldadex.swiftninja.core.utils.getDayMonthTimeFormat
import weldadex.swiftninja.core.utils.getDayOfMonthFromFormatDate
import weldadex.swiftninja.core.utils.getYearMonthDayFormat
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BalloonBonusItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BonusCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.EarningsByParcelTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.HistoryEarningHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.LearnSalaryCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthHistoryEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthTotalEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.NoDataCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.NotificationTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.SelectMonthCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TitleWithSubTextItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataHistory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataMonth
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataToday

interface EarningTransformer {

    @Throws(ParseException::class)
    fun prepareTodayEarningTransform(response: EarningResponse, target: Int): UIDataToday

    fun prepareMonthEarningTransform(response: EarningResponse, target: Int):
        UIDataMonth

    fun prepareHistoryEarningTransform(response: EarningResponse, target: Int):
        UIDataHistory

    /**
     * Has no body here: implementations build the payslip rows from one month's data, a cycle
     * number and the driver target.
     */
    fun preparePaySlipTransform(
        response: MonthEarningData,
        cycle: Int,
        target: Int
    ): List<ListItem>

    /**
     * Returns the day of month of updatedAt when the last update falls strictly before the cycle
     * end, otherwise endDate. For example, an update on the 10th in a cycle ending on the 15th
     * gives 10, while an update on the 15th or later gives endDate. Both values are parsed with
     * the same yyyy-MM-dd pattern, so the comparison is by whole day.
     */
    @Throws(ParseException::class)
    fun MonthEarningData.dateToShowUntil(endDate: Int): Int {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val nvMonthUpdatedDate = formatter.parse(getYearMonthDayFormat(updatedAt))
        val cycleEndDate = formatter.parse(this.cycleEndDate)
        return if (nvMonthUpdatedDate != null && nvMonthUpdatedDate.before(cycleEndDate)) {
            getDayOfMonthFromFormatDate(getYearMonthDayFormat(updatedAt))
        } else endDate
    }

    fun MutableList<ListItem>.addTitleWithSubTextItem(title: Int, lastUpdatedAt: String) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Today's date comes from the device clock in the default time zone, so isToday follows
        // the device's local day.
        val currentDate = simpleDateFormat.format(Date())
        val stringBuilder = getDayMonthTimeFormat(lastUpdatedAt)

        // isToday compares the first 10 characters of lastUpdatedAt with today's date, so
        // lastUpdatedAt must start with yyyy-MM-dd. A shorter string throws
        // IndexOutOfBoundsException. If getDayMonthTimeFormat returns null, date is set to an
        // empty string.
        this.add(
            TitleWithSubTextItem(
                title = title,
                subTitle = R.string.updated_title,
                isToday = lastUpdatedAt.subSequence(0, 10) == currentDate,
                date = stringBuilder ?: ""
            )
        )
    }

    /**
     * Passes every argument through unchanged: updatedAt is stored as date without formatting, and
     * the defaults of -1 for subTitle, cycleResId and successfulParcels and 0 for progress reach
     * the item as they are.
     */
    fun createMonthTotalEarningItem(
        title: Int,
        subTitle: Int = -1,
        cycleResId: Int = -1,
        updatedAt: String,
        amount: Double,
        successfulParcels: Int = -1,
        progress: Int = 0,
    ) =
        MonthTotalEarningItem(
            title = title,
            subTitle = subTitle,
            cycle = cycleResId,
            date = updatedAt,
            amount = amount,
            successfulParcels = successfulParcels,
            progress = progress
        )

    fun createNoData(title: Int, subTitle: Int) =
        NoDataCardItem(title = title, subTitle = subTitle)

    fun createParcelTypeCardHeaderItem(title: Int, isDailyBonusHeader: Boolean = false): ListItem =
        ParcelTypeCardHeaderItem(title = title, isDailyBonusHeader = isDailyBonusHeader)

    /**
     * The targetValues pairs go to the balloon item as given; totalPoints defaults to 0.0.
     */
    fun createBonusBalloonItem(targetValues: List<Pair<Int, Int>>, totalPoints: Double = 0.0): ListItem{
       return BalloonBonusItem(targetValues, totalPoints = totalPoints)
    }

    /**
     * A null or omitted density becomes an empty string through orEmpty, so the card never
     * receives null.
     */
    fun createNotificationForDensityChange(prevDensity: String? = "", currentDensity: String? = ""): ListItem =
        NotificationTypeCardItem(prevDensity = prevDensity.orEmpty(), currentDensity = currentDensity.orEmpty())

    fun createSalaryMessageCardItem(titleResId: Int, descriptionResId: Int): LearnSalaryCalculationMessageCardItem =
        LearnSalaryCalculationMessageCardItem(
            title = titleResId,
            subtitle = descriptionResId
        )

    fun createBonusMessageCardItem(textResId: Int): BonusCalculationMessageCardItem =
        BonusCalculationMessageCardItem(message = textResId)


    fun createHistoryYearEarningItem(year: Int) =
        HistoryEarningHeaderItem(year = year)

    /**
     * Has no default body: each implementation decides how one month's data and the target become
     * a history row.
     */
    fun createHistoryMonthEarningItem(response: MonthEarningData, target: Int): MonthHistoryEarningItem

    /**
     * Maps each DeliveredBySize to one card, keeping the order; an empty list yields no cards.
     * size becomes parcelCategory, count becomes the delivered total and bonusAmount becomes the
     * income.
     */
    fun createEarningsByParcelTypeItem(
        earningsBySize: List<DeliveredBySize>
    ): List<EarningsByParcelTypeCardItem> =
        earningsBySize.map {
            EarningsByParcelTypeCardItem(
                totalParcelDelivered = it.count,
                parcelCategory = it.size,
                totalParcelIncome = it.bonusAmount
            )
        }

    /**
     * cycle defaults to -1 when the caller gives none.
     */
    fun selectMonthCardItem(month: Int, year: Int, cycle: Int = -1): ListItem =
        SelectMonthCardItem(month = month, year = year, cycle = cycle)

    companion object {
        const val MERGED_DELIVERIES = "MERGED DELIVERIES"
        const val DELIVERED = "DELIVERED"
        const val PICKED_UP = "PICKED UP"
        const val WORKING_DAY = "WORKING"
        const val DELIVERY_INCENTIVES = "DELIVERY INCENTIVES"
        const val PICKUP = "pickup"
        const val PICKUP_INCENTIVES = "PICKUP INCENTIVES"
        const val NORMAL_DELIVERIES = "NORMAL DELIVERIES"
        const val FROM_MERCHANT = "From merchant"
        const val FROM_CUSTOMER = "From customer"
        const val NO_DEDUCTION = "-"
        // The range is inclusive, so day 15 belongs to it and day 16 does not.
        val MY_CYCLE_ONE_DAYS = 1..15
    }
}
