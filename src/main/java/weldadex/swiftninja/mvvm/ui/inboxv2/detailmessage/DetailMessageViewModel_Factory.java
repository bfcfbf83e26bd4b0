package weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;

import app.coroutines.j0_2;

import yd.f_2;

/**
 * Parameters run repository, preferences, ioDispatcher, dsApi, while the inbox use case factory
 * puts dsApi first. Because every parameter is a_2, a reordered create call compiles and fails
 * only when get() casts.
 */
public final class DetailMessageViewModel_Factory implements f_2 {
  private final a_2 inboxMessageRepositoryProvider;

  private final a_2 sharedPrefProvider;

  private final a_2 ioDispatcherProvider;

  private final a_2 dsApiProvider;

  public DetailMessageViewModel_Factory(
      a_2 inboxMessageRepositoryProvider,
      a_2 sharedPrefProvider,
      a_2 ioDispatcherProvider, a_2 dsApiProvider) {
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dsApiProvider = dsApiProvider;
  }

  @Override
  public DetailMessageViewModel get() {
    // Every call creates a new DetailMessageViewModel.
    return newInstance((InboxMessageRepository) inboxMessageRepositoryProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get(), (j0_2) ioDispatcherProvider.get(), (DSApi) dsApiProvider.get());
  }

  public static DetailMessageViewModel_Factory create(
      a_2 inboxMessageRepositoryProvider,
      a_2 sharedPrefProvider,
      a_2 ioDispatcherProvider, a_2 dsApiProvider) {
    return new DetailMessageViewModel_Factory(inboxMessageRepositoryProvider, sharedPrefProvider, ioDispatcherProvider, dsApiProvider);
  }

  public static DetailMessageViewModel newInstance(InboxMessageRepository inboxMessageRepository,
      NVSharedPreferencesRepository sharedPref, j0_2 ioDispatcher, DSApi dsApi) {
    return new DetailMessageViewModel(inboxMessageRepository, sharedPref, ioDispatcher, dsApi);
  }
}
