/*
 * Fills the dependency fields of an already constructed ReceiptPresenterImpl under Dagger's
 * MembersInjector contract. The constructor and create only store ten javax.inject Providers. Each
 * call to injectMembers asks every provider for one value and passes it on. Nine of those values
 * go through static DependencyInjector methods that other presenter injectors also call. The
 * receipt contract is written directly by injectMembers's last step, injectMReceiptInteractor. All
 * ten provider types differ, so passing the arguments in the wrong order fails to compile instead
 * of wiring a value into the wrong field.
 */
package weldadex.swiftninja.presenters.impl;

import app.interactor.InboxPresenter;
import app.presenter.DependencyInjector;
import app.prefs.PrefsStore;
import contract.ReceiptContract;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator;
import weldadex.swiftninja.services.managers.IServiceManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReceiptPresenterImpl_MembersInjector implements MembersInjector<ReceiptPresenterImpl> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs. Whether
   * repeated injections get the same object or a new one depends on the binding behind each
   * provider, not on this class.
   */
  private final Provider<RxBus> busProvider;

  private final Provider<InboxPresenter> mInteractorProvider;

  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<NotificationCreator> nvNotificationCreatorProvider;

  private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;

  private final Provider<ReceiptContract> mReceiptInteractorProvider;

  /**
   * Stores references and nothing else. No provider is called here, so building the injector does
   * not trigger any dependency lookup.
   */
  public ReceiptPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<InboxPresenter> mInteractorProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<DSApi> dsApiProvider,
      Provider<NotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<ReceiptContract> mReceiptInteractorProvider) {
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

  /**
   * Static factory that returns exactly what the constructor builds, typed as the MembersInjector
   * interface so callers can hold it through that interface.
   */
  public static MembersInjector<ReceiptPresenterImpl> create(Provider<RxBus> busProvider,
      Provider<InboxPresenter> mInteractorProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<DSApi> dsApiProvider,
      Provider<NotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<ReceiptContract> mReceiptInteractorProvider) {
    return new ReceiptPresenterImpl_MembersInjector(busProvider, mInteractorProvider, mSharedPreferencesRepositoryProvider, mAppExecutorsProvider, dsApiProvider, nvNotificationCreatorProvider, mNVSharedPreferencesProvider, mServiceManagerProvider, inboxMessageRepositoryProvider, mReceiptInteractorProvider);
  }

  /**
   * Calls get once on each provider, in the order written, and hands each result on. If a provider
   * throws, the fields set by earlier steps keep their values and the later ones are not written.
   * Calling this twice on one instance overwrites every dependency with new get results.
   */
  @Override
  public void injectMembers(ReceiptPresenterImpl instance) {
    DependencyInjector.injectBus(instance, busProvider.get());
    DependencyInjector.injectInteractor(instance, mInteractorProvider.get());
    DependencyInjector.injectSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    DependencyInjector.injectAppExecutors(instance, mAppExecutorsProvider.get());
    DependencyInjector.injectDsApi(instance, dsApiProvider.get());
    DependencyInjector.injectNotificationCreator(instance, nvNotificationCreatorProvider.get());
    DependencyInjector.injectNvSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    DependencyInjector.injectServiceManager(instance, mServiceManagerProvider.get());
    DependencyInjector.injectInboxMessageRepository(instance, inboxMessageRepositoryProvider.get());
    injectMReceiptInteractor(instance, mReceiptInteractorProvider.get());
  }

  /**
   * Public and static, so a ready value can be assigned without a Provider or an injector object.
   * The direct write requires mReceiptInteractor to be visible from this package. A null instance
   * raises NullPointerException, and a null value is stored without any check.
   */
  public static void injectMReceiptInteractor(ReceiptPresenterImpl instance,
      ReceiptContract mReceiptInteractor) {
    instance.mReceiptInteractor = mReceiptInteractor;
  }
}
