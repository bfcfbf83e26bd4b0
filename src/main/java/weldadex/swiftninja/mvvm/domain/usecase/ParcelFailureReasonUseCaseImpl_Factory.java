package weldadex.swiftninja.mvvm.domain.usecase;

import provider.DependencyProvider;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;

import factory.ComponentProvider;

/**
 * Supplies ParcelFailureReasonUseCaseImpl with a single ParcelRepository, the same type the parcel
 * lookup use cases receive. Each get() builds a new instance.
 */
public final class ParcelFailureReasonUseCaseImpl_Factory implements ComponentProvider<ParcelFailureReasonUseCaseImpl> {
  private final DependencyProvider<ParcelRepository> parcelRepositoryProvider;

  public ParcelFailureReasonUseCaseImpl_Factory(DependencyProvider<ParcelRepository> parcelRepositoryProvider) {
    this.parcelRepositoryProvider = parcelRepositoryProvider;
  }

  public static ParcelFailureReasonUseCaseImpl_Factory create(
      DependencyProvider<ParcelRepository> parcelRepositoryProvider) {
    return new ParcelFailureReasonUseCaseImpl_Factory(parcelRepositoryProvider);
  }

  public static ParcelFailureReasonUseCaseImpl newInstance(ParcelRepository parcelRepository) {
    return new ParcelFailureReasonUseCaseImpl(parcelRepository);
  }

  @Override
  public ParcelFailureReasonUseCaseImpl get() {
    return newInstance(parcelRepositoryProvider.get());
  }
}
