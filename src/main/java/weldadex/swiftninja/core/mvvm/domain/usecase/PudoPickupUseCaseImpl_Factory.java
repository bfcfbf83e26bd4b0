/*
 * Supplies PudoPickupUseCaseImpl objects to Dagger from a single provider of
 * PudoPickupAttemptSessionHolder. get takes the holder from that provider and passes it through
 * newInstance to the constructor.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.sessions.PudoPickupAttemptSessionHolder;

import dagger.internal.Factory;

public final class PudoPickupUseCaseImpl_Factory implements Factory {
  private final Provider<PudoPickupAttemptSessionHolder> pudoPickupAttemptSessionHolderProvider;

  public PudoPickupUseCaseImpl_Factory(
      Provider<PudoPickupAttemptSessionHolder> pudoPickupAttemptSessionHolderProvider) {
    this.pudoPickupAttemptSessionHolderProvider = pudoPickupAttemptSessionHolderProvider;
  }

  public static PudoPickupUseCaseImpl_Factory create(
      Provider<PudoPickupAttemptSessionHolder> pudoPickupAttemptSessionHolderProvider) {
    return new PudoPickupUseCaseImpl_Factory(pudoPickupAttemptSessionHolderProvider);
  }

  public static PudoPickupUseCaseImpl newInstance(PudoPickupAttemptSessionHolder sessionHolder) {
    return new PudoPickupUseCaseImpl(sessionHolder);
  }

  /**
   * A fresh use case is built on each call, but its session holder comes from the provider. Any
   * sharing of pickup-attempt session state between use cases therefore rests on that provider's
   * binding.
   */
  @Override
  public PudoPickupUseCaseImpl get() {
    return newInstance(
        pudoPickupAttemptSessionHolderProvider.get());
  }
}
