/*
 * Builds DeliveryAttemptUseCaseImpl objects from a provider of the session holder and a provider
 * of DSApi. The providers are kept as passed and are only asked for values inside get, which
 * passes the two results to newInstance for direct construction.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.source.singleton.DeliveryAttemptSessionHolder;
import weldadex.swiftninja.core.rest.DSApi;


public final class DeliveryAttemptUseCaseImpl_Factory implements Factory {
  private final Provider<DeliveryAttemptSessionHolder> deliveryAttemptSingletonProvider;

  private final Provider<DSApi> dsApiProvider;

  public DeliveryAttemptUseCaseImpl_Factory(
      Provider<DeliveryAttemptSessionHolder> deliveryAttemptSingletonProvider,
      Provider<DSApi> dsApiProvider) {
    this.deliveryAttemptSingletonProvider = deliveryAttemptSingletonProvider;
    this.dsApiProvider = dsApiProvider;
  }

  @Override
  public DeliveryAttemptUseCaseImpl get() {
    // Each call resolves both providers again and constructs a new use case; whether the holder
    // and the API object are shared between calls is decided by their providers, not here.
    return newInstance(deliveryAttemptSingletonProvider.get(), dsApiProvider.get());
  }

  public static DeliveryAttemptUseCaseImpl_Factory create(
      Provider<DeliveryAttemptSessionHolder> deliveryAttemptSingletonProvider,
      Provider<DSApi> dsApiProvider) {
    return new DeliveryAttemptUseCaseImpl_Factory(deliveryAttemptSingletonProvider, dsApiProvider);
  }

  public static DeliveryAttemptUseCaseImpl newInstance(
      DeliveryAttemptSessionHolder deliveryAttemptSingleton, DSApi dsApi) {
    return new DeliveryAttemptUseCaseImpl(deliveryAttemptSingleton, dsApi);
  }
}
