package weldadex.swiftninja.mvvm.di;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;

import app.navigation.IntentNavigator;

import io.objectbox.BoxStore;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.InvalidAttemptRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.interactors.impl.MY711ParcelInteractorImpl;
import weldadex.swiftninja.interactors.impl.MY711ParcelInteractorImpl_Factory;
import weldadex.swiftninja.interactors.impl.MY711PickupInteractorImpl;
import weldadex.swiftninja.interactors.impl.VerifiedDeliveryInteractorImpl;
import weldadex.swiftninja.interactors.impl.WaypointDetailsInteractorImpl;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.domain.usecase.InstructionUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCaseImpl;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListViewModel;
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraViewModel;
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views.WaypointDetailsAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views.WaypointDetailsAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingActivity;
import weldadex.swiftninja.mvvm.ui.tutorial.WaypointMapOnboardingActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2Activity;
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2Activity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity;
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity_MembersInjector;
import weldadex.swiftninja.presenters.impl.VerifiedDeliveryPresenterImpl;
import weldadex.swiftninja.presenters.impl.VerifiedDeliveryPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.WaypointDetailsPresenterImpl;
import weldadex.swiftninja.presenters.impl.WaypointDetailsPresenterImpl_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.utils.NVNotificationCreator;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import app.prefs.PrefsStore;

import dagger.internal.Provider;

import service.ServiceManager;

import eventbus.EventBus;

/**
 * Holds the component implementation, which callers reach through IAppComponent.
 */
public final class DaggerIAppComponent {

  /**
   * Wires the app graph. Every provider field is a raw ComponentProvider, so each get() result is
   * cast where it is used. A provider bound to the wrong type fails with ClassCastException only
   * when that dependency is first requested, not when the component is built.
   */
  private static final class IAppComponentImpl implements IAppComponent {
    private Provider getBusProvider;
    private Provider getNvNotificationCreatorProvider;
    private Provider getServiceManagerProvider;
    private Provider provideAnalyticsInstanceProvider;
    private Provider provideApplicationProvider;
    private Provider provideAuthApiProvider;
    /**
     * Every DwsApi injection in this class reads from this provider.
     */
    private Provider provideCttApiProvider;
    private Provider provideDPJobRepositoryProvider;
    private Provider provideDialogExtensionProvider;
    private Provider provideDsApiProvider;
    private Provider provideFusedLocationProvider;
    private Provider provideGsonProvider;
    private Provider provideJobRepositoryProvider;
    private Provider provideLockedDeliveryJobRepositoryProvider;
    private Provider provideNVSharedPreferencesRepositoryProvider;
    private Provider provideNavigatorProvider;
    private Provider provideObjectBoxStoreProvider;
    private Provider provideParcelRepositoryProvider;
    private Provider providePodJobRepositoryProvider;
    private Provider providePodRepositoryProvider;
    private Provider provideScanRepositoryProvider;
    /**
     * Despite its name, this provider supplies a PrefsStore, which is separate from the
     * NVSharedPreferencesRepository from provideNVSharedPreferencesRepositoryProvider. Injectors
     * that take both need both providers bound.
     */
    private Provider provideSharedPreferencesRepoistoryProvider;
    private Provider providesAppExecutorsProvider;
    private Provider providesDriveDatabaseProvider;
    private Provider viewModelFactoryProvider;

    /**
     * Builds a new use case on every call, so each InstructionViewModel gets its own instance
     * rather than a shared one.
     */
    private InstructionUseCase instructionUseCase() {
      return new InstructionUseCase(paySchemeRepositoryImpl(), earningTransformerID());
    }

    private InstructionViewModel instructionViewModel() {
      return new InstructionViewModel(instructionUseCase(), (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(), (Gson) provideGsonProvider.get());
    }

    /**
     * Each call builds a fresh view model, use case and InvalidAttemptRepository. Only the
     * provider-backed pieces (bus, database, API, box store, preferences) can be shared, depending
     * on how those providers cache.
     */
    private InvalidAttemptListViewModel invalidAttemptListViewModel() {
      return new InvalidAttemptListViewModel(invalidAttemptUseCaseImpl(), (EventBus) getBusProvider.get());
    }

    /**
     * Takes both the Room database and the ObjectBox store, so both providers must be usable
     * before any invalid-attempt screen is built.
     */
    private InvalidAttemptRepository invalidAttemptRepository() {
      return new InvalidAttemptRepository((NVRoomDatabase) providesDriveDatabaseProvider.get(), (DSApi) provideDsApiProvider.get(), (BoxStore) provideObjectBoxStoreProvider.get(), (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
    }

    private InvalidAttemptUseCaseImpl invalidAttemptUseCaseImpl() {
      return new InvalidAttemptUseCaseImpl(invalidAttemptRepository(), (EventBus) getBusProvider.get(), (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
    }

    private LoginAkiraViewModel loginAkiraViewModel() {
      return new LoginAkiraViewModel((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(), (NVDriverApplication) provideApplicationProvider.get(), (DSApi) provideDsApiProvider.get(), (DwsApi) provideCttApiProvider.get(), (AuthApi) provideAuthApiProvider.get(), remoteConfigRepository(), (AnalyticsHelper) provideAnalyticsInstanceProvider.get(), (FusedLocationProviderClient) provideFusedLocationProvider.get(), driverSuspensionUseCaseImpl(), fcmTokenRegistrationUtil(), (Gson) provideGsonProvider.get());
    }

    /**
     * Constructor dependencies go through the factory first, and the member injector then sets the
     * field dependencies on that instance.
     */
    private MY711ParcelInteractorImpl mY711ParcelInteractorImpl() {
      return injectMY711ParcelInteractorImpl(MY711ParcelInteractorImpl_Factory.newInstance(getDpJobsUseCase(), getDpZonesUseCase(), waypointRepository(), (DPJobRepository) provideDPJobRepositoryProvider.get(), (EventBus) getBusProvider.get()));
    }

    private MY711PickupInteractorImpl mY711PickupInteractorImpl() {
      return new MY711PickupInteractorImpl(waypointUseCase(), (EventBus) getBusProvider.get());
    }

    /**
     * Fills the eight BaseDaoAccess members. Field injection runs after the constructor, so these
     * fields are still unset while the constructor runs. injectWaypointDetailsInteractorImpl sets
     * the identical list, so a new BaseDaoAccess member needs adding to both.
     */
    private VerifiedDeliveryInteractorImpl injectVerifiedDeliveryInteractorImpl(
        VerifiedDeliveryInteractorImpl instance) {
      BaseDaoAccess_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }

    /**
     * Members are set in the listed order, with the interactor obtained last, after the waypoint
     * and parcel use cases.
     */
    private VerifiedDeliveryPresenterImpl injectVerifiedDeliveryPresenterImpl(
        VerifiedDeliveryPresenterImpl instance) {
      VerifiedDeliveryPresenterImpl_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      VerifiedDeliveryPresenterImpl_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      VerifiedDeliveryPresenterImpl_MembersInjector.injectWaypointUseCase(instance, waypointUseCase());
      VerifiedDeliveryPresenterImpl_MembersInjector.injectParcelUseCase(instance, getParcelUseCase());
      VerifiedDeliveryPresenterImpl_MembersInjector.injectInteractor(instance, verifiedDeliveryInteractorImpl());
      return instance;
    }

    /**
     * Base activity members are set first, then the activity's own. This activity receives both a
     * ViewModelFactory and a ready-made view model, while the other activities here receive only
     * the factory.
     */
    private WaypointDetailsAkiraActivity injectWaypointDetailsAkiraActivity(
        WaypointDetailsAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      WaypointDetailsAkiraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      WaypointDetailsAkiraActivity_MembersInjector.injectViewModel(instance, waypointDetailsAkiraViewModel());
      return instance;
    }

    private WaypointDetailsInteractorImpl injectWaypointDetailsInteractorImpl(
        WaypointDetailsInteractorImpl instance) {
      BaseDaoAccess_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }

    /**
     * Sets 24 members. Those taken from this component's own methods, such as waypointRepository()
     * and the use cases, are obtained again on every injection, while the rest come from
     * providers. Two preference types are injected here: the PrefsStore and the
     * NVSharedPreferencesRepository.
     */
    private WaypointDetailsPresenterImpl injectWaypointDetailsPresenterImpl(
        WaypointDetailsPresenterImpl instance) {
      WaypointDetailsPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectWaypointRepository(instance, waypointRepository());
      WaypointDetailsPresenterImpl_MembersInjector.injectParcelRepository(instance, (ParcelRepository) provideParcelRepositoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectJobRepository(instance, (JobRepository) provideJobRepositoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectServiceManager(instance, (ServiceManager) getServiceManagerProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectWaypointSessionDataUseCase(instance, waypointSessionDataUseCaseImpl());
      WaypointDetailsPresenterImpl_MembersInjector.injectWaypointUseCase(instance, waypointUseCase());
      WaypointDetailsPresenterImpl_MembersInjector.injectScanUseCase(instance, scanUseCase());
      WaypointDetailsPresenterImpl_MembersInjector.injectGetWaypointPhotosUseCase(instance, getWaypointPhotosUseCase());
      WaypointDetailsPresenterImpl_MembersInjector.injectGetLockedDeliveryJobUseCase(instance, getLockedDeliveryJobUseCase());
      WaypointDetailsPresenterImpl_MembersInjector.injectGetMessageTemplatesUseCase(instance, getMessageTemplatesUseCase());
      WaypointDetailsPresenterImpl_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectLockedDeliveryJobRepository(instance, (LockedDeliveryJobRepository) provideLockedDeliveryJobRepositoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectPodRepository(instance, (PodRepository) providePodRepositoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectPodJobRepository(instance, (PodJobRepository) providePodJobRepositoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectScanRepository(instance, (ScanRepository) provideScanRepositoryProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectDeliveryAttemptUseCase(instance, deliveryAttemptUseCaseImpl());
      WaypointDetailsPresenterImpl_MembersInjector.injectGroupByPostcodeUseCase(instance, groupByPostcodeUseCase());
      WaypointDetailsPresenterImpl_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      WaypointDetailsPresenterImpl_MembersInjector.injectMultiPieceShipmentUseCase(instance, multiPieceShipmentUseCaseImpl());
      return instance;
    }

    /**
     * The navigator is set twice, once through the base injector and once through this activity's
     * own injector. Both calls read provideNavigatorProvider, so each field holds whatever that
     * provider returns on its call.
     */
    private WaypointDetailsV2Activity injectWaypointDetailsV2Activity(
        WaypointDetailsV2Activity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      WaypointDetailsV2Activity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      WaypointDetailsV2Activity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private WaypointMapOnboardingActivity injectWaypointMapOnboardingActivity(
        WaypointMapOnboardingActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      WaypointMapOnboardingActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      // This reads the same provider as the base injectSharedPreferences call above, so both
      // fields receive what that provider returns for each get().
      WaypointMapOnboardingActivity_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Only field members are set here. The repository's constructor has already run, so DsApi,
     * DwsApi and the bus cannot be used inside it.
     */
    private WaypointRepository injectWaypointRepository(WaypointRepository instance) {
      WaypointRepository_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      WaypointRepository_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      WaypointRepository_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      return instance;
    }

    /**
     * Same base-first order as the other activities. The navigator is again set by both the base
     * injector and the activity's injector.
     */
    private WaypointV2Activity injectWaypointV2Activity(WaypointV2Activity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      WaypointV2Activity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      WaypointV2Activity_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      WaypointV2Activity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      // Among the activities injected here, only WaypointV2Activity receives the notification
      // creator.
      WaypointV2Activity_MembersInjector.injectNotificationCreator(instance, (NVNotificationCreator) getNvNotificationCreatorProvider.get());
      return instance;
    }
  }
}
