package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import bus.EventBus;

import wd.a_2;

/**
 * Injects three fields directly; unlike the other injectors here, the failure-reasons use case
 * comes first and the bus last in both create and the constructor.
 */
public final class DistributionPointModifyStatusPresenterImpl_MembersInjector
    implements a_2<DistributionPointModifyStatusPresenterImpl> {
  private final me.a_2<GetFailureReasonsUseCase> failureReasonsUseCaseProvider;

  private final me.a_2<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  /**
   * Holds an EventBus despite the rx prefix; the presenter's rxBus field must accept EventBus.
   */
  private final me.a_2<EventBus> rxBusProvider;

  public DistributionPointModifyStatusPresenterImpl_MembersInjector(
      me.a_2<GetFailureReasonsUseCase> failureReasonsUseCaseProvider,
      me.a_2<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      me.a_2<EventBus> rxBusProvider) {
    this.failureReasonsUseCaseProvider = failureReasonsUseCaseProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static a_2<DistributionPointModifyStatusPresenterImpl> create(
      me.a_2<GetFailureReasonsUseCase> failureReasonsUseCaseProvider,
      me.a_2<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      me.a_2<EventBus> rxBusProvider) {
    return new DistributionPointModifyStatusPresenterImpl_MembersInjector(
        failureReasonsUseCaseProvider, nvSharedPreferencesRepositoryProvider, rxBusProvider);
  }

  /**
   * Replaces all three fields on every call with whatever get() returns.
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

  public static void injectRxBus(
      DistributionPointModifyStatusPresenterImpl instance, EventBus rxBus) {
    instance.rxBus = rxBus;
  }
}
