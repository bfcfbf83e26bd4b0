/*
 * Builds InboxUseCaseImpl objects from three providers: the API client, the inbox message
 * repository and the RxBus. A caller holds the factory made by create and calls get, which reads
 * one value from each provider and passes them to newInstance, which calls the constructor. The
 * factory keeps no other state.
 */
package weldadex.swiftninja.mvvm.ui.inboxv2;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.mvvm.bus.RxBus;


public final class InboxUseCaseImpl_Factory implements Factory {
  private final Provider dsApiProvider;

  private final Provider inboxMessageRepositoryProvider;

  private final Provider busProvider;

  public InboxUseCaseImpl_Factory(Provider dsApiProvider,
      Provider inboxMessageRepositoryProvider,
      Provider busProvider) {
    this.dsApiProvider = dsApiProvider;
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
    this.busProvider = busProvider;
  }

  @Override
  public InboxUseCaseImpl get() {
    // Each call asks all three providers again, so whether the use case shares its dependencies
    // with other objects depends on how each provider is scoped. A provider that returns the wrong
    // type fails here with ClassCastException.
    return newInstance((DSApi) dsApiProvider.get(), (InboxMessageRepository) inboxMessageRepositoryProvider.get(), (RxBus) busProvider.get());
  }

  public static InboxUseCaseImpl_Factory create(Provider dsApiProvider,
      Provider inboxMessageRepositoryProvider,
      Provider busProvider) {
    return new InboxUseCaseImpl_Factory(dsApiProvider, inboxMessageRepositoryProvider, busProvider);
  }

  /**
   * Calls the constructor directly with ready values, so a use case can be built without any
   * provider.
   */
  public static InboxUseCaseImpl newInstance(DSApi dsApi,
      InboxMessageRepository inboxMessageRepository, RxBus bus) {
    return new InboxUseCaseImpl(dsApi, inboxMessageRepository, bus);
  }
}
