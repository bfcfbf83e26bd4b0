/*
 * Supplies MultiPieceShipmentUseCaseImpl objects to Dagger. get reads the single repository
 * provider and passes its value through newInstance to the constructor, and create does the same
 * job as calling the constructor directly.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository;

import dagger.internal.Factory;

public final class MultiPieceShipmentUseCaseImpl_Factory implements Factory {
  private final Provider<MultiPieceShipmentRepository> repositoryProvider;

  public MultiPieceShipmentUseCaseImpl_Factory(
      Provider<MultiPieceShipmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MultiPieceShipmentUseCaseImpl_Factory create(
      Provider<MultiPieceShipmentRepository> repositoryProvider) {
    return new MultiPieceShipmentUseCaseImpl_Factory(repositoryProvider);
  }

  public static MultiPieceShipmentUseCaseImpl newInstance(
      MultiPieceShipmentRepository repository) {
    return new MultiPieceShipmentUseCaseImpl(repository);
  }

  /**
   * A new use case object comes back on each call. Only the repository can be shared between them,
   * depending on how its provider is bound.
   */
  @Override
  public MultiPieceShipmentUseCaseImpl get() {
    return newInstance(
        repositoryProvider.get());
  }
}
