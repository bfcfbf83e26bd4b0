/*
 * Fills six dependency fields of a FailureReasonPickupPresenterImpl from Providers stored at
 * construction. Unlike the other injectors in this package, injectMembers routes every value
 * through this class's own static setters, the bus included, and never calls DependencyInjector.
 * As a result, every target field is assigned right here. Each call reads every provider once, in
 * declaration order.
 */
package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.mvvm.bus.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase;

/**
 * Holds only its providers, so one injector can serve any number of presenters, calling get()
 * again on each pass.
 */
public final class FailureReasonPickupPresenterImpl_MembersInjector implements MembersInjector<FailureReasonPickupPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<GetFailureReasonsUseCase> getFailureReasonsUseCaseProvider;

  private final Provider<GetParcelsUseCase> getParcelsUseCaseProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider;

  /**
   * Typed NVSharedPreferencesRepository; its value fills the presenter field named
   * sharedPreferences.
   */
  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  public FailureReasonPickupPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<GetFailureReasonsUseCase> getFailureReasonsUseCaseProvider,
      Provider<GetParcelsUseCase> getParcelsUseCaseProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider) {
    // The constructor only stores the providers. None is called or null-checked until
    // injectMembers runs.
    this.busProvider = busProvider;
    this.getFailureReasonsUseCaseProvider = getFailureReasonsUseCaseProvider;
    this.getParcelsUseCaseProvider = getParcelsUseCaseProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.failureReasonRequirementRepositoryProvider = failureReasonRequirementRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<FailureReasonPickupPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<GetFailureReasonsUseCase> getFailureReasonsUseCaseProvider,
      Provider<GetParcelsUseCase> getParcelsUseCaseProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider) {
    // The six providers have distinct type arguments, so passing them in the wrong order fails to
    // compile instead of mixing up values.
    return new FailureReasonPickupPresenterImpl_MembersInjector(busProvider, getFailureReasonsUseCaseProvider, getParcelsUseCaseProvider, waypointRepositoryProvider, failureReasonRequirementRepositoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FailureReasonPickupPresenterImpl instance) {
    // Each argument is evaluated before its setter runs. With a null instance, busProvider.get()
    // is still called first, and then injectBus throws a NullPointerException at its field
    // assignment. A throwing provider likewise stops injection with only the earlier fields set.
    injectBus(instance, busProvider.get());
    injectGetFailureReasonsUseCase(instance, getFailureReasonsUseCaseProvider.get());
    injectGetParcelsUseCase(instance, getParcelsUseCaseProvider.get());
    injectWaypointRepository(instance, waypointRepositoryProvider.get());
    injectFailureReasonRequirementRepository(instance, failureReasonRequirementRepositoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Sets the bus field directly, where the other injectors pass the bus to
   * DependencyInjector.injectBus instead.
   */
  public static void injectBus(FailureReasonPickupPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectGetFailureReasonsUseCase(FailureReasonPickupPresenterImpl instance,
      GetFailureReasonsUseCase getFailureReasonsUseCase) {
    instance.getFailureReasonsUseCase = getFailureReasonsUseCase;
  }

  public static void injectGetParcelsUseCase(FailureReasonPickupPresenterImpl instance,
      GetParcelsUseCase getParcelsUseCase) {
    instance.getParcelsUseCase = getParcelsUseCase;
  }

  public static void injectWaypointRepository(FailureReasonPickupPresenterImpl instance,
      WaypointRepository waypointRepository) {
    instance.waypointRepository = waypointRepository;
  }

  /**
   * Like the other setters here, this is public, static and unchecked: a null argument is stored
   * as null, and it can be called alone to set one dependency.
   */
  public static void injectFailureReasonRequirementRepository(
      FailureReasonPickupPresenterImpl instance,
      FailureReasonRequirementRepository failureReasonRequirementRepository) {
    instance.failureReasonRequirementRepository = failureReasonRequirementRepository;
  }

  public static void injectSharedPreferences(FailureReasonPickupPresenterImpl instance,
      NVSharedPreferencesRepository sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
