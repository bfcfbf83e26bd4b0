/*
 * Fills the dependency fields of a FailureConfirmationPresenterImpl from thirteen Providers kept
 * from construction. Each injectMembers call takes one value from every provider in declaration
 * order. The first nine go to static methods of DependencyInjector, and the presenter's four
 * use-case fields are then assigned through this class's static setters. Nothing is fetched before
 * injectMembers runs, and the injector keeps no per-presenter state, so one instance can inject
 * many presenters.
 */
package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.mvvm.bus.RxBus;
import dagger.MembersInjector;
import app.interactor.InboxPresenter;
import javax.inject.Provider;
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator;
import weldadex.swiftninja.mvvm.domain.usecase.GetJobsUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;
import app.prefs.PrefsStore;
import app.presenter.DependencyInjector;
import weldadex.swiftninja.services.managers.IServiceManager;

/**
 * Every injection pass calls get() on all thirteen providers again. Whether the presenter receives
 * fresh or shared objects depends on each provider's binding.
 */
public final class FailureConfirmationPresenterImpl_MembersInjector implements MembersInjector<FailureConfirmationPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<InboxPresenter> mInteractorProvider;

  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<NotificationCreator> nvNotificationCreatorProvider;

  private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;

  private final Provider<GetJobsUseCase> getJobsUseCaseProvider;

  /**
   * This provider is typed Provider<WaypointUseCase>, and its value is stored in the presenter
   * field named getWaypointUseCase.
   */
  private final Provider<WaypointUseCase> getWaypointUseCaseProvider;

  private final Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider;

  private final Provider<SubmitPodUseCase> submitPodUseCaseProvider;

  public FailureConfirmationPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<InboxPresenter> mInteractorProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<DSApi> dsApiProvider,
      Provider<NotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<GetJobsUseCase> getJobsUseCaseProvider,
      Provider<WaypointUseCase> getWaypointUseCaseProvider,
      Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    // The constructor stores the providers unchecked. A null provider surfaces as a
    // NullPointerException only when injectMembers calls get() on it.
    this.busProvider = busProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.dsApiProvider = dsApiProvider;
    this.nvNotificationCreatorProvider = nvNotificationCreatorProvider;
    this.mNVSharedPreferencesProvider = mNVSharedPreferencesProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
    this.getJobsUseCaseProvider = getJobsUseCaseProvider;
    this.getWaypointUseCaseProvider = getWaypointUseCaseProvider;
    this.getWaypointPhotosUseCaseProvider = getWaypointPhotosUseCaseProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
  }

  /**
   * Static factory that builds the same injector the constructor does, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<FailureConfirmationPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<InboxPresenter> mInteractorProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<DSApi> dsApiProvider,
      Provider<NotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<GetJobsUseCase> getJobsUseCaseProvider,
      Provider<WaypointUseCase> getWaypointUseCaseProvider,
      Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    // The argument order must match the constructor. All thirteen providers have distinct type
    // arguments, so a mismatch fails to compile rather than silently cross-wiring values.
    return new FailureConfirmationPresenterImpl_MembersInjector(busProvider, mInteractorProvider, mSharedPreferencesRepositoryProvider, mAppExecutorsProvider, dsApiProvider, nvNotificationCreatorProvider, mNVSharedPreferencesProvider, mServiceManagerProvider, inboxMessageRepositoryProvider, getJobsUseCaseProvider, getWaypointUseCaseProvider, getWaypointPhotosUseCaseProvider, submitPodUseCaseProvider);
  }

  @Override
  public void injectMembers(FailureConfirmationPresenterImpl instance) {
    // Values are fetched and passed one at a time, DependencyInjector calls first. If any get() or
    // call throws, injection stops at that point: earlier targets stay set and later fields keep
    // whatever they held.
    DependencyInjector.injectBus(instance, busProvider.get());
    DependencyInjector.injectInteractor(instance, mInteractorProvider.get());
    DependencyInjector.injectSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    DependencyInjector.injectAppExecutors(instance, mAppExecutorsProvider.get());
    DependencyInjector.injectDsApi(instance, dsApiProvider.get());
    DependencyInjector.injectNotificationCreator(instance, nvNotificationCreatorProvider.get());
    DependencyInjector.injectNvSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    DependencyInjector.injectServiceManager(instance, mServiceManagerProvider.get());
    DependencyInjector.injectInboxMessageRepository(instance, inboxMessageRepositoryProvider.get());
    // The four remaining dependencies are written by this class directly to the presenter's
    // fields.
    injectGetJobsUseCase(instance, getJobsUseCaseProvider.get());
    injectGetWaypointUseCase(instance, getWaypointUseCaseProvider.get());
    injectGetWaypointPhotosUseCase(instance, getWaypointPhotosUseCaseProvider.get());
    injectSubmitPodUseCase(instance, submitPodUseCaseProvider.get());
  }

  /**
   * Public static setters that each assign one field with no checks; a null argument is stored as
   * null. They can be called on their own to set a single dependency.
   */
  public static void injectGetJobsUseCase(FailureConfirmationPresenterImpl instance,
      GetJobsUseCase getJobsUseCase) {
    instance.getJobsUseCase = getJobsUseCase;
  }

  /**
   * The parameter and the target field are both named getWaypointUseCase, but they hold a
   * WaypointUseCase.
   */
  public static void injectGetWaypointUseCase(FailureConfirmationPresenterImpl instance,
      WaypointUseCase getWaypointUseCase) {
    instance.getWaypointUseCase = getWaypointUseCase;
  }

  public static void injectGetWaypointPhotosUseCase(FailureConfirmationPresenterImpl instance,
      GetWaypointPhotosUseCase getWaypointPhotosUseCase) {
    instance.getWaypointPhotosUseCase = getWaypointPhotosUseCase;
  }

  public static void injectSubmitPodUseCase(FailureConfirmationPresenterImpl instance,
      SubmitPodUseCase submitPodUseCase) {
    // This is the last field set during injectMembers, so code in the presenter that reads
    // submitPodUseCase sees it only after this assignment.
    instance.submitPodUseCase = submitPodUseCase;
  }
}
