/*
 * Fills twelve dependencies of a PlacedAtLocationPresenterImpl. The first nine providers have the
 * same types, in the same order, as in PickupManagementPresenterImpl_MembersInjector, and
 * injectMembers hands their values to DependencyInjector's static methods in the same order. The
 * last three are the waypoint use case, the waypoint photos use case and the POD submit use case.
 * Static setters in this class write those three straight into the instance's fields. The
 * constructor and create only keep the providers, and nothing is resolved until injectMembers
 * runs.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;

import weldadex.swiftninja.mvvm.bus.RxBus;

import app.interactor.InboxPresenter;

import app.presenter.DependencyInjector;

import weldadex.swiftninja.services.managers.IServiceManager;

import app.prefs.PrefsStore;

public final class PlacedAtLocationPresenterImpl_MembersInjector
    implements MembersInjector<PlacedAtLocationPresenterImpl> {
  /**
   * This provider and the next eight supply DependencyInjector. The three after
   * inboxMessageRepositoryProvider supply the local setters.
   */
  private final Provider<RxBus> busProvider;

  /**
   * Supplies an InboxPresenter, which goes to DependencyInjector.injectInteractor.
   */
  private final Provider<InboxPresenter> mInteractorProvider;

  /**
   * Supplies a PrefsStore. It is distinct from the NVSharedPreferencesRepository supplied by
   * mNVSharedPreferencesProvider.
   */
  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<NotificationCreator> nvNotificationCreatorProvider;

  private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;

  private final Provider<WaypointUseCase> getWaypointUseCaseProvider;

  /**
   * Supplies the photo use case, which is written by injectGetWaypointPhotosUseCase. It is a
   * different type from the WaypointUseCase of getWaypointUseCaseProvider.
   */
  private final Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider;

  private final Provider<SubmitPodUseCase> submitPodUseCaseProvider;

  /**
   * Stores the twelve providers without calling any of them.
   */
  public PlacedAtLocationPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<InboxPresenter> mInteractorProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<DSApi> dsApiProvider,
      Provider<NotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<WaypointUseCase> getWaypointUseCaseProvider,
      Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    this.busProvider = busProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.dsApiProvider = dsApiProvider;
    this.nvNotificationCreatorProvider = nvNotificationCreatorProvider;
    this.mNVSharedPreferencesProvider = mNVSharedPreferencesProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
    this.getWaypointUseCaseProvider = getWaypointUseCaseProvider;
    this.getWaypointPhotosUseCaseProvider = getWaypointPhotosUseCaseProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
  }

  /**
   * Static entry point equivalent to the constructor; the arguments are passed through in the same
   * order.
   */
  public static MembersInjector<PlacedAtLocationPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<InboxPresenter> mInteractorProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<DSApi> dsApiProvider,
      Provider<NotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<WaypointUseCase> getWaypointUseCaseProvider,
      Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    return new PlacedAtLocationPresenterImpl_MembersInjector(
        busProvider,
        mInteractorProvider,
        mSharedPreferencesRepositoryProvider,
        mAppExecutorsProvider,
        dsApiProvider,
        nvNotificationCreatorProvider,
        mNVSharedPreferencesProvider,
        mServiceManagerProvider,
        inboxMessageRepositoryProvider,
        getWaypointUseCaseProvider,
        getWaypointPhotosUseCaseProvider,
        submitPodUseCaseProvider);
  }

  @Override
  public void injectMembers(PlacedAtLocationPresenterImpl instance) {
    // Each provider's get runs once per call, immediately before its hand-off. A provider that
    // throws stops the sequence, so the later DependencyInjector calls and all three local setters
    // are skipped.
    DependencyInjector.injectBus(instance, busProvider.get());
    DependencyInjector.injectInteractor(instance, mInteractorProvider.get());
    DependencyInjector.injectSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    DependencyInjector.injectAppExecutors(instance, mAppExecutorsProvider.get());
    DependencyInjector.injectDsApi(instance, dsApiProvider.get());
    DependencyInjector.injectNotificationCreator(instance, nvNotificationCreatorProvider.get());
    DependencyInjector.injectNvSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    DependencyInjector.injectServiceManager(instance, mServiceManagerProvider.get());
    DependencyInjector.injectInboxMessageRepository(instance, inboxMessageRepositoryProvider.get());
    // The local setters run after all nine DependencyInjector calls. Their order here, waypoint
    // then photos then POD, differs from the order in which the setters are declared below. Only
    // this call order decides which provider is asked first.
    injectGetWaypointUseCase(instance, getWaypointUseCaseProvider.get());
    injectGetWaypointPhotosUseCase(instance, getWaypointPhotosUseCaseProvider.get());
    injectSubmitPodUseCase(instance, submitPodUseCaseProvider.get());
  }

  /**
   * Plain assignment with no check; a null instance throws NullPointerException.
   */
  public static void injectGetWaypointPhotosUseCase(
      PlacedAtLocationPresenterImpl instance, GetWaypointPhotosUseCase getWaypointPhotosUseCase) {
    instance.getWaypointPhotosUseCase = getWaypointPhotosUseCase;
  }

  public static void injectGetWaypointUseCase(
      PlacedAtLocationPresenterImpl instance, WaypointUseCase getWaypointUseCase) {
    // Writes the getWaypointUseCase field, which is separate from the photos field set by
    // injectGetWaypointPhotosUseCase.
    instance.getWaypointUseCase = getWaypointUseCase;
  }

  public static void injectSubmitPodUseCase(
      PlacedAtLocationPresenterImpl instance, SubmitPodUseCase submitPodUseCase) {
    // Stores the SubmitPodUseCase as given; this is the last assignment injectMembers makes.
    instance.submitPodUseCase = submitPodUseCase;
  }
}
