/*
 * Implements EarningTransformer with fixed results: the today, month and history transforms each
 * wrap an empty list, and the pay slip transform returns an empty list, whatever response, cycle
 * or target is passed.
 */
package weldadex.swiftninja.mvvm.ui.myearning.transformer

import weldadex.swiftninja.core.mvvm.models.response.EarningResponse
import weldadex.swiftninja.core.mvvm.models.response.MonthEarningData
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthHistoryEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataHistory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataMonth
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataToday

/**
 * Takes no constructor arguments and keeps no state, so one instance can serve any number of
 * calls.
 */
class EarningTransformerDefault : EarningTransformer {
    override fun createHistoryMonthEarningItem(response: MonthEarningData, target: Int): MonthHistoryEarningItem {
        TODO("Not yet implemented")
    }

    override fun prepareTodayEarningTransform(response: EarningResponse, target: Int): UIDataToday {
        return UIDataToday(emptyList())
    }

    override fun prepareMonthEarningTransform(response: EarningResponse, target: Int): UIDataMonth {
        return UIDataMonth(emptyList())
    }

    override fun prepareHistoryEarningTransform(response: EarningResponse, target: Int): UIDataHistory {
        return UIDataHistory(emptyList())
    }

    /**
     * Ignores all three arguments, so callers building pay slip rows from this result get none.
     */
    override fun preparePaySlipTransform(
        response: MonthEarningData,
        cycle: Int,
        target: Int
    ): List<ListItem> {
        return emptyList()
    }
}
