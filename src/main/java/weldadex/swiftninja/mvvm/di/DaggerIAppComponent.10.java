package weldadex.swiftninja.mvvm.di;
import com.google.gson.Gson;

import app.navigation.IntentNavigator;

import app.network.AuthHeaderInterceptor;
import app.network.NVRetrofitInterceptorInjector;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.FailedApiRequestRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.interactors.impl.PickupManagementInteractorImpl;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningActivity;
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivity;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivityNew;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivityNew_MembersInjector;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickQrCodeActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickQrCodeActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQrCodeAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQrCodeAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.ParcelScanAkiraActivity;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.ParcelScanAkiraActivity_MembersInjector;
import weldadex.swiftninja.presenters.impl.MY711PickupPresenterImpl;
import weldadex.swiftninja.presenters.impl.MY711PickupPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.PhotoGalleryPresenterImpl;
import weldadex.swiftninja.presenters.impl.PhotoGalleryPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.PickupAttachStampPresenterImpl;
import weldadex.swiftninja.presenters.impl.PickupAttachStampPresenterImpl_MembersInjector;
import weldadex.swiftninja.receiver.NetworkChangeReceiver;
import weldadex.swiftninja.rest.api.NVNetworkInterceptor;
import weldadex.swiftninja.rest.api.NVNetworkInterceptor_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.utils.NetworkQualityListener;
import weldadex.swiftninja.utils.NetworkQualityListener_MembersInjector;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;
import weldadex.swiftninja.views.activities.PhotoGalleryActivity;
import weldadex.swiftninja.views.activities.PhotoGalleryActivityMembersInjector;
import weldadex.swiftninja.views.activities.PickupManagementActivity;
import weldadex.swiftninja.views.activities.PickupManagementActivityMembersInjector;

import app.dialog.ParcelValidationDialog;
import app.dialog.ParcelValidationDialogInjector;

import app.prefs.PrefsStore;

import receiver.NetworkChangeReceiverInjector;

import application.NVDriverApplicationInjector;

import eventbus.EventBus;

import service.ServiceManager;

import dagger.internal.Provider;

/**
 * Holds the object graph for the application. Each inject method fills the fields of an object
 * that Android or another framework has already created, so it sets members and does not construct
 * the object.
 */
public final class DaggerIAppComponent {
  /**
   * Every provider field below is private and non-final, so it stays null until it is assigned.
   * All of them must be set before any inject method runs, or the first get() on an unset field
   * throws a NullPointerException.
   */
  private static final class IAppComponentImpl implements IAppComponent {
    /**
     * Provider fields are typed only as ComponentProvider. The cast at each get() call is what
     * binds a provider to a type. If a provider returns the wrong type, the result is a
     * ClassCastException during injection, not a compile error.
     */
    private Provider getBusProvider;

    private Provider getServiceManagerProvider;

    private Provider provideAnalyticsInstanceProvider;

    private Provider provideAuthApiProvider;

    private Provider provideCttApiProvider;

    private Provider provideDialogExtensionProvider;

    private Provider provideDsApiProvider;

    private Provider provideFailedApiRequestRepositoryProvider;

    private Provider provideGsonProvider;

    private Provider provideJobRepositoryProvider;

    private Provider provideNVSharedPreferencesRepositoryProvider;

    private Provider provideNavigatorProvider;

    private Provider providePhotoPodRepositoryProvider;

    private Provider provideRouteRepositoryProvider;

    /**
     * This provider supplies PrefsStore. It is distinct from
     * provideNVSharedPreferencesRepositoryProvider, which supplies NVSharedPreferencesRepository.
     * Swapping the two at a call site fails at the cast.
     */
    private Provider provideSharedPreferencesRepoistoryProvider;

    private Provider providesAppExecutorsProvider;

    private Provider providesDriveDatabaseProvider;

    private Provider viewModelFactoryProvider;

    /**
     * The interactor and the use case are built by method calls at injection time rather than
     * taken from provider fields. Each presenter that is injected triggers a new call to each of
     * them.
     */
    private MY711PickupPresenterImpl injectMY711PickupPresenterImpl(
        MY711PickupPresenterImpl instance) {
      MY711PickupPresenterImpl_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      MY711PickupPresenterImpl_MembersInjector.injectMServiceManager(instance, (ServiceManager) getServiceManagerProvider.get());
      MY711PickupPresenterImpl_MembersInjector.injectMInteractor(instance, mY711PickupInteractorImpl());
      MY711PickupPresenterImpl_MembersInjector.injectNvSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      MY711PickupPresenterImpl_MembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
      return instance;
    }

    /**
     * Base-class members are set first (dialog, navigator, preferences, then analytics), followed
     * by members declared on the subclass. This activity receives both the view model factory and
     * a view model built through a separate call.
     */
    private MyEarningActivity injectMyEarningActivity(MyEarningActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      MyEarningActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      MyEarningActivity_MembersInjector.injectViewModel(instance, myEarningViewModel());
      return instance;
    }

    private MyPerformanceActivity injectMyPerformanceActivity(MyPerformanceActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      MyPerformanceActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      MyPerformanceActivity_MembersInjector.injectViewModel(instance, myPerformanceViewModel());
      return instance;
    }

    private MyPerformanceActivityNew injectMyPerformanceActivityNew(MyPerformanceActivityNew instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      MyPerformanceActivityNew_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      MyPerformanceActivityNew_MembersInjector.injectViewModel(instance, myPerformanceNewViewModel());
      return instance;
    }

    /**
     * The dispatching injector is set on the application object. It is used to reach the other
     * inject methods for framework-created objects, so this method must run before any activity
     * relies on injection.
     */
    private NVDriverApplication injectNVDriverApplication(NVDriverApplication instance) {
      NVDriverApplicationInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      NVDriverApplicationInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      NVDriverApplicationInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      NVDriverApplicationInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      return instance;
    }

    /**
     * Every get() goes back to the provider. Whether this interceptor shares an EventBus, Gson or
     * preferences instance with other injected objects depends on how the provider was built, not
     * on anything decided here.
     */
    private NVNetworkInterceptor injectNVNetworkInterceptor(NVNetworkInterceptor instance) {
      NVNetworkInterceptor_MembersInjector.injectFailedApiRequestRepository(instance, (FailedApiRequestRepository) provideFailedApiRequestRepositoryProvider.get());
      NVNetworkInterceptor_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      NVNetworkInterceptor_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      NVNetworkInterceptor_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      return instance;
    }

    /**
     * The parameter type is AuthHeaderInterceptor, while the method and injector names use
     * NVRetrofitInterceptor. The injector is what decides which field receives the PrefsStore.
     */
    private AuthHeaderInterceptor injectNVRetrofitInterceptor(AuthHeaderInterceptor instance) {
      NVRetrofitInterceptorInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      return instance;
    }

    /**
     * This receiver gets the event bus and the PrefsStore repository, not
     * NVSharedPreferencesRepository.
     */
    private NetworkChangeReceiver injectNetworkChangeReceiver(NetworkChangeReceiver instance) {
      NetworkChangeReceiverInjector.injectBus(instance, (EventBus) getBusProvider.get());
      NetworkChangeReceiverInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      return instance;
    }

    private NetworkQualityListener injectNetworkQualityListener(NetworkQualityListener instance) {
      NetworkQualityListener_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      NetworkQualityListener_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      return instance;
    }

    /**
     * In addition to the base-class members, the scan activity receives a view model and two scan
     * components, each built by its own call. None of them comes from a provider field.
     */
    private ParcelScanAkiraActivity injectParcelScanAkiraActivity(ParcelScanAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      ParcelScanAkiraActivity_MembersInjector.injectViewModel(instance, parcelScanAkiraViewModel());
      ParcelScanAkiraActivity_MembersInjector.injectDeliveryScanComponent(instance, deliveryScanComponent());
      ParcelScanAkiraActivity_MembersInjector.injectPickupScanComponent(instance, pickupScanComponent());
      return instance;
    }

    /**
     * Only the executors are injected here. The dialog has no base-activity members.
     */
    private ParcelValidationDialog injectParcelValidationDialog(ParcelValidationDialog instance) {
      ParcelValidationDialogInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      return instance;
    }

    /**
     * NVSharedPreferencesRepository is requested twice, once for the base class and once for a
     * field declared on this activity. Both values come from the same provider.
     */
    private PhotoAttachmentActivity injectPhotoAttachmentActivity(PhotoAttachmentActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      PhotoAttachmentActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      PhotoAttachmentActivity_MembersInjector.injectViewModel(instance, photoAttachmentViewModel());
      PhotoAttachmentActivity_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Analytics goes through this activity's own injector rather than
     * BaseActivity_MembersInjector. No view model or factory is injected.
     */
    private PhotoGalleryActivity injectPhotoGalleryActivity(PhotoGalleryActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      PhotoGalleryActivityMembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      return instance;
    }

    /**
     * The interactor is created by a call per injection, while the photo repository and the
     * preferences come from providers.
     */
    private PhotoGalleryPresenterImpl injectPhotoGalleryPresenterImpl(
        PhotoGalleryPresenterImpl instance) {
      PhotoGalleryPresenterImpl_MembersInjector.injectMInteractor(instance, photoGalleryInteractorImpl());
      PhotoGalleryPresenterImpl_MembersInjector.injectPhotoPodRepository(instance, (PhotoPodRepository) providePhotoPodRepositoryProvider.get());
      PhotoGalleryPresenterImpl_MembersInjector.injectSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    private PickParcelCarouselListAkiraActivity injectPickParcelCarouselListAkiraActivity(
        PickParcelCarouselListAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      PickParcelCarouselListAkiraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      PickParcelCarouselListAkiraActivity_MembersInjector.injectViewModel(instance, pickParcelCarouselListViewModel());
      return instance;
    }

    private PickParcelListAkiraActivity injectPickParcelListAkiraActivity(
        PickParcelListAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      PickParcelListAkiraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      PickParcelListAkiraActivity_MembersInjector.injectViewModel(instance, pickParcelListViewModel());
      return instance;
    }

    /**
     * Only the view model factory is injected beyond the base-class members. No separate view
     * model call is made for this activity.
     */
    private PickQrCodeActivity injectPickQrCodeActivity(PickQrCodeActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      PickQrCodeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private PickQrCodeAkiraActivity injectPickQrCodeAkiraActivity(PickQrCodeAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      PickQrCodeAkiraActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      PickQrCodeAkiraActivity_MembersInjector.injectViewModel(instance, pickQRCodeAkiraViewModel());
      return instance;
    }

    /**
     * The stamp presenter receives the PrefsStore repository, not NVSharedPreferencesRepository,
     * along with the executors.
     */
    private PickupAttachStampPresenterImpl injectPickupAttachStampPresenterImpl(
        PickupAttachStampPresenterImpl instance) {
      PickupAttachStampPresenterImpl_MembersInjector.injectMSharePrefs(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      PickupAttachStampPresenterImpl_MembersInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      return instance;
    }

    /**
     * The navigator provider is read twice, once through the base-class injector and once through
     * this activity's own injector. The room database and the repositories come after the
     * base-class members.
     */
    private PickupManagementActivity injectPickupManagementActivity(
        PickupManagementActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      PickupManagementActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      PickupManagementActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      PickupManagementActivityMembersInjector.injectDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      PickupManagementActivityMembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      PickupManagementActivityMembersInjector.injectJobRepository(instance, (JobRepository) provideJobRepositoryProvider.get());
      return instance;
    }

    /**
     * Every member set here is declared on the base DAO type, so BaseDaoAccess_MembersInjector is
     * used for all of them. Any other type that extends it would need the same eight members.
     */
    private PickupManagementInteractorImpl injectPickupManagementInteractorImpl(
        PickupManagementInteractorImpl instance) {
      BaseDaoAccess_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      // Both preference repositories are set: PrefsStore from one provider and
      // NVSharedPreferencesRepository from the other. Keep the two providers matched to their
      // casts.
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      // The DwsApi is read from provideCttApiProvider. The cast to DwsApi is the only thing
      // linking that provider to this member.
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }
  }
}
