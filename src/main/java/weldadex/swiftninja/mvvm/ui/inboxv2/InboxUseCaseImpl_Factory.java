package weldadex.swiftninja.mvvm.ui.inboxv2;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.rest.DSApi;

import yd.f_2;

/**
 * Builds InboxUseCaseImpl from three sources that are all typed a_2. Swapping them in the
 * constructor or in create still compiles, and the mistake only shows up as a ClassCastException
 * in get().
 */
public final class InboxUseCaseImpl_Factory implements f_2 {
  private final a_2 dsApiProvider;

  private final a_2 inboxMessageRepositoryProvider;

  private final a_2 busProvider;

  public InboxUseCaseImpl_Factory(a_2 dsApiProvider,
      a_2 inboxMessageRepositoryProvider,
      a_2 busProvider) {
    this.dsApiProvider = dsApiProvider;
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
    this.busProvider = busProvider;
  }

  @Override
  public InboxUseCaseImpl get() {
    // Every call creates a new InboxUseCaseImpl.
    return newInstance((DSApi) dsApiProvider.get(), (InboxMessageRepository) inboxMessageRepositoryProvider.get(), (kf.a_2) busProvider.get());
  }

  public static InboxUseCaseImpl_Factory create(a_2 dsApiProvider,
      a_2 inboxMessageRepositoryProvider,
      a_2 busProvider) {
    return new InboxUseCaseImpl_Factory(dsApiProvider, inboxMessageRepositoryProvider, busProvider);
  }

  public static InboxUseCaseImpl newInstance(DSApi dsApi,
      InboxMessageRepository inboxMessageRepository, kf.a_2 bus) {
    return new InboxUseCaseImpl(dsApi, inboxMessageRepository, bus);
  }
}
