/*
 * Registers view holder factories in a Dagger map of ItemViewHolderFactory keyed by the same
 * EarningItemType values used in EarningItemsControllerModule, so one type selects both an item's
 * controller and the factory that builds its view holder.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import weldadex.swiftninja.mvvm.subcomponent.items.views.base.ItemViewHolderFactory
import weldadex.swiftninja.mvvm.ui.myearning.items.views.DailyBonusCardViewHolderFactory
import weldadex.swiftninja.mvvm.ui.myearning.items.views.MonthTotalEarningViewHolderFactory
import weldadex.swiftninja.mvvm.ui.myearning.items.views.ParcelTypeCardItemViewHolderFactory
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

@Module
abstract class EarningItemsViewModule {

    /**
     * Keys here mirror the controller module; a new type bound in only one of the two modules
     * leaves one map with an entry for it and the other with none.
     */
    @Binds
    @IntoMap
    @EarningItemViewType(EarningItemType.PARCEL_TYPE_CARD)
    abstract fun parcelTypeCardItemView(parcelTypeCardItem: ParcelTypeCardItemViewHolderFactory):ItemViewHolderFactory


    @Binds
    @IntoMap
    @EarningItemViewType(EarningItemType.DAILY_BONUS_CARD)
    abstract fun dailyBonusCardItemView(dailyBonusCardItem: DailyBonusCardViewHolderFactory):ItemViewHolderFactory


    @Binds
    @IntoMap
    @EarningItemViewType(EarningItemType.MONTH_TOTAL_EARNING)
    abstract fun monthTotalEarningCardItemView(monthTotalEarningItem:MonthTotalEarningViewHolderFactory):ItemViewHolderFactory
}
