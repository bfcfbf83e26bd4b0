/*
 * Fills the dependency fields of an existing BaseActivityPresenterImpl from nine Dagger providers,
 * and it writes them straight into the presenter's package-visible fields instead of passing them
 * to a constructor. The providers are handed in once, through the constructor or the static create
 * factory, and kept for the injector's lifetime. Each injectMembers call then asks every provider
 * for a value and passes it to the matching static inject method. The public static inject methods
 * each set exactly one field, so a caller can also set a single dependency without going through
 * the providers.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.prefs.PrefsStore;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.utils.NVNotificationCreator;

public final class BaseActivityPresenterImpl_MembersInjector
    implements MembersInjector<BaseActivityPresenterImpl> {
  /**
   * Each provider feeds the presenter field that has its own name without the Provider suffix, for
   * example busProvider feeds bus and mNVSharedPreferencesProvider feeds mNVSharedPreferences.
   */
  private final Provider<RxBus> busProvider;

  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<NVDriverApplication> mApplicationProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<NVNotificationCreator> nvNotificationCreatorProvider;

  private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;

  /**
   * Every parameter has a distinct Provider type, so passing them in the wrong order fails to
   * compile instead of wiring the wrong field.
   */
  public BaseActivityPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<DSApi> dsApiProvider,
      Provider<NVNotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider) {
    this.busProvider = busProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.dsApiProvider = dsApiProvider;
    this.nvNotificationCreatorProvider = nvNotificationCreatorProvider;
    this.mNVSharedPreferencesProvider = mNVSharedPreferencesProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
  }

  @Override
  public void injectMembers(BaseActivityPresenterImpl instance) {
    injectBus(instance, busProvider.get());
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppExecutors(instance, mAppExecutorsProvider.get());
    injectDsApi(instance, dsApiProvider.get());
    injectNvNotificationCreator(instance, nvNotificationCreatorProvider.get());
    injectMNVSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectInboxMessageRepository(instance, inboxMessageRepositoryProvider.get());
  }

  /**
   * Holds the same providers the constructor takes but returns the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<BaseActivityPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<DSApi> dsApiProvider,
      Provider<NVNotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider) {
    return new BaseActivityPresenterImpl_MembersInjector(busProvider, mSharedPreferencesRepositoryProvider, mApplicationProvider, mAppExecutorsProvider, dsApiProvider, nvNotificationCreatorProvider, mNVSharedPreferencesProvider, mServiceManagerProvider, inboxMessageRepositoryProvider);
  }

  /**
   * Overwrites the field unconditionally, null included; no check is made here.
   */
  public static void injectBus(BaseActivityPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  /**
   * The value is a PrefsStore even though the field is named mSharedPreferencesRepository; the
   * name and type must stay in step with that field in BaseActivityPresenterImpl.
   */
  public static void injectMSharedPreferencesRepository(BaseActivityPresenterImpl instance,
      PrefsStore mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectMApplication(BaseActivityPresenterImpl instance,
      NVDriverApplication mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppExecutors(BaseActivityPresenterImpl instance,
      AppExecutors mAppExecutors) {
    instance.mAppExecutors = mAppExecutors;
  }

  public static void injectDsApi(BaseActivityPresenterImpl instance, DSApi dsApi) {
    instance.dsApi = dsApi;
  }

  public static void injectNvNotificationCreator(BaseActivityPresenterImpl instance,
      NVNotificationCreator nvNotificationCreator) {
    instance.nvNotificationCreator = nvNotificationCreator;
  }

  public static void injectMNVSharedPreferences(BaseActivityPresenterImpl instance,
      NVSharedPreferencesRepository mNVSharedPreferences) {
    instance.mNVSharedPreferences = mNVSharedPreferences;
  }

  public static void injectMServiceManager(BaseActivityPresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  public static void injectInboxMessageRepository(BaseActivityPresenterImpl instance,
      InboxMessageRepository inboxMessageRepository) {
    instance.inboxMessageRepository = inboxMessageRepository;
  }
}
