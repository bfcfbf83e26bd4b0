package weldadex.swiftninja.base.dao

import app.prefs.PrefsStore
import com.google.firebase.perf.FirebasePerformance
import javax.inject.Inject
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.AuthApi
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.mvvm.bus.RxBus

/**
 * Base of the interactors that reach the database, the preferences, the REST APIs and the bus.
 * The presenters build their interactors themselves, so each instance injects its own fields.
 */
open class BaseDaoAccess {
    @Inject lateinit var bus: RxBus
    @Inject lateinit var mAppExecutors: AppExecutors
    @Inject lateinit var mSharedPreferencesRepository: PrefsStore
    @Inject lateinit var nvSharedPreferencesRepository: NVSharedPreferencesRepository
    @Inject lateinit var nvRoomDatabase: NVRoomDatabase
    @Inject lateinit var dsApi: DSApi
    @Inject lateinit var dwsApi: DwsApi
    @Inject lateinit var authApi: AuthApi
    @Inject lateinit var providesFirebasePerformance: FirebasePerformance

    init {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
    }
}
