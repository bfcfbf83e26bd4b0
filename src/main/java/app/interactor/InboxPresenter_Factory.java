/*
 * Builds InboxPresenter instances for Dagger. The six providers are stored when the factory is
 * constructed, and each get() call pulls one value from every provider and passes them, in
 * constructor order, to newInstance. create wraps the providers in a factory, and newInstance lets
 * a caller that already holds the dependencies build a presenter without providers.
 */
package app.interactor;

import app.prefs.PrefsStore;
import kotlinx.coroutines.CoroutineDispatcher;
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.mvvm.bus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InboxPresenter_Factory implements Factory<InboxPresenter> {
  private final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;

  /**
   * This provider supplies the PrefsStore, not the NVSharedPreferencesRepository, which comes from
   * nvSharedPreferencesRepositoryProvider.
   */
  private final Provider<PrefsStore> sharedPreferencesRepositoryProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InboxPresenter_Factory(Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<PrefsStore> sharedPreferencesRepositoryProvider, Provider<DSApi> dsApiProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<RxBus> busProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.dsApiProvider = dsApiProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.busProvider = busProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InboxPresenter get() {
    // Each call asks every provider once, in the constructor's parameter order, and always builds
    // a new presenter; whether the dependencies themselves are shared is up to each provider.
    return newInstance(inboxMessageRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), dsApiProvider.get(), nvSharedPreferencesRepositoryProvider.get(), busProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Does the same as the constructor; the providers stay unresolved until get() is called.
   */
  public static InboxPresenter_Factory create(
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<PrefsStore> sharedPreferencesRepositoryProvider, Provider<DSApi> dsApiProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<RxBus> busProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InboxPresenter_Factory(inboxMessageRepositoryProvider, sharedPreferencesRepositoryProvider, dsApiProvider, nvSharedPreferencesRepositoryProvider, busProvider, ioDispatcherProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, with no provider involved;
   * get() delegates here.
   */
  public static InboxPresenter newInstance(InboxMessageRepository inboxMessageRepository,
      PrefsStore sharedPreferencesRepository, DSApi dsApi,
      NVSharedPreferencesRepository nvSharedPreferencesRepository, RxBus bus,
      CoroutineDispatcher ioDispatcher) {
    return new InboxPresenter(inboxMessageRepository, sharedPreferencesRepository, dsApi, nvSharedPreferencesRepository, bus, ioDispatcher);
  }
}
