package weldadex.swiftninja.presenters.impl;

import app.interactor.InboxPresenter;
import app.presenter.DependencyInjector;
import app.prefs.PrefsStore;
import contract.ReceiptContract;
import bus.EventBus;
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator;
import service.ServiceManager;
import wd.a_2;

/**
 * Fills the fields of an existing ReceiptPresenterImpl. The ten sources are kept rather than
 * resolved up front, so every injectMembers call asks each of them again.
 */
public final class ReceiptPresenterImpl_MembersInjector implements a_2<ReceiptPresenterImpl> {
  private final me.a_2<EventBus> busProvider;

  private final me.a_2<InboxPresenter> mInteractorProvider;

  private final me.a_2<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final me.a_2<AppExecutors> mAppExecutorsProvider;

  private final me.a_2<DSApi> dsApiProvider;

  private final me.a_2<NotificationCreator> nvNotificationCreatorProvider;

  private final me.a_2<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  private final me.a_2<ServiceManager> mServiceManagerProvider;

  private final me.a_2<InboxMessageRepository> inboxMessageRepositoryProvider;

  private final me.a_2<ReceiptContract> mReceiptInteractorProvider;

  /**
   * Arguments are matched to fields only by position. create passes them in this same order, and
   * the two lists must stay aligned.
   */
  public ReceiptPresenterImpl_MembersInjector(me.a_2<EventBus> busProvider,
      me.a_2<InboxPresenter> mInteractorProvider,
      me.a_2<PrefsStore> mSharedPreferencesRepositoryProvider,
      me.a_2<AppExecutors> mAppExecutorsProvider, me.a_2<DSApi> dsApiProvider,
      me.a_2<NotificationCreator> nvNotificationCreatorProvider,
      me.a_2<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      me.a_2<ServiceManager> mServiceManagerProvider,
      me.a_2<InboxMessageRepository> inboxMessageRepositoryProvider,
      me.a_2<ReceiptContract> mReceiptInteractorProvider) {
    this.busProvider = busProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.dsApiProvider = dsApiProvider;
    this.nvNotificationCreatorProvider = nvNotificationCreatorProvider;
    this.mNVSharedPreferencesProvider = mNVSharedPreferencesProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
    this.mReceiptInteractorProvider = mReceiptInteractorProvider;
  }

  public static a_2<ReceiptPresenterImpl> create(me.a_2<EventBus> busProvider,
      me.a_2<InboxPresenter> mInteractorProvider,
      me.a_2<PrefsStore> mSharedPreferencesRepositoryProvider,
      me.a_2<AppExecutors> mAppExecutorsProvider, me.a_2<DSApi> dsApiProvider,
      me.a_2<NotificationCreator> nvNotificationCreatorProvider,
      me.a_2<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      me.a_2<ServiceManager> mServiceManagerProvider,
      me.a_2<InboxMessageRepository> inboxMessageRepositoryProvider,
      me.a_2<ReceiptContract> mReceiptInteractorProvider) {
    return new ReceiptPresenterImpl_MembersInjector(busProvider, mInteractorProvider, mSharedPreferencesRepositoryProvider, mAppExecutorsProvider, dsApiProvider, nvNotificationCreatorProvider, mNVSharedPreferencesProvider, mServiceManagerProvider, inboxMessageRepositoryProvider, mReceiptInteractorProvider);
  }

  @Override
  public void injectMembers(ReceiptPresenterImpl instance) {
    // The first nine fields go through DependencyInjector. Only mReceiptInteractor is assigned in
    // this class.
    DependencyInjector.injectBus(instance, busProvider.get());
    DependencyInjector.injectMInteractor(instance, mInteractorProvider.get());
    DependencyInjector.injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    DependencyInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
    DependencyInjector.injectDsApi(instance, dsApiProvider.get());
    DependencyInjector.injectNvNotificationCreator(instance, nvNotificationCreatorProvider.get());
    DependencyInjector.injectMNVSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    DependencyInjector.injectMServiceManager(instance, mServiceManagerProvider.get());
    DependencyInjector.injectInboxMessageRepository(instance, inboxMessageRepositoryProvider.get());
    injectMReceiptInteractor(instance, mReceiptInteractorProvider.get());
  }

  /**
   * Public so that a caller can set this one field without the injector. The value is stored as
   * given, null included.
   */
  public static void injectMReceiptInteractor(ReceiptPresenterImpl instance,
      ReceiptContract mReceiptInteractor) {
    instance.mReceiptInteractor = mReceiptInteractor;
  }
}
