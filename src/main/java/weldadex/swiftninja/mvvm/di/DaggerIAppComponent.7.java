package weldadex.swiftninja.mvvm.di;

import adapters.ActivityFieldInjector;
import adapters.DrawerMenuAdapter;
import app.bus.EventBus;
import dagger.internal.Provider;
import app.navigation.DeliveryAttemptNavigator;
import app.navigation.IntentNavigator;
import app.prefs.PrefsStore;
import app.presenter.DependencyInjector;
import app.service.ServiceManager;
import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator;
import weldadex.swiftninja.interactors.impl.DeliverySettingsInteractorImpl;
import weldadex.swiftninja.interactors.impl.DistributionPointFailureReasonInteractorImpl;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Activity;
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Activity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusActivity;
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.views.FailedParcelsListActivity;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.views.FailedParcelsListActivity_MembersInjector;
import weldadex.swiftninja.presenters.impl.DeliverySettingsAddPhotoPresenterImpl;
import weldadex.swiftninja.presenters.impl.DeliverySettingsAddPhotoPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.DeliverySettingsPresenterImpl;
import weldadex.swiftninja.presenters.impl.DeliverySettingsPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.DistributionPointFailureReasonPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointFailureReasonPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.DistributionPointModifyStatusPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointModifyStatusPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.DistributionPointPickupPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointPickupPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.DistributionPointPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.FailureConfirmationPresenterImpl;
import weldadex.swiftninja.presenters.impl.FailureConfirmationPresenterImpl_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;
import weldadex.swiftninja.views.activities.DistributionPointActivity;
import weldadex.swiftninja.views.activities.DistributionPointActivityMembersInjector;
import weldadex.swiftninja.views.activities.DistributionPointFailureReasonActivity;
import weldadex.swiftninja.views.activities.DistributionPointFailureReasonActivityMembersInjector;
import weldadex.swiftninja.views.activities.DistributionPointPickupActivity;
import weldadex.swiftninja.views.activities.DistributionPointPickupActivityMembersInjector;
import weldadex.swiftninja.views.activities.FailureConfirmationActivity;
import weldadex.swiftninja.views.activities.FailureConfirmationActivityMembersInjector;
import weldadex.swiftninja.views.activities.FailureReasonActivity;
import weldadex.swiftninja.views.activities.FailureReasonActivityMembersInjector;

/**
 * Wires injected dependencies into activities, presenters, interactors and adapters.
 */
public final class DaggerIAppComponent {
  /**
   * Holds one ComponentProvider per binding and copies their values into targets through static
   * injector calls. Every provider field must be set before any inject method runs, because a null
   * field throws NullPointerException at its first get(). Values are cast at each call site. A
   * provider that yields the wrong type therefore fails with ClassCastException only when a target
   * is injected, not when the component is built.
   */
  private static final class IAppComponentImpl implements IAppComponent {
    private Provider getBusProvider;

    private Provider providesAppExecutorsProvider;

    private Provider provideSharedPreferencesRepoistoryProvider;

    private Provider providesDriveDatabaseProvider;

    private Provider provideDsApiProvider;

    private Provider provideCttApiProvider;

    private Provider provideAuthApiProvider;

    private Provider provideNVSharedPreferencesRepositoryProvider;

    private Provider getNotificationCreatorProvider;

    private Provider getServiceManagerProvider;

    private Provider provideInboxMessageRepositoryProvider;

    private Provider provideNavigatorProvider;

    private Provider provideLMNavigatorProvider;

    private Provider provideDialogExtensionProvider;

    private Provider viewModelFactoryProvider;

    private Provider provideAnalyticsInstanceProvider;

    private Provider provideRouteRepositoryProvider;

    /**
     * Base activity members go in first, then the route repository this activity adds. Like every
     * inject method here, it returns the instance it was given so the caller can use it directly.
     */
    private DistributionPointActivity injectDistributionPointActivity(
        DistributionPointActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DistributionPointActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      return instance;
    }

    /**
     * Fills the eight BaseDaoAccess members. The distribution point failure reason interactor
     * below uses the same list in the same order, so a member added to BaseDaoAccess must be added
     * in both places.
     */
    private DeliverySettingsInteractorImpl injectDeliverySettingsInteractorImpl(
        DeliverySettingsInteractorImpl instance) {
      BaseDaoAccess_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      // Two preference stores are in play: PrefsStore from
      // provideSharedPreferencesRepoistoryProvider and NVSharedPreferencesRepository from
      // provideNVSharedPreferencesRepositoryProvider. The casts tie each provider to one type, so
      // the two provider fields must not be swapped anywhere in this class.
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      // The DwsApi comes from provideCttApiProvider, not from provideDsApiProvider. Swapping the
      // two would put the DSApi binding into the DwsApi slot, and this cast would then fail at
      // runtime unless that object also implements DwsApi.
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }

    private DistributionPointFailureReasonInteractorImpl injectDistributionPointFailureReasonInteractorImpl(
        DistributionPointFailureReasonInteractorImpl instance) {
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
     * The interactor is taken from deliverySettingsInteractorImpl(), not from a provider field.
     * The presenter gets whatever that method returns at the time of injection.
     */
    private DeliverySettingsPresenterImpl injectDeliverySettingsPresenterImpl(
        DeliverySettingsPresenterImpl instance) {
      DeliverySettingsPresenterImpl_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      DeliverySettingsPresenterImpl_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      DeliverySettingsPresenterImpl_MembersInjector.injectMDeliverySettingsInteractor(instance, deliverySettingsInteractorImpl());
      DeliverySettingsPresenterImpl_MembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * This presenter gets no DependencyInjector block. Only the bus, preferences and two waypoint
     * use cases are set.
     */
    private DeliverySettingsAddPhotoPresenterImpl injectDeliverySettingsAddPhotoPresenterImpl(
        DeliverySettingsAddPhotoPresenterImpl instance) {
      DeliverySettingsAddPhotoPresenterImpl_MembersInjector.injectMBus(instance, (EventBus) getBusProvider.get());
      DeliverySettingsAddPhotoPresenterImpl_MembersInjector.injectGetWaypointPhotosUseCase(instance, getWaypointPhotosUseCase());
      DeliverySettingsAddPhotoPresenterImpl_MembersInjector.injectNvSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DeliverySettingsAddPhotoPresenterImpl_MembersInjector.injectWaypointUseCase(instance, waypointUseCase());
      return instance;
    }

    /**
     * These nine DependencyInjector calls set the shared presenter members. The same block opens
     * the pickup, distribution point and failure confirmation presenters and must be kept in step
     * with them. Presenter-specific members follow the block.
     */
    private DistributionPointFailureReasonPresenterImpl injectDistributionPointFailureReasonPresenterImpl(
        DistributionPointFailureReasonPresenterImpl instance) {
      DependencyInjector.injectBus(instance, (EventBus) getBusProvider.get());
      DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
      DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
      DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DependencyInjector.injectServiceManager(instance, (ServiceManager) getServiceManagerProvider.get());
      DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
      DistributionPointFailureReasonPresenterImpl_MembersInjector.injectGetFailureReasonsUseCase(instance, getFailureReasonsUseCase());
      DistributionPointFailureReasonPresenterImpl_MembersInjector.injectGetParcelsUseCase(instance, getParcelsUseCase());
      DistributionPointFailureReasonPresenterImpl_MembersInjector.injectGetWaypointUseCase(instance, waypointUseCase());
      DistributionPointFailureReasonPresenterImpl_MembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
      // This runs after the DependencyInjector block. If both injectInteractor calls write the
      // same field, the distribution point failure reason interactor is the one that stays, not
      // baseActivityInteractorImpl().
      DistributionPointFailureReasonPresenterImpl_MembersInjector.injectInteractor(instance, distributionPointFailureReasonInteractorImpl());
      return instance;
    }

    /**
     * Unlike the other distribution point presenters, this one skips the DependencyInjector block.
     * It receives only the failure reasons use case, preferences and the bus, and no shared
     * presenter members are set here.
     */
    private DistributionPointModifyStatusPresenterImpl injectDistributionPointModifyStatusPresenterImpl(
        DistributionPointModifyStatusPresenterImpl instance) {
      DistributionPointModifyStatusPresenterImpl_MembersInjector.injectFailureReasonsUseCase(instance, getFailureReasonsUseCase());
      DistributionPointModifyStatusPresenterImpl_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DistributionPointModifyStatusPresenterImpl_MembersInjector.injectRxBus(instance, (EventBus) getBusProvider.get());
      return instance;
    }

    /**
     * Activities in the mvvm packages get AnalyticsHelper through BaseActivity_MembersInjector,
     * after the BaseActivityMembersInjector calls. The activities in views.activities get no
     * AnalyticsHelper from this component.
     */
    private DeliveryStatusActivity injectDeliveryStatusActivity(DeliveryStatusActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      // The activity receives a ViewModelFactory rather than a view model. EditSequenceV2Activity
      // is wired the same way.
      DeliveryStatusActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private DistributionPointPickupPresenterImpl injectDistributionPointPickupPresenterImpl(
        DistributionPointPickupPresenterImpl instance) {
      DependencyInjector.injectBus(instance, (EventBus) getBusProvider.get());
      DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
      DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
      DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DependencyInjector.injectServiceManager(instance, (ServiceManager) getServiceManagerProvider.get());
      DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
      DistributionPointPickupPresenterImpl_MembersInjector.injectWaypointUseCase(instance, waypointUseCase());
      DistributionPointPickupPresenterImpl_MembersInjector.injectDpJobUseCase(instance, dpJobUseCase());
      DistributionPointPickupPresenterImpl_MembersInjector.injectGetParcelsUseCase(instance, getParcelsUseCase());
      // AppExecutors is set a second time here, from the same provider as the DependencyInjector
      // call above. Both slots get whatever that provider returns on its get() call.
      DistributionPointPickupPresenterImpl_MembersInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      DistributionPointPickupPresenterImpl_MembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
      return instance;
    }

    private DistributionPointPresenterImpl injectDistributionPointPresenterImpl(
        DistributionPointPresenterImpl instance) {
      DependencyInjector.injectBus(instance, (EventBus) getBusProvider.get());
      DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
      DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
      DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DependencyInjector.injectServiceManager(instance, (ServiceManager) getServiceManagerProvider.get());
      DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
      DistributionPointPresenterImpl_MembersInjector.injectWaypointUseCase(instance, waypointUseCase());
      DistributionPointPresenterImpl_MembersInjector.injectDpJobUseCase(instance, dpJobUseCase());
      DistributionPointPresenterImpl_MembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
      return instance;
    }

    private DistributionPointFailureReasonActivity injectDistributionPointFailureReasonActivity(
        DistributionPointFailureReasonActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DistributionPointFailureReasonActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      return instance;
    }

    private DistributionPointPickupActivity injectDistributionPointPickupActivity(
        DistributionPointPickupActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      // The navigator goes in twice, once through the base activity injector and once through this
      // activity's own injector, both from provideNavigatorProvider. Changing one of these
      // bindings without the other can leave the two navigators out of step.
      DistributionPointPickupActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      DistributionPointPickupActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      return instance;
    }

    private FailedParcelsListActivity injectFailedParcelsListActivity(
        FailedParcelsListActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      // The view model comes from failedParcelsListViewModel() at injection time and is passed in
      // directly, not through a factory.
      FailedParcelsListActivity_MembersInjector.injectViewModel(instance, failedParcelsListViewModel());
      return instance;
    }

    private FailureConfirmationPresenterImpl injectFailureConfirmationPresenterImpl(
        FailureConfirmationPresenterImpl instance) {
      DependencyInjector.injectBus(instance, (EventBus) getBusProvider.get());
      DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
      DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
      DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DependencyInjector.injectServiceManager(instance, (ServiceManager) getServiceManagerProvider.get());
      DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
      FailureConfirmationPresenterImpl_MembersInjector.injectGetJobsUseCase(instance, getJobsUseCase());
      FailureConfirmationPresenterImpl_MembersInjector.injectGetWaypointUseCase(instance, waypointUseCase());
      FailureConfirmationPresenterImpl_MembersInjector.injectGetWaypointPhotosUseCase(instance, getWaypointPhotosUseCase());
      FailureConfirmationPresenterImpl_MembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
      return instance;
    }

    private FailureReasonActivity injectFailureReasonActivity(FailureReasonActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      // DeliveryAttemptNavigator comes from provideLMNavigatorProvider and is separate from the
      // IntentNavigator set above. FailureConfirmationActivity receives the same pair of
      // navigators.
      FailureReasonActivityMembersInjector.injectDependency(instance, (DeliveryAttemptNavigator) provideLMNavigatorProvider.get());
      return instance;
    }

    private FailureConfirmationActivity injectFailureConfirmationActivity(
        FailureConfirmationActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      FailureConfirmationActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      FailureConfirmationActivityMembersInjector.injectDependency(instance, (DeliveryAttemptNavigator) provideLMNavigatorProvider.get());
      return instance;
    }

    /**
     * The setter names do not match the types they receive: injectNavigationHelper takes the
     * PrefsStore, injectEventTracker the ServiceManager and injectResourceProvider the
     * IntentNavigator. Change a binding here by the cast type, not by the setter name.
     */
    private DrawerMenuAdapter injectDrawerAdapter(DrawerMenuAdapter instance) {
      ActivityFieldInjector.injectNavigationHelper(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      ActivityFieldInjector.injectPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      ActivityFieldInjector.injectEventTracker(instance, (ServiceManager) getServiceManagerProvider.get());
      ActivityFieldInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      ActivityFieldInjector.injectResourceProvider(instance, (IntentNavigator) provideNavigatorProvider.get());
      return instance;
    }

    private EditSequenceV2Activity injectEditSequenceV2Activity(EditSequenceV2Activity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      EditSequenceV2Activity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }
  }
}
