/*
 * Supplies ParcelFailureReasonUseCaseImpl instances from a single ParcelRepository provider,
 * calling the provider and the use case constructor afresh on every get().
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;


public final class ParcelFailureReasonUseCaseImpl_Factory implements Factory<ParcelFailureReasonUseCaseImpl> {
  private final Provider<ParcelRepository> parcelRepositoryProvider;

  public ParcelFailureReasonUseCaseImpl_Factory(Provider<ParcelRepository> parcelRepositoryProvider) {
    this.parcelRepositoryProvider = parcelRepositoryProvider;
  }

  public static ParcelFailureReasonUseCaseImpl_Factory create(
      Provider<ParcelRepository> parcelRepositoryProvider) {
    return new ParcelFailureReasonUseCaseImpl_Factory(parcelRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand, skipping the provider.
   */
  public static ParcelFailureReasonUseCaseImpl newInstance(ParcelRepository parcelRepository) {
    return new ParcelFailureReasonUseCaseImpl(parcelRepository);
  }

  @Override
  public ParcelFailureReasonUseCaseImpl get() {
    // The provider is queried on every call and never at factory construction.
    return newInstance(parcelRepositoryProvider.get());
  }
}
