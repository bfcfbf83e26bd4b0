/*
 * Defines the controller for month total earning items: Dagger builds it through the @Inject
 * constructor and passes the injected MonthTotalEarningViewData straight to BaseItemController,
 * which supplies all behaviour.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.controllers

import javax.inject.Inject
import weldadex.swiftninja.mvvm.subcomponent.items.controllers.base.BaseItemController
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthTotalEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.viewdata.MonthTotalEarningViewData

class MonthTotalEarningController @Inject constructor(monthTotalEarningViewData: MonthTotalEarningViewData) : BaseItemController<MonthTotalEarningItem,MonthTotalEarningViewData>(monthTotalEarningViewData)
