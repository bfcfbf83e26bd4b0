/*
 * Fills the dependency fields of a DistributionPointPresenterImpl from twelve Providers kept from
 * construction. Each injectMembers call takes one value from every provider in declaration order.
 * It passes the first nine to static methods of DependencyInjector and assigns the last three, all
 * use-case types, through this class's static setters. It differs from the pickup injector above
 * in two ways: it has no GetParcelsUseCase, and it has a single AppExecutors provider.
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
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;
import app.prefs.PrefsStore;
import app.presenter.DependencyInjector;
import weldadex.swiftninja.services.managers.IServiceManager;

/**
 * The injector keeps only the providers, so one instance can inject any number of presenters,
 * calling get() anew on every pass.
 */
public final class DistributionPointPresenterImpl_MembersInjector implements MembersInjector<DistributionPointPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<InboxPresenter> mInteractorProvider;

  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  /**
   * This is the only AppExecutors source here. Its value reaches the presenter solely through
   * DependencyInjector.injectAppExecutors, because this class has no setter of its own for it.
   */
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<NotificationCreator> nvNotificationCreatorProvider;

  private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;

  private final Provider<WaypointUseCase> waypointUseCaseProvider;

  private final Provider<DpJobUseCase> dpJobUseCaseProvider;

  private final Provider<SubmitPodUseCase> submitPodUseCaseProvider;

  public DistributionPointPresenterImpl_MembersInjector(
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
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    // The constructor only assigns. No provider is called, and none is checked for null, until
    // injectMembers runs.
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
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
  }

  /**
   * Equivalent to calling the constructor, and returned as the MembersInjector interface.
   */
  public static MembersInjector<DistributionPointPresenterImpl> create(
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
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    // Forwards the twelve providers in exactly the order the constructor declares them.
    return new DistributionPointPresenterImpl_MembersInjector(busProvider, mInteractorProvider, mSharedPreferencesRepositoryProvider, mAppExecutorsProvider, dsApiProvider, nvNotificationCreatorProvider, mNVSharedPreferencesProvider, mServiceManagerProvider, inboxMessageRepositoryProvider, waypointUseCaseProvider, dpJobUseCaseProvider, submitPodUseCaseProvider);
  }

  @Override
  public void injectMembers(DistributionPointPresenterImpl instance) {
    // The order is fixed: the nine DependencyInjector calls come first, then the three local
    // setters. An exception from any provider's get() ends the method with only the earlier
    // targets set.
    DependencyInjector.injectBus(instance, busProvider.get());
    DependencyInjector.injectInteractor(instance, mInteractorProvider.get());
    DependencyInjector.injectSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    DependencyInjector.injectAppExecutors(instance, mAppExecutorsProvider.get());
    DependencyInjector.injectDsApi(instance, dsApiProvider.get());
    DependencyInjector.injectNotificationCreator(instance, nvNotificationCreatorProvider.get());
    DependencyInjector.injectNvSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    DependencyInjector.injectServiceManager(instance, mServiceManagerProvider.get());
    DependencyInjector.injectInboxMessageRepository(instance, inboxMessageRepositoryProvider.get());
    // Only these three fields are written by this class itself, each from its own provider fetched
    // at this point.
    injectWaypointUseCase(instance, waypointUseCaseProvider.get());
    injectDpJobUseCase(instance, dpJobUseCaseProvider.get());
    injectSubmitPodUseCase(instance, submitPodUseCaseProvider.get());
  }

  /**
   * Public static setters, each a single unchecked field assignment, so a null argument is stored
   * as it is.
   */
  public static void injectWaypointUseCase(DistributionPointPresenterImpl instance,
      WaypointUseCase waypointUseCase) {
    instance.waypointUseCase = waypointUseCase;
  }

  public static void injectDpJobUseCase(DistributionPointPresenterImpl instance,
      DpJobUseCase dpJobUseCase) {
    instance.dpJobUseCase = dpJobUseCase;
  }

  /**
   * This is the last dependency injectMembers sets. Being public and static, this setter and the
   * two above can each assign one dependency without running the whole injector.
   */
  public static void injectSubmitPodUseCase(DistributionPointPresenterImpl instance,
      SubmitPodUseCase submitPodUseCase) {
    instance.submitPodUseCase = submitPodUseCase;
  }
}
