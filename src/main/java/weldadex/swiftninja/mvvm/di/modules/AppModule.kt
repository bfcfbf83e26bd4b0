/*
 * Builds the driver app's object graph for Dagger. Each @Provides method creates one dependency,
 * either from the application instance the module holds or from other bindings that Dagger
 * resolves first. Most repositories are built from the same three shared singletons: the Room
 * database, the ObjectBox store and the preferences repository. Every repository therefore reads
 * and writes the same local stores. Methods marked @Singleton hand out one instance per component,
 * while unscoped methods run again on every injection. Dagger orders construction by parameter
 * dependencies, so a provider runs only after the providers of its arguments.
 */
package weldadex.swiftninja.mvvm.di.modules

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper

import cache.CacheInterceptor

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lokalise.sdk.LokaliseResources
import com.squareup.moshi.Moshi

import contract.ChatContract
import contract.ChatListContract

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

import dagger.Module
import dagger.Provides

import weldadex.swiftninja.mvvm.bus.RxBus

import com.google.firebase.Firebase

import okhttp3.OkHttpClient

import io.objectbox.BoxStore
import io.objectbox.exception.DbSchemaException

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.logging.HttpLoggingInterceptor

import app.navigation.DeliveryAttemptNavigator
import app.navigation.IntentNavigator

import app.network.EagerRestClient
import app.network.LazyRestClient
import weldadex.swiftninja.rest.RestClient

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.mvvm.data.repository.AttemptScenarioRepository
import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository
import weldadex.swiftninja.core.mvvm.data.repository.ChatMessageRepository
import weldadex.swiftninja.core.mvvm.data.repository.ChatRepository
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.DpZoneRepository
import weldadex.swiftninja.core.mvvm.data.repository.DriverInfoRepository
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository
import weldadex.swiftninja.core.mvvm.data.repository.FailedApiRequestRepository
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository
import weldadex.swiftninja.core.mvvm.data.repository.HandoverPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository
import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl
import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParticipantChatRepository
import weldadex.swiftninja.core.mvvm.data.repository.PenaltiesRepositoryImpl
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.data.repository.RouteSettingRepository
import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointSessionDataRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.data.source.sessions.PudoPickupAttemptSessionHolder
import weldadex.swiftninja.core.mvvm.data.source.singleton.ClawbacksSessionDataHolder
import weldadex.swiftninja.core.mvvm.data.source.singleton.DeliveryAttemptSessionHolder
import weldadex.swiftninja.core.mvvm.domain.model.MyObjectBox
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupTrackingIdRepository
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatMessageUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetChatsUseCase
import weldadex.swiftninja.core.mvvm.repository.DeliveryWindowPredictionRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.rest.AuthApi
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.factories.HandlerFactory
import weldadex.swiftninja.core.utils.factories.MutableLiveDataFactory
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator
import weldadex.swiftninja.interactors.impl.ChatMessagePaginationInteractorImpl
import weldadex.swiftninja.interactors.impl.ChatPaginationInteractorImpl
import weldadex.swiftninja.mvvm.data.repository.PostalCodeAddressRepository
import weldadex.swiftninja.mvvm.data.repository.PostcodeBucketRepository
import weldadex.swiftninja.mvvm.dialogs.FragmentHandler
import weldadex.swiftninja.mvvm.fcmUploader.FcmServiceTokenUploader
import weldadex.swiftninja.mvvm.ui.contactverification.ContactVerificationDialogsManager
import weldadex.swiftninja.rest.api.NVNetworkInterceptor
import weldadex.swiftninja.services.managers.ServiceManagerImpl
import weldadex.swiftninja.utils.ConfigUtil
import weldadex.swiftninja.utils.DialogExtension
import weldadex.swiftninja.utils.NVNotificationCreator
import weldadex.swiftninja.utils.factories.NotificationCreatorFactory

import com.google.firebase.perf.FirebasePerformance

import app.prefs.PrefsStore
import app.prefs.SharedPrefsStore

import com.google.firebase.remoteconfig.remoteConfig

import weldadex.swiftninja.services.managers.IServiceManager

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor

/**
 * The module takes the application in its constructor, so Dagger cannot instantiate it. The
 * component builder must be handed an instance, and every provider here that uses the application
 * sees that same object.
 */
@Module
class AppModule(val application: NVDriverApplication) {
        /**
         * Unlike the other repositories in this module, this one is unscoped. Each injection point
         * gets its own AttemptScenarioRepository, but all of them share the singleton database,
         * store and preferences passed in.
         */
        @Provides
    fun provideAttemptScenarioRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): AttemptScenarioRepository {
        return AttemptScenarioRepository(nvRoomDatabase, boxStore, sharedPref)
    }


    /**
     * Scoped as a singleton, so every repository that takes NVRoomDatabase receives this one
     * instance rather than a separate one per provider.
     */
    @Singleton
    @Provides
    fun providesDriveDatabase(): NVRoomDatabase {
        return NVRoomDatabase(application)
    }

    /**
     * Same three-store recipe as most repositories here. As a singleton, every screen injecting
     * DriverInfoRepository works with one object.
     */
    @Singleton
    @Provides
    fun provideDriverInfoRepository(nvRoomDataBase: NVRoomDatabase, boxStore: BoxStore, sharedPrefs: NVSharedPreferencesRepository): DriverInfoRepository {
        return DriverInfoRepository(nvRoomDataBase, boxStore, sharedPrefs)

    }

    /**
     * Built from the application's base context, not from the application object that
     * provideContext hands out.
     */
    @Singleton
    @Provides
    fun getNvNotificationCreator(): NVNotificationCreator {
        return NVNotificationCreator(application.baseContext)
    }

    /**
     * Binds the NotificationCreator interface to the NVNotificationCreator singleton above. Code
     * injecting either type receives the same object.
     */
    @Singleton
    @Provides
    fun getNotificationCreator(notificationCreator: NVNotificationCreator): NotificationCreator {
        return notificationCreator
    }
    /**
     * Provide [DialogExtension] to perform ad-hoc tasks related to Dialog.
     */
    @Provides
    fun provideDialogExtension(sharedPref: NVSharedPreferencesRepository) = DialogExtension(sharedPref)


    /**
     * Besides the shared stores, JobRepository takes CallToActionRepository, ExtraDetailRepository
     * and the two parcel group repositories. Because CallToActionRepository is a singleton, this
     * JobRepository and the ParcelRepository built later hold the same instance of it.
     */
    @Singleton
    @Provides
    fun provideJobRepository(callToActionRepository: CallToActionRepository, extraDetailRepository: ExtraDetailRepository, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository, nvRoomDatabase: NVRoomDatabase, parcelGroupRepository: IParcelGroupRepository, parcelGroupTrackingIdRepository: IParcelGroupTrackingIdRepository): JobRepository {
        return JobRepository(callToActionRepository, extraDetailRepository, boxStore, sharedPref, nvRoomDatabase, parcelGroupRepository, parcelGroupTrackingIdRepository)
    }
    /** ======================================== DAO Access Start ============================================ */

    @Singleton
    @Provides
    fun provideDAOAccess() = BaseDaoAccess()
    /** ======================================== DAO Access End ============================================== */

    @Singleton
    @Provides
    fun provideWaypointSessionDataRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): WaypointSessionDataRepository {
        // The session data lives in the same database, store and preferences objects as the
        // waypoint and route repositories, so all of them see each other's writes.
        return WaypointSessionDataRepository(nvRoomDatabase, boxStore, sharedPref)
    }

    @Singleton
    @Provides
    fun providePodJobRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): PodJobRepository {
        return PodJobRepository(nvRoomDatabase, boxStore, sharedPref)
    }

    /**
     * Receives the singleton PodJobRepository from the provider above. Pod code that reads jobs
     * through PodRepository and code that injects PodJobRepository directly therefore work on one
     * instance.
     */
    @Singleton
    @Provides
    fun providePodRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore,
                             sharedPref: NVSharedPreferencesRepository, podJobRepository: PodJobRepository,
                             podJobParcelRepository: PodJobParcelRepository
    ): PodRepository {
        return PodRepository(nvRoomDatabase, boxStore, sharedPref, podJobRepository, podJobParcelRepository)

    }

    @Singleton
    @Provides
    fun providePhotoPodRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): PhotoPodRepository {
        return PhotoPodRepository(nvRoomDatabase, boxStore, sharedPref)
    }

    @Singleton
    @Provides
    fun provideRouteWaypointsSequenceRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, nvSharedPreferences: NVSharedPreferencesRepository): RouteWaypointsSequenceRepository {
        return RouteWaypointsSequenceRepository(nvRoomDatabase, boxStore, nvSharedPreferences)

    }

    /**
     * WaypointRepository comes first in this constructor, ahead of the three stores. Its order
     * differs from the store-only repositories, so arguments must be matched by name when edited.
     */
    @Singleton
    @Provides
    fun provideRouteRepository(waypointRepository: WaypointRepository, nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): RouteRepository {
        return RouteRepository(waypointRepository, nvRoomDatabase, boxStore, sharedPref)
    }

    @Singleton
    @Provides
    fun provideRouteSettingRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): RouteSettingRepository {
        return RouteSettingRepository(nvRoomDatabase, boxStore, sharedPref)
    }

    @Singleton
    @Provides
    fun provideHandoverPhotoRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): HandoverPhotoRepository {
        return HandoverPhotoRepository(nvRoomDatabase, boxStore, sharedPref)
    }

    @Singleton
    @Provides
    fun provideMultiPieceShipmentRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): MultiPieceShipmentRepository {
        return MultiPieceShipmentRepository(nvRoomDatabase, boxStore, sharedPref)
    }

    @Singleton
    @Provides
    fun provideScanRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): ScanRepository {
        // The constructor takes the store and preferences first and the database last, which is
        // not the order of the provider's parameters. Keep the positions aligned with the
        // constructor when changing either side.
        return ScanRepository(boxStore, sharedPref, nvRoomDatabase)
    }

    @Singleton
    @Provides
    fun provideCallToActionRepository(roomDataBase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): CallToActionRepository {
        return CallToActionRepository(roomDataBase, boxStore, sharedPref)
    }

    /**
     * Combines the RxBus singleton, the preferences repository and DSApi. As a singleton, one
     * uploader exists for the component's lifetime.
     */
    @Singleton
    @Provides
    fun provideFcmServiceTokenUploader(
            rxBus: RxBus, nvSharedPreferencesRepository: NVSharedPreferencesRepository, dsApi: DSApi): FcmServiceTokenUploader {
        return FcmServiceTokenUploader(rxBus, nvSharedPreferencesRepository, dsApi)

    }


    @Singleton
    @Provides
    fun provideInboxMessageRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPrefs: NVSharedPreferencesRepository): InboxMessageRepository {
        return InboxMessageRepository(nvRoomDatabase, boxStore, sharedPrefs)
    }


    @Singleton
    @Provides
    fun provideChatRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPrefs: NVSharedPreferencesRepository): ChatRepository {
        // Chat, chat message and inbox repositories are built the same way and share the singleton
        // stores. Data written through one is in the same database the others read.
        return ChatRepository(nvRoomDatabase, boxStore, sharedPrefs)
    }

    @Singleton
    @Provides
    fun provideChatMessageRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPrefs: NVSharedPreferencesRepository): ChatMessageRepository {
        return ChatMessageRepository(nvRoomDatabase, boxStore, sharedPrefs)
    }

    /**
     * ParcelRepository depends on JobRepository, which itself needs CallToActionRepository. With
     * both scoped as singletons, Dagger builds CallToActionRepository once and passes that object
     * to both JobRepository and ParcelRepository.
     */
    @Singleton
    @Provides
    fun provideParcelRepository(nvRoomDatabase: NVRoomDatabase, jobRepository: JobRepository, parcelVanInboundRepository: ParcelVanInboundRepository, callToActionRepository: CallToActionRepository, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): ParcelRepository {
        return ParcelRepository(nvRoomDatabase, jobRepository, parcelVanInboundRepository, callToActionRepository, boxStore, sharedPref)
    }

    @Singleton
    @Provides
    fun provideParticipantChatRepository(boxStore: BoxStore, roomDatabase: NVRoomDatabase, sharedPref: NVSharedPreferencesRepository): ParticipantChatRepository {
        // Like ScanRepository, this constructor takes the store before the database, reversing the
        // usual argument order.
        return ParticipantChatRepository(boxStore, roomDatabase, sharedPref)
    }

    @Singleton
    @Provides
    fun providePostalCodeAddressRepository(roomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): PostalCodeAddressRepository {
        return PostalCodeAddressRepository(roomDatabase, boxStore, sharedPref)
    }

    @Singleton
    @Provides
    fun providePostcodebucketsRepository(roomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPrefs: NVSharedPreferencesRepository): PostcodeBucketRepository {
        return PostcodeBucketRepository(roomDatabase, boxStore, sharedPrefs)
    }

    /**
     * Binds the ChatListContract interface to ChatPaginationInteractorImpl. As a singleton, the
     * same interactor object serves every injection of ChatListContract until the component is
     * discarded.
     */
    @Singleton
    @Provides
    fun provideChatPaginationInteractor(getChatsUseCase: GetChatsUseCase, getChatUseCase: GetChatUseCase, parcelRepository: ParcelRepository, waypointRepository: WaypointRepository, jobRepository: JobRepository, participantChatRepository: ParticipantChatRepository): ChatListContract {
        return ChatPaginationInteractorImpl(getChatsUseCase, getChatUseCase, parcelRepository, waypointRepository, jobRepository, participantChatRepository)
    }

    @Singleton
    @Provides
    fun provideChatMessagePaginationInteractor(getChatsUseCase: GetChatsUseCase, getChatUseCase: GetChatUseCase, getChatMessageUseCase: GetChatMessageUseCase, waypointRepository: WaypointRepository, participantChatRepository: ParticipantChatRepository): ChatContract {
        // Binds ChatContract to ChatMessagePaginationInteractorImpl. It takes the same waypoint
        // and participant chat repository singletons as the list interactor above, so both
        // interactors see one instance of each.
        return ChatMessagePaginationInteractorImpl(getChatsUseCase, getChatUseCase, getChatMessageUseCase, waypointRepository, participantChatRepository)
    }

    @Singleton
    @Provides
    fun provideParcelPhotoRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): ParcelPhotoRepository {
        return ParcelPhotoRepository(nvRoomDatabase, boxStore, sharedPref)
    }

    @Singleton
    @Provides
    fun provideLockedDeliveryJobRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): LockedDeliveryJobRepository {
        return LockedDeliveryJobRepository(nvRoomDatabase, boxStore, sharedPref)
    }


    @Singleton
    @Provides
    fun provideObjectBoxStore(): BoxStore {
        // Declared var because it is assigned on either the success path or the recovery path, and
        // both must leave it set before the return.
        var boxStore: BoxStore
        try {
            // The first attempt opens the store with the application as the Android context. A
            // stored schema that does not match the generated model raises DbSchemaException here.
            boxStore = MyObjectBox.builder().androidContext(application).build()
        } catch (e: DbSchemaException) {
            // In QA builds the schema exception is rethrown, so a model mismatch stops startup and
            // is seen instead of being hidden by a wipe.
            if (ConfigUtil.isBuildQa)
                throw e;
            else {
                // Schema mismatch outside QA builds: wipe the database files and open a fresh store
                BoxStore.deleteAllFiles(application, null)
                // Wiping deletes every record the ObjectBox-backed repositories had saved. This
                // second build is not inside the try, so if it also throws, the exception leaves
                // the provider and the injection fails.
                boxStore = MyObjectBox.builder().androidContext(application).build()
            }
        }
        return boxStore
    }


    @Singleton
    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        // FirebaseAnalytics.getInstance already returns a process-wide instance. The singleton
        // scope only caches the reference in the component.
        return FirebaseAnalytics.getInstance(application)
    }

    @Singleton
    @Provides
    fun providesFirebasePerformance(): FirebasePerformance {
        return FirebasePerformance.getInstance()
    }

    @Singleton
    @Provides
    fun provideNVSharedPreferencesRepository(gson: Gson): NVSharedPreferencesRepository {
        // Depends on the Gson singleton from provideGson, so preference serialization uses the
        // same Gson instance injected elsewhere.
        return NVSharedPreferencesRepository(application, gson)
    }

    @Singleton
    @Provides
    fun getRestClient(sharedPref: NVSharedPreferencesRepository): RestClient {
        return RestClient(application)
    }

    @Singleton
    @Provides
    fun getRestCtt(sharedPref: NVSharedPreferencesRepository): LazyRestClient {
        // LazyRestClient is built from the application and the preferences repository, while
        // EagerRestClient below takes only the application. Each is a singleton of its own type.
        return LazyRestClient(application, sharedPref)
    }

    @Singleton
    @Provides
    fun getRestClientGlobal(): EagerRestClient {
        return EagerRestClient(application)
    }


    @Singleton
    @Provides
    fun getServiceManager(): IServiceManager {
        // Bound to the IServiceManager interface, so injectors see only the interface while the
        // implementation is created from the application.
        return ServiceManagerImpl(application)
    }


    /**
     * Unscoped, so every IntentNavigator built by provideNavigator receives a fresh
     * DeliveryAttemptNavigator. The preferences repository they both take is still the shared
     * singleton.
     */
    @Provides
    fun provideLMNavigator(sharedPref: NVSharedPreferencesRepository, deliveryAttemptUseCase: DeliveryAttemptUseCase): DeliveryAttemptNavigator {
        return DeliveryAttemptNavigator(sharedPref, deliveryAttemptUseCase)
    }

    @Provides
    fun provideNavigator(sharedPref: NVSharedPreferencesRepository, lmNavigator: DeliveryAttemptNavigator): IntentNavigator {
        // Also unscoped: each injection builds a new IntentNavigator together with a new
        // DeliveryAttemptNavigator through the provider above.
        return IntentNavigator(sharedPref, lmNavigator)
    }


    @Singleton
    @Provides
    fun provideDPJobRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): DPJobRepository {
        // The DP job, DP zone and failure reason repositories follow the common three-store
        // pattern and share those stores with every other repository.
        return DPJobRepository(nvRoomDatabase, boxStore, sharedPref)
    }


    @Singleton
    @Provides
    fun provideDpZoneRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): DpZoneRepository {
        return DpZoneRepository(nvRoomDatabase, boxStore, sharedPref)
    }

    @Singleton
    @Provides
    fun provideFailureReasonRequirementRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): FailureReasonRequirementRepository {
        return FailureReasonRequirementRepository(nvRoomDatabase, boxStore, sharedPref)
    }

    @Singleton
    @Provides
    fun provideFailureReasonRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): FailureReasonRepository {
        return FailureReasonRepository(nvRoomDatabase, boxStore, sharedPref)
    }

    @Singleton
    @Provides
    fun provideDeliveryAttemptSingleton(): DeliveryAttemptSessionHolder {
        // The session holders are singletons. Whatever a delivery attempt, clawback or PUDO pickup
        // flow stores in one stays visible to every class injecting the same holder until the
        // component is discarded.
        return DeliveryAttemptSessionHolder()
    }

    @Singleton
    @Provides
    fun provideClawbackDataSingleton(): ClawbacksSessionDataHolder {
        return ClawbacksSessionDataHolder()
    }

    @Singleton
    @Provides
    fun providePudoPickupSingleton(): PudoPickupAttemptSessionHolder {
        return PudoPickupAttemptSessionHolder()
    }

    @Singleton
    @Provides
    fun provideSharedPreferencesRepoistory(): PrefsStore {
        // PrefsStore is bound to SharedPrefsStore, built from the application. It is a separate
        // binding from NVSharedPreferencesRepository, and each keeps its own object.
        return SharedPrefsStore(application)
    }

    @Singleton
    @Provides
    fun provideApplication(): NVDriverApplication {
        // Returns the module's constructor field. provideOkHttp receives this same object through
        // its own application parameter.
        return application
    }

    @Singleton
    @Provides
    fun provideContext(): Context {
        // Returns the same application object as Context. Providers asking for Context, such as
        // provideLokaliseResources, get the application rather than an activity.
        return application
    }

    @Singleton
    @Provides
    fun providesAppExecutors(): AppExecutors {
        return AppExecutors()
    }

    @Singleton
    @Provides
    fun provideWaypointPhotoRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): WaypointPhotoRepository {
        return WaypointPhotoRepository(nvRoomDatabase, boxStore, sharedPref)
    }

    @Singleton
    @Provides
    fun provideFailedApiRequestRepository(nvRoomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): FailedApiRequestRepository {
        // Shares the three stores like the other repositories, so any request records kept here
        // sit in the same database as the job and waypoint data.
        return FailedApiRequestRepository(nvRoomDatabase, boxStore, sharedPref)
    }

    /**
     * Unscoped, so each injection creates a new manager. Its location client is the singleton from
     * provideFusedLocationProvider, and its preferences object is the shared repository.
     */
    @Provides
    fun provideContactVerificationDialogsManager(dsApi: DSApi, authApi: AuthApi, sharedPref: NVSharedPreferencesRepository, fusedLocationProviderClient: FusedLocationProviderClient): ContactVerificationDialogsManager {
        return ContactVerificationDialogsManager(dsApi, authApi, sharedPref, fusedLocationProviderClient)
    }

    @Singleton
    @Provides
    fun provideAnalyticsInstance(sharedPref: NVSharedPreferencesRepository): AnalyticsHelper {
        // A singleton, so every class injecting AnalyticsHelper uses one object built with the
        // shared preferences.
        return AnalyticsHelper(sharedPref)
    }
    @Singleton
    @Provides
    fun provideMyEarningRepository(dwsApi: DwsApi): MyEarningRepositoryImpl {
        // The earnings and penalties repositories are built only from DwsApi, not from the local
        // stores. They are bound under their concrete implementation types.
        return MyEarningRepositoryImpl(dwsApi)
    }

    @Singleton
    @Provides
    fun providePenaltiesRepository(dwsApi: DwsApi): PenaltiesRepositoryImpl {
        return PenaltiesRepositoryImpl(dwsApi)
    }


    /**
     * Unscoped, so each injection creates a new factory object.
     */
    @Provides
    fun providesMutableLiveDataFactory(): MutableLiveDataFactory {
        return MutableLiveDataFactory()
    }

    @Provides
    fun providesHandlerFactory(): HandlerFactory {
        // Unscoped like the factory above, so each injection gets its own HandlerFactory.
        return HandlerFactory()
    }

    @Singleton
    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = Firebase.remoteConfig


    @Singleton
    @Provides
    fun provideGson(): Gson {
        // A single Gson with default settings, shared by the preferences repository and any other
        // class injecting Gson.
        return Gson()
    }
    @Singleton
    @Provides
    fun provideFusedLocationProvider() = LocationServices.getFusedLocationProviderClient(application)

    @Singleton
    @Provides
    fun provideDataUploadDispatcher(): CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    @Singleton
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default


    @Singleton
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main


    @Singleton
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Singleton
    @Provides
    fun provideMoshi(): Moshi {
        // Built with no extra adapters or factories registered on the builder.
        return Moshi.Builder().build()

    }
    @Singleton
    @Provides
    fun getBus(postExecutionThread: PostExecutionThread,
               threadExecutor: ThreadExecutor): RxBus {
        // Needs the PostExecutionThread and ThreadExecutor bindings. As a singleton, every class
        // injecting RxBus gets the same instance.
        return RxBus(postExecutionThread, threadExecutor)

    }


    @Provides
    @Singleton
    fun provideLokaliseResources(context: Context): LokaliseResources {
        // Receives the Context binding, which is the application itself.
        return LokaliseResources(context)
    }

    @Provides
    @Singleton
    fun providesNotificationCreatorFactory(): NotificationCreatorFactory {
        return NotificationCreatorFactory()
    }


    @Provides
    @Singleton
    fun provideDeliveryWindowPredictionRepository(roomDatabase: NVRoomDatabase, boxStore: BoxStore, sharedPref: NVSharedPreferencesRepository): DeliveryWindowPredictionRepository {
        // Same three-store construction as the repositories above, with one instance per
        // component.
        return DeliveryWindowPredictionRepository(roomDatabase, boxStore, sharedPref)
    }

    @Singleton
    @Provides
    fun provideOkHttp(application: NVDriverApplication): OkHttpClient {
        // Connect and read wait up to 60 seconds each, while write allows only 15 seconds. A
        // request body that stalls longer than that fails even though the response may take far
        // longer.
        return OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .addNetworkInterceptor(NVNetworkInterceptor(application)).addInterceptor(HttpLoggingInterceptor().setLevel(if ((application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(CacheInterceptor(application)).build()
    }

    internal @Provides
    @Singleton
    fun providesFragmentHandler(): FragmentHandler {
        // The handler is bound to the main looper, so work posted through FragmentHandler runs on
        // the UI thread whichever thread Dagger builds it on.
        val mainHandler = Handler(Looper.getMainLooper())
        return FragmentHandler(mainHandler)
    }

}
