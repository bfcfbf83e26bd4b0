/*
 * Registers each earning item controller in a Dagger multibinding map of ItemController keyed by
 * EarningItemType, so a consumer can fetch the controller for an item's type. The @Binds methods
 * only alias each concrete controller to the ItemController interface; Dagger generates their
 * implementation, and nothing calls them directly.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import weldadex.swiftninja.mvvm.subcomponent.items.controllers.base.ItemController
import weldadex.swiftninja.mvvm.ui.myearning.items.controllers.DailyBonusCardItemController
import weldadex.swiftninja.mvvm.ui.myearning.items.controllers.MonthTotalEarningController
import weldadex.swiftninja.mvvm.ui.myearning.items.controllers.ParcelTypeCardItemController
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

@Module
abstract class EarningItemsControllerModule {

    /**
     * Each EarningItemType may appear once in this map; binding two controllers under the same key
     * makes Dagger report a duplicate map key when it builds the graph.
     */
    @Binds
    @IntoMap
    @EarningItemViewType(EarningItemType.PARCEL_TYPE_CARD)
    abstract fun parcelTypeCardItemController(item:ParcelTypeCardItemController):ItemController


    @Binds
    @IntoMap
    @EarningItemViewType(EarningItemType.DAILY_BONUS_CARD)
    abstract fun dailyBonusCardItemController(item:DailyBonusCardItemController):ItemController


    /**
     * The method name does not affect lookup; only the MONTH_TOTAL_EARNING key decides which entry
     * this controller fills.
     */
    @Binds
    @IntoMap
    @EarningItemViewType(EarningItemType.MONTH_TOTAL_EARNING)
    abstract fun earnedSoFarCardItemController(item:MonthTotalEarningController):ItemController
}
