package weldadex.swiftninja.presenters.impl;

import app.interactor.InboxPresenter;
import app.presenter.DependencyInjector;
import app.prefs.PrefsStore;
import bus.EventBus;
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;
import service.ServiceManager;
import wd.a_2;

/**
 * Fills an existing RecipientDetailsPresenterImpl from thirteen sources, asking each one again on
 * every injectMembers call. The first nine go through DependencyInjector and the last four are
 * assigned in this class.
 */
public final class RecipientDetailsPresenterImpl_MembersInjector implements a_2<RecipientDetailsPresenterImpl> {
  private final me.a_2<EventBus> busProvider;

  private final me.a_2<InboxPresenter> mInteractorProvider;

  private final me.a_2<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final me.a_2<AppExecutors> mAppExecutorsProvider;

  private final me.a_2<DSApi> dsApiProvider;

  private final me.a_2<NotificationCreator> nvNotificationCreatorProvider;

  private final me.a_2<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  private final me.a_2<ServiceManager> mServiceManagerProvider;

  private final me.a_2<InboxMessageRepository> inboxMessageRepositoryProvider;

  private final me.a_2<WaypointUseCase> waypointUseCaseProvider;

  private final me.a_2<GetParcelsUseCase> parcelsUseCaseProvider;

  private final me.a_2<GetWaypointPhotosUseCase> waypointPhotosUseCaseProvider;

  /**
   * This source has the same type, PrefsStore, as mSharedPreferencesRepositoryProvider. Arguments
   * are bound by position, so swapping the two in the constructor or in create still compiles and
   * quietly puts each store into the other field.
   */
  private final me.a_2<PrefsStore> mSharePrefsProvider;

  /**
   * The order here must match the order create uses.
   */
  public RecipientDetailsPresenterImpl_MembersInjector(me.a_2<EventBus> busProvider,
      me.a_2<InboxPresenter> mInteractorProvider,
      me.a_2<PrefsStore> mSharedPreferencesRepositoryProvider,
      me.a_2<AppExecutors> mAppExecutorsProvider, me.a_2<DSApi> dsApiProvider,
      me.a_2<NotificationCreator> nvNotificationCreatorProvider,
      me.a_2<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      me.a_2<ServiceManager> mServiceManagerProvider,
      me.a_2<InboxMessageRepository> inboxMessageRepositoryProvider,
      me.a_2<WaypointUseCase> waypointUseCaseProvider,
      me.a_2<GetParcelsUseCase> parcelsUseCaseProvider,
      me.a_2<GetWaypointPhotosUseCase> waypointPhotosUseCaseProvider,
      me.a_2<PrefsStore> mSharePrefsProvider) {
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
    this.parcelsUseCaseProvider = parcelsUseCaseProvider;
    this.waypointPhotosUseCaseProvider = waypointPhotosUseCaseProvider;
    this.mSharePrefsProvider = mSharePrefsProvider;
  }

  public static a_2<RecipientDetailsPresenterImpl> create(
      me.a_2<EventBus> busProvider, me.a_2<InboxPresenter> mInteractorProvider,
      me.a_2<PrefsStore> mSharedPreferencesRepositoryProvider,
      me.a_2<AppExecutors> mAppExecutorsProvider, me.a_2<DSApi> dsApiProvider,
      me.a_2<NotificationCreator> nvNotificationCreatorProvider,
      me.a_2<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      me.a_2<ServiceManager> mServiceManagerProvider,
      me.a_2<InboxMessageRepository> inboxMessageRepositoryProvider,
      me.a_2<WaypointUseCase> waypointUseCaseProvider,
      me.a_2<GetParcelsUseCase> parcelsUseCaseProvider,
      me.a_2<GetWaypointPhotosUseCase> waypointPhotosUseCaseProvider,
      me.a_2<PrefsStore> mSharePrefsProvider) {
    return new RecipientDetailsPresenterImpl_MembersInjector(busProvider, mInteractorProvider, mSharedPreferencesRepositoryProvider, mAppExecutorsProvider, dsApiProvider, nvNotificationCreatorProvider, mNVSharedPreferencesProvider, mServiceManagerProvider, inboxMessageRepositoryProvider, waypointUseCaseProvider, parcelsUseCaseProvider, waypointPhotosUseCaseProvider, mSharePrefsProvider);
  }

  @Override
  public void injectMembers(RecipientDetailsPresenterImpl instance) {
    DependencyInjector.injectBus(instance, busProvider.get());
    DependencyInjector.injectMInteractor(instance, mInteractorProvider.get());
    DependencyInjector.injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    DependencyInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
    DependencyInjector.injectDsApi(instance, dsApiProvider.get());
    DependencyInjector.injectNvNotificationCreator(instance, nvNotificationCreatorProvider.get());
    DependencyInjector.injectMNVSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    DependencyInjector.injectMServiceManager(instance, mServiceManagerProvider.get());
    DependencyInjector.injectInboxMessageRepository(instance, inboxMessageRepositoryProvider.get());
    // From here on the fields are assigned directly in this class rather than through
    // DependencyInjector.
    injectWaypointUseCase(instance, waypointUseCaseProvider.get());
    injectParcelsUseCase(instance, parcelsUseCaseProvider.get());
    injectWaypointPhotosUseCase(instance, waypointPhotosUseCaseProvider.get());
    injectMSharePrefs(instance, mSharePrefsProvider.get());
  }

  /**
   * Each public setter writes exactly one field and stores the value as given, with no null check.
   */
  public static void injectWaypointUseCase(RecipientDetailsPresenterImpl instance,
      WaypointUseCase waypointUseCase) {
    instance.waypointUseCase = waypointUseCase;
  }

  public static void injectParcelsUseCase(RecipientDetailsPresenterImpl instance,
      GetParcelsUseCase parcelsUseCase) {
    instance.parcelsUseCase = parcelsUseCase;
  }

  public static void injectWaypointPhotosUseCase(RecipientDetailsPresenterImpl instance,
      GetWaypointPhotosUseCase waypointPhotosUseCase) {
    instance.waypointPhotosUseCase = waypointPhotosUseCase;
  }

  public static void injectMSharePrefs(RecipientDetailsPresenterImpl instance,
      PrefsStore mSharePrefs) {
    instance.mSharePrefs = mSharePrefs;
  }
}
