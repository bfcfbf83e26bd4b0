/*
 * Fills fifteen dependencies of a PickupManagementPresenterImpl. The constructor and create only
 * keep the providers. injectMembers then calls get once on each provider in a fixed order. The
 * first nine values, which are the bus, an InboxPresenter, two kinds of preference store,
 * executors, DSApi, the notification creator, the service manager and the inbox repository, are
 * handed to static methods of DependencyInjector. The last six are written by this class's own
 * setters straight into fields, so those fields must be reachable from this package.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator;
import weldadex.swiftninja.interactors.impl.PickupManagementInteractorImpl;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;

import weldadex.swiftninja.mvvm.bus.RxBus;

import app.interactor.InboxPresenter;

import app.presenter.DependencyInjector;

import weldadex.swiftninja.services.managers.IServiceManager;

import app.prefs.PrefsStore;

public final class PickupManagementPresenterImpl_MembersInjector
    implements MembersInjector<PickupManagementPresenterImpl> {
  /**
   * Together with the next eight providers, this one supplies a value for DependencyInjector in
   * injectMembers. The six providers after inboxMessageRepositoryProvider supply this class's own
   * setters.
   */
  private final Provider<RxBus> busProvider;

  /**
   * Supplies an InboxPresenter, which goes to DependencyInjector.injectInteractor. It is separate
   * from interactorProvider, whose PickupManagementInteractorImpl goes to this class's
   * injectInteractor.
   */
  private final Provider<InboxPresenter> mInteractorProvider;

  /**
   * Supplies a PrefsStore. This is a different type from the NVSharedPreferencesRepository of
   * mNVSharedPreferencesProvider, and the two go to different DependencyInjector methods.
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
   * Supplies the PickupManagementInteractorImpl written to the interactor field. It is not
   * mInteractorProvider.
   */
  private final Provider<PickupManagementInteractorImpl> interactorProvider;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  private final Provider<PudoPickupUseCase> pudoPickupUseCaseProvider;

  private final Provider<SubmitPodUseCase> submitPodUseCaseProvider;

  private final Provider<JobRepository> jobRepositoryProvider;

  /**
   * Only stores the fifteen providers. None of them is called here, so building the injector
   * resolves no dependency.
   */
  public PickupManagementPresenterImpl_MembersInjector(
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
      Provider<PickupManagementInteractorImpl> interactorProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<PudoPickupUseCase> pudoPickupUseCaseProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider,
      Provider<JobRepository> jobRepositoryProvider) {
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
    this.interactorProvider = interactorProvider;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.pudoPickupUseCaseProvider = pudoPickupUseCaseProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor; the arguments keep the constructor's
   * parameter order.
   */
  public static MembersInjector<PickupManagementPresenterImpl> create(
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
      Provider<PickupManagementInteractorImpl> interactorProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<PudoPickupUseCase> pudoPickupUseCaseProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider,
      Provider<JobRepository> jobRepositoryProvider) {
    return new PickupManagementPresenterImpl_MembersInjector(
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
        interactorProvider,
        nvRoomDatabaseProvider,
        pudoPickupUseCaseProvider,
        submitPodUseCaseProvider,
        jobRepositoryProvider);
  }

  @Override
  public void injectMembers(PickupManagementPresenterImpl instance) {
    // The first nine values are passed to DependencyInjector in this order, and a get runs just
    // before each hand-off. If any provider throws, every step after it is skipped, including the
    // six local setters below.
    DependencyInjector.injectBus(instance, busProvider.get());
    DependencyInjector.injectInteractor(instance, mInteractorProvider.get());
    DependencyInjector.injectSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    DependencyInjector.injectAppExecutors(instance, mAppExecutorsProvider.get());
    DependencyInjector.injectDsApi(instance, dsApiProvider.get());
    DependencyInjector.injectNotificationCreator(instance, nvNotificationCreatorProvider.get());
    DependencyInjector.injectNvSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    DependencyInjector.injectServiceManager(instance, mServiceManagerProvider.get());
    DependencyInjector.injectInboxMessageRepository(instance, inboxMessageRepositoryProvider.get());
    // From here on, the values are written by this class's setters. These run only after all nine
    // DependencyInjector calls have returned.
    injectGetWaypointUseCase(instance, getWaypointUseCaseProvider.get());
    // This injectInteractor is the local setter taking a PickupManagementInteractorImpl, not
    // DependencyInjector.injectInteractor taking the InboxPresenter above.
    injectInteractor(instance, interactorProvider.get());
    injectNvRoomDatabase(instance, nvRoomDatabaseProvider.get());
    injectPudoPickupUseCase(instance, pudoPickupUseCaseProvider.get());
    injectSubmitPodUseCase(instance, submitPodUseCaseProvider.get());
    injectJobRepository(instance, jobRepositoryProvider.get());
  }

  public static void injectGetWaypointUseCase(
      PickupManagementPresenterImpl instance, WaypointUseCase getWaypointUseCase) {
    instance.getWaypointUseCase = getWaypointUseCase;
  }

  /**
   * Writes the interactor field. The InboxPresenter is passed separately to
   * DependencyInjector.injectInteractor.
   */
  public static void injectInteractor(
      PickupManagementPresenterImpl instance, PickupManagementInteractorImpl interactor) {
    instance.interactor = interactor;
  }

  /**
   * Stores the NVRoomDatabase reference as given, with no null check.
   */
  public static void injectNvRoomDatabase(
      PickupManagementPresenterImpl instance, NVRoomDatabase nvRoomDatabase) {
    instance.nvRoomDatabase = nvRoomDatabase;
  }

  public static void injectPudoPickupUseCase(
      PickupManagementPresenterImpl instance, PudoPickupUseCase pudoPickupUseCase) {
    instance.pudoPickupUseCase = pudoPickupUseCase;
  }

  public static void injectSubmitPodUseCase(
      PickupManagementPresenterImpl instance, SubmitPodUseCase submitPodUseCase) {
    instance.submitPodUseCase = submitPodUseCase;
  }

  /**
   * Direct field write; a null jobRepository is stored, and a null instance throws
   * NullPointerException.
   */
  public static void injectJobRepository(
      PickupManagementPresenterImpl instance, JobRepository jobRepository) {
    instance.jobRepository = jobRepository;
  }
}
