/*
 * Fills the dependency fields of a DistributionPointPickupPresenterImpl from fourteen javax.inject
 * Providers that are handed in through the constructor or the static create factory. The providers
 * are only stored at construction. Each injectMembers call asks every provider for a value and
 * hands it on: the first nine go through static methods of DependencyInjector, and the last five
 * go through this class's own static setters, which assign fields of the presenter directly. Two
 * providers share the type AppExecutors but feed different targets, so their positions in the
 * argument lists matter.
 */
package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.mvvm.bus.RxBus;
import dagger.MembersInjector;
import app.interactor.InboxPresenter;
import javax.inject.Provider;
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator;
import weldadex.swiftninja.mvvm.domain.usecase.DpJobUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;
import app.prefs.PrefsStore;
import app.presenter.DependencyInjector;
import weldadex.swiftninja.services.managers.IServiceManager;

/**
 * The injector holds nothing but its providers, so one instance can serve any number of
 * presenters. Every injectMembers call invokes get() again on each provider; whether that yields a
 * new or a shared object depends on how the provider is bound.
 */
public final class DistributionPointPickupPresenterImpl_MembersInjector implements MembersInjector<DistributionPointPickupPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<InboxPresenter> mInteractorProvider;

  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  /**
   * Supplies only the value passed to DependencyInjector.injectAppExecutors. The presenter's own
   * appExecutors field is filled from appExecutorsProvider further down.
   */
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<NotificationCreator> nvNotificationCreatorProvider;

  private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;

  private final Provider<WaypointUseCase> waypointUseCaseProvider;

  private final Provider<DpJobUseCase> dpJobUseCaseProvider;

  private final Provider<GetParcelsUseCase> getParcelsUseCaseProvider;

  /**
   * This is the second AppExecutors source, used only for the presenter's appExecutors field
   * through this class's injectAppExecutors.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SubmitPodUseCase> submitPodUseCaseProvider;

  public DistributionPointPickupPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<InboxPresenter> mInteractorProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<DSApi> dsApiProvider,
      Provider<NotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<WaypointUseCase> waypointUseCaseProvider,
      Provider<DpJobUseCase> dpJobUseCaseProvider,
      Provider<GetParcelsUseCase> getParcelsUseCaseProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    // The constructor stores each provider without calling it and without any null check. A null
    // provider is noticed only when injectMembers calls get() on it, which throws a
    // NullPointerException.
    this.busProvider = busProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.dsApiProvider = dsApiProvider;
    this.nvNotificationCreatorProvider = nvNotificationCreatorProvider;
    this.mNVSharedPreferencesProvider = mNVSharedPreferencesProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
    this.waypointUseCaseProvider = waypointUseCaseProvider;
    this.dpJobUseCaseProvider = dpJobUseCaseProvider;
    this.getParcelsUseCaseProvider = getParcelsUseCaseProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
  }

  /**
   * Returns the same injector the constructor would build, typed as the MembersInjector interface.
   */
  public static MembersInjector<DistributionPointPickupPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<InboxPresenter> mInteractorProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<DSApi> dsApiProvider,
      Provider<NotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<WaypointUseCase> waypointUseCaseProvider,
      Provider<DpJobUseCase> dpJobUseCaseProvider,
      Provider<GetParcelsUseCase> getParcelsUseCaseProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    // Arguments are forwarded in constructor order. Swapping the fourth and thirteenth, both
    // Provider<AppExecutors>, would still compile but would send each executor to the other's
    // target.
    return new DistributionPointPickupPresenterImpl_MembersInjector(busProvider, mInteractorProvider, mSharedPreferencesRepositoryProvider, mAppExecutorsProvider, dsApiProvider, nvNotificationCreatorProvider, mNVSharedPreferencesProvider, mServiceManagerProvider, inboxMessageRepositoryProvider, waypointUseCaseProvider, dpJobUseCaseProvider, getParcelsUseCaseProvider, appExecutorsProvider, submitPodUseCaseProvider);
  }

  @Override
  public void injectMembers(DistributionPointPickupPresenterImpl instance) {
    // Values are fetched and passed one at a time in this fixed order, with the DependencyInjector
    // calls first. If any get() or any call throws, the method stops there: earlier targets are
    // already set and later fields stay untouched.
    DependencyInjector.injectBus(instance, busProvider.get());
    DependencyInjector.injectInteractor(instance, mInteractorProvider.get());
    DependencyInjector.injectSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    DependencyInjector.injectAppExecutors(instance, mAppExecutorsProvider.get());
    DependencyInjector.injectDsApi(instance, dsApiProvider.get());
    DependencyInjector.injectNotificationCreator(instance, nvNotificationCreatorProvider.get());
    DependencyInjector.injectNvSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    DependencyInjector.injectServiceManager(instance, mServiceManagerProvider.get());
    DependencyInjector.injectInboxMessageRepository(instance, inboxMessageRepositoryProvider.get());
    // From here on, the five remaining values are written to presenter fields by this class
    // itself.
    injectWaypointUseCase(instance, waypointUseCaseProvider.get());
    injectDpJobUseCase(instance, dpJobUseCaseProvider.get());
    injectGetParcelsUseCase(instance, getParcelsUseCaseProvider.get());
    // The unqualified name resolves to this class's static injectAppExecutors, which assigns
    // instance.appExecutors. It does not call the DependencyInjector method of the same name used
    // above, and its value comes from the second AppExecutors provider.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectSubmitPodUseCase(instance, submitPodUseCaseProvider.get());
  }

  /**
   * Each of these public static setters is a single field assignment with no checks, so a null
   * argument is stored as null. Being public, they can also be called on their own to set one
   * dependency without running injectMembers.
   */
  public static void injectWaypointUseCase(DistributionPointPickupPresenterImpl instance,
      WaypointUseCase waypointUseCase) {
    instance.waypointUseCase = waypointUseCase;
  }

  public static void injectDpJobUseCase(DistributionPointPickupPresenterImpl instance,
      DpJobUseCase dpJobUseCase) {
    instance.dpJobUseCase = dpJobUseCase;
  }

  public static void injectGetParcelsUseCase(DistributionPointPickupPresenterImpl instance,
      GetParcelsUseCase getParcelsUseCase) {
    instance.getParcelsUseCase = getParcelsUseCase;
  }

  public static void injectAppExecutors(DistributionPointPickupPresenterImpl instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectSubmitPodUseCase(DistributionPointPickupPresenterImpl instance,
      SubmitPodUseCase submitPodUseCase) {
    instance.submitPodUseCase = submitPodUseCase;
  }
}
