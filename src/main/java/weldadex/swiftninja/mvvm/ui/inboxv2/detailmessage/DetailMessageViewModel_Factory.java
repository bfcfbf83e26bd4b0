/*
 * Builds DetailMessageViewModel objects from four providers: the inbox message repository, the
 * shared-preferences repository, a coroutine dispatcher and the API client. A factory made by
 * create or the constructor reads each provider on every get and hands the values to newInstance,
 * which calls the view model constructor in the same order.
 */
package weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;

import kotlinx.coroutines.CoroutineDispatcher;


public final class DetailMessageViewModel_Factory implements Factory {
  private final Provider inboxMessageRepositoryProvider;

  private final Provider sharedPrefProvider;

  /**
   * Holds whatever CoroutineDispatcher the object graph binds for this parameter. This class does
   * not choose the dispatcher.
   */
  private final Provider ioDispatcherProvider;

  private final Provider dsApiProvider;

  public DetailMessageViewModel_Factory(
      Provider inboxMessageRepositoryProvider,
      Provider sharedPrefProvider,
      Provider ioDispatcherProvider, Provider dsApiProvider) {
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dsApiProvider = dsApiProvider;
  }

  @Override
  public DetailMessageViewModel get() {
    // All four providers are read again on each call, so each call yields a new view model.
    // Whether the repositories and API client are shared depends on each provider's scope. The
    // casts throw ClassCastException on a value of the wrong type.
    return newInstance((InboxMessageRepository) inboxMessageRepositoryProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (DSApi) dsApiProvider.get());
  }

  public static DetailMessageViewModel_Factory create(
      Provider inboxMessageRepositoryProvider,
      Provider sharedPrefProvider,
      Provider ioDispatcherProvider, Provider dsApiProvider) {
    return new DetailMessageViewModel_Factory(inboxMessageRepositoryProvider, sharedPrefProvider, ioDispatcherProvider, dsApiProvider);
  }

  /**
   * Lets a caller build the view model from ready values, bypassing the providers.
   */
  public static DetailMessageViewModel newInstance(InboxMessageRepository inboxMessageRepository,
      NVSharedPreferencesRepository sharedPref, CoroutineDispatcher ioDispatcher, DSApi dsApi) {
    return new DetailMessageViewModel(inboxMessageRepository, sharedPref, ioDispatcher, dsApi);
  }
}
