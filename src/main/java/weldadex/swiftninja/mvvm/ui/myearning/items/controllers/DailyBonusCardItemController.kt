/*
 * Defines the controller for daily bonus card items: Dagger builds it through the @Inject
 * constructor, and all behaviour comes from BaseItemController, typed here to DailyBonusCardItem
 * and DailyBonusCardViewData.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.controllers

import javax.inject.Inject
import weldadex.swiftninja.mvvm.subcomponent.items.controllers.base.BaseItemController
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyBonusCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.viewdata.DailyBonusCardViewData

class DailyBonusCardItemController @Inject constructor(dailyBonusCardViewData: DailyBonusCardViewData) : BaseItemController<DailyBonusCardItem,DailyBonusCardViewData>(dailyBonusCardViewData)
