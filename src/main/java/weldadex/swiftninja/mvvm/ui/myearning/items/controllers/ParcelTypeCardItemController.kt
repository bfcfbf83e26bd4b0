/*
 * Defines the controller for parcel type card items: Dagger builds it through the @Inject
 * constructor and passes ParcelTypeCardItemViewData to BaseItemController, which is typed to
 * ParcelTypeCardItem and supplies all behaviour.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.controllers

import javax.inject.Inject
import weldadex.swiftninja.mvvm.subcomponent.items.controllers.base.BaseItemController
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.viewdata.ParcelTypeCardItemViewData

class ParcelTypeCardItemController @Inject constructor( parcelTypeCardItemViewData: ParcelTypeCardItemViewData
) : BaseItemController<ParcelTypeCardItem,ParcelTypeCardItemViewData>(parcelTypeCardItemViewData)
