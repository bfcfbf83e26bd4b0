package weldadex.swiftninja.presenters.impl

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.interactors.impl.DeliverySettingsAddPhotoInteractorImpl
import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase

/**
 * Presenter of the delivery photo step; its members are set by the app component and handed on to
 * [DeliverySettingsAddPhotoInteractorImpl].
 */
class DeliverySettingsAddPhotoPresenterImpl {
    lateinit var mBus: RxBus
    lateinit var getWaypointPhotosUseCase: GetWaypointPhotosUseCase
    lateinit var nvSharedPref: NVSharedPreferencesRepository
    lateinit var waypointUseCase: WaypointUseCase

    val interactor: DeliverySettingsAddPhotoInteractorImpl by lazy {
        DeliverySettingsAddPhotoInteractorImpl(mBus, getWaypointPhotosUseCase, waypointUseCase)
    }

    init {
        NVDriverApplication.getAppComponent(NVDriverApplication.instance).inject(this)
    }
}
