/*
 * Fills the dependency fields of a RecipientDetailsPresenterImpl under Dagger's MembersInjector
 * contract. The constructor and create store thirteen providers without calling them.
 * injectMembers then resolves each provider once, in sequence. The first nine values go through
 * shared DependencyInjector methods. The last four go through static setters in this class, which
 * write the presenter's waypoint, parcel, waypoint photo and preferences fields. Two of the
 * providers have the same type, PrefsStore, so the position of each argument, not its type,
 * decides which field it feeds.
 */
package weldadex.swiftninja.presenters.impl;

import app.interactor.InboxPresenter;
import app.presenter.DependencyInjector;
import app.prefs.PrefsStore;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;
import weldadex.swiftninja.services.managers.IServiceManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecipientDetailsPresenterImpl_MembersInjector implements MembersInjector<RecipientDetailsPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<InboxPresenter> mInteractorProvider;

  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<NotificationCreator> nvNotificationCreatorProvider;

  private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;

  /**
   * The three use case providers and mSharePrefsProvider feed fields declared on
   * RecipientDetailsPresenterImpl itself. This class sets those fields through its own setters
   * rather than through DependencyInjector.
   */
  private final Provider<WaypointUseCase> waypointUseCaseProvider;

  private final Provider<GetParcelsUseCase> parcelsUseCaseProvider;

  private final Provider<GetWaypointPhotosUseCase> waypointPhotosUseCaseProvider;

  /**
   * This is a second Provider<PrefsStore>, separate from mSharedPreferencesRepositoryProvider.
   * Both are called on every injection. Whether they return the same store depends on the bindings
   * that were passed in.
   */
  private final Provider<PrefsStore> mSharePrefsProvider;

  /**
   * The third and last parameters share the type Provider<PrefsStore>. Swapping them at a call
   * site still compiles, but each store then lands in the other's place, so keep the argument
   * order matched to the field names.
   */
  public RecipientDetailsPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<InboxPresenter> mInteractorProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<DSApi> dsApiProvider,
      Provider<NotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<WaypointUseCase> waypointUseCaseProvider,
      Provider<GetParcelsUseCase> parcelsUseCaseProvider,
      Provider<GetWaypointPhotosUseCase> waypointPhotosUseCaseProvider,
      Provider<PrefsStore> mSharePrefsProvider) {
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

  /**
   * Takes the same thirteen arguments in the same order as the constructor, so the two PrefsStore
   * providers carry the same swap hazard here.
   */
  public static MembersInjector<RecipientDetailsPresenterImpl> create(
      Provider<RxBus> busProvider, Provider<InboxPresenter> mInteractorProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<DSApi> dsApiProvider,
      Provider<NotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<WaypointUseCase> waypointUseCaseProvider,
      Provider<GetParcelsUseCase> parcelsUseCaseProvider,
      Provider<GetWaypointPhotosUseCase> waypointPhotosUseCaseProvider,
      Provider<PrefsStore> mSharePrefsProvider) {
    return new RecipientDetailsPresenterImpl_MembersInjector(busProvider, mInteractorProvider, mSharedPreferencesRepositoryProvider, mAppExecutorsProvider, dsApiProvider, nvNotificationCreatorProvider, mNVSharedPreferencesProvider, mServiceManagerProvider, inboxMessageRepositoryProvider, waypointUseCaseProvider, parcelsUseCaseProvider, waypointPhotosUseCaseProvider, mSharePrefsProvider);
  }

  /**
   * Makes thirteen get calls, one per provider, in the order written. The nine shared dependencies
   * come first, then the four fields owned by this presenter. A provider that throws stops the
   * sequence, leaving earlier fields set and later ones unwritten.
   */
  @Override
  public void injectMembers(RecipientDetailsPresenterImpl instance) {
    DependencyInjector.injectBus(instance, busProvider.get());
    DependencyInjector.injectInteractor(instance, mInteractorProvider.get());
    DependencyInjector.injectSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    DependencyInjector.injectAppExecutors(instance, mAppExecutorsProvider.get());
    DependencyInjector.injectDsApi(instance, dsApiProvider.get());
    DependencyInjector.injectNotificationCreator(instance, nvNotificationCreatorProvider.get());
    DependencyInjector.injectNvSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    DependencyInjector.injectServiceManager(instance, mServiceManagerProvider.get());
    DependencyInjector.injectInboxMessageRepository(instance, inboxMessageRepositoryProvider.get());
    injectWaypointUseCase(instance, waypointUseCaseProvider.get());
    injectParcelsUseCase(instance, parcelsUseCaseProvider.get());
    injectWaypointPhotosUseCase(instance, waypointPhotosUseCaseProvider.get());
    injectMSharePrefs(instance, mSharePrefsProvider.get());
  }

  /**
   * This setter and the three after it write straight into RecipientDetailsPresenterImpl fields,
   * which must therefore be visible from this package. Each one throws NullPointerException for a
   * null instance and stores a null value unchecked.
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

  /**
   * Receives the PrefsStore from mSharePrefsProvider. The other PrefsStore goes to
   * DependencyInjector.injectSharedPreferencesRepository, not to this field.
   */
  public static void injectMSharePrefs(RecipientDetailsPresenterImpl instance,
      PrefsStore mSharePrefs) {
    instance.mSharePrefs = mSharePrefs;
  }
}
