/*
 * Supplies ScanV2UseCaseImpl objects to Dagger from one ScanRepository provider, the same
 * repository type ScanUseCase_Factory uses. get passes the provider's value through newInstance to
 * the constructor.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;

import dagger.internal.Factory;

public final class ScanV2UseCaseImpl_Factory implements Factory {
  private final Provider<ScanRepository> scanRepositoryProvider;

  public ScanV2UseCaseImpl_Factory(Provider<ScanRepository> scanRepositoryProvider) {
    this.scanRepositoryProvider = scanRepositoryProvider;
  }

  public static ScanV2UseCaseImpl_Factory create(
      Provider<ScanRepository> scanRepositoryProvider) {
    return new ScanV2UseCaseImpl_Factory(scanRepositoryProvider);
  }

  public static ScanV2UseCaseImpl newInstance(ScanRepository scanRepository) {
    return new ScanV2UseCaseImpl(scanRepository);
  }

  /**
   * Returns a new use case on each call, with a repository resolved afresh from the provider.
   */
  @Override
  public ScanV2UseCaseImpl get() {
    return newInstance(
        scanRepositoryProvider.get());
  }
}
