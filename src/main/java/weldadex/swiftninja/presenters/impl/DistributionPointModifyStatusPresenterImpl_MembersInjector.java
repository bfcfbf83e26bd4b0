/*
 * Injects a failure-reasons use case, an NV shared-preferences repository and a bus into a
 * DistributionPointModifyStatusPresenterImpl. injectMembers draws each value from its stored
 * Provider and assigns it to the same-named field. The static methods do single-field assignments
 * for callers that bypass the Providers.
 */
package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import weldadex.swiftninja.mvvm.bus.RxBus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DistributionPointModifyStatusPresenterImpl_MembersInjector
    implements MembersInjector<DistributionPointModifyStatusPresenterImpl> {
  /**
   * Feeds the failureReasonsUseCase field, whose name drops the get prefix of its
   * GetFailureReasonsUseCase type.
   */
  private final Provider<GetFailureReasonsUseCase> failureReasonsUseCaseProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  public DistributionPointModifyStatusPresenterImpl_MembersInjector(
      Provider<GetFailureReasonsUseCase> failureReasonsUseCaseProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<RxBus> rxBusProvider) {
    this.failureReasonsUseCaseProvider = failureReasonsUseCaseProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Equivalent to the constructor; parameters follow the same order as the fields.
   */
  public static MembersInjector<DistributionPointModifyStatusPresenterImpl> create(
      Provider<GetFailureReasonsUseCase> failureReasonsUseCaseProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<RxBus> rxBusProvider) {
    return new DistributionPointModifyStatusPresenterImpl_MembersInjector(
        failureReasonsUseCaseProvider, nvSharedPreferencesRepositoryProvider, rxBusProvider);
  }

  /**
   * Assigns failureReasonsUseCase, nvSharedPreferencesRepository and rxBus in that order, calling
   * each Provider's get once. A second call replaces all three with fresh results.
   */
  @Override
  public void injectMembers(DistributionPointModifyStatusPresenterImpl instance) {
    instance.failureReasonsUseCase = failureReasonsUseCaseProvider.get();
    instance.nvSharedPreferencesRepository = nvSharedPreferencesRepositoryProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectFailureReasonsUseCase(
      DistributionPointModifyStatusPresenterImpl instance,
      GetFailureReasonsUseCase failureReasonsUseCase) {
    instance.failureReasonsUseCase = failureReasonsUseCase;
  }

  public static void injectNvSharedPreferencesRepository(
      DistributionPointModifyStatusPresenterImpl instance,
      NVSharedPreferencesRepository nvSharedPreferencesRepository) {
    instance.nvSharedPreferencesRepository = nvSharedPreferencesRepository;
  }

  /**
   * Stores the given bus in rxBus without consulting rxBusProvider.
   */
  public static void injectRxBus(
      DistributionPointModifyStatusPresenterImpl instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
