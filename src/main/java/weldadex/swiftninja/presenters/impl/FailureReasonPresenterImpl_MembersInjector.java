/*
 * Fills the dependency fields of a FailureReasonPresenterImpl instance. The constructor, or the
 * create factory that forwards to it, stores seven javax.inject Providers. injectMembers then
 * calls get() on each Provider in a fixed sequence and hands each result to a matching static
 * inject method that writes one field of the presenter. Those static methods can also be called
 * alone to set a single field from a value the caller already holds, without any Provider. Because
 * the fields are assigned directly, the presenter must keep them visible from this package.
 */
package weldadex.swiftninja.presenters.impl;

import com.google.gson.Gson;

import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;

import contract.JobContract;

import dagger.MembersInjector;
import javax.inject.Provider;
import weldadex.swiftninja.mvvm.bus.RxBus;

public final class FailureReasonPresenterImpl_MembersInjector implements MembersInjector<FailureReasonPresenterImpl> {
  /**
   * Providers are kept instead of resolved values, so every injectMembers call asks the binding
   * again; whether that yields a shared or a fresh object is decided by the binding's scope, not
   * here.
   */
  private final Provider<RxBus> busProvider;

  private final Provider<JobContract> mInteractorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<PudoPickupUseCase> pudoPickupUseCaseProvider;

  /**
   * Stores the Providers without null checks. A null Provider fails only later, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public FailureReasonPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<JobContract> mInteractorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider,
      Provider<Gson> gsonProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PudoPickupUseCase> pudoPickupUseCaseProvider) {
    this.busProvider = busProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deliveryAttemptUseCaseProvider = deliveryAttemptUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.pudoPickupUseCaseProvider = pudoPickupUseCaseProvider;
  }

  /**
   * Takes the same parameter order as the constructor. All seven Provider types differ, so a
   * swapped argument fails to compile instead of landing in the wrong field.
   */
  public static MembersInjector<FailureReasonPresenterImpl> create(
      Provider<RxBus> busProvider, Provider<JobContract> mInteractorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider,
      Provider<Gson> gsonProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PudoPickupUseCase> pudoPickupUseCaseProvider) {
    return new FailureReasonPresenterImpl_MembersInjector(busProvider, mInteractorProvider, sharedPreferencesProvider, deliveryAttemptUseCaseProvider, gsonProvider, analyticsHelperProvider, pudoPickupUseCaseProvider);
  }

  /**
   * Plain assignment with no null check: passing null leaves the presenter's field null, and a
   * second call overwrites the value set before.
   */
  public static void injectAnalyticsHelper(FailureReasonPresenterImpl instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectBus(FailureReasonPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectDeliveryAttemptUseCase(FailureReasonPresenterImpl instance,
      DeliveryAttemptUseCase deliveryAttemptUseCase) {
    instance.deliveryAttemptUseCase = deliveryAttemptUseCase;
  }

  public static void injectGson(FailureReasonPresenterImpl instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The field is typed as JobContract, so any implementation of that type the binding supplies is
   * accepted.
   */
  public static void injectMInteractor(FailureReasonPresenterImpl instance,
      JobContract mInteractor) {
    instance.mInteractor = mInteractor;
  }

  public static void injectPudoPickupUseCase(FailureReasonPresenterImpl instance,
      PudoPickupUseCase pudoPickupUseCase) {
    instance.pudoPickupUseCase = pudoPickupUseCase;
  }

  public static void injectSharedPreferences(FailureReasonPresenterImpl instance,
      NVSharedPreferencesRepository sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @Override
  public void injectMembers(FailureReasonPresenterImpl instance) {
    // Each get() runs just before its own assignment. If one Provider throws, the fields above are
    // already set and those below keep their earlier values.
    injectBus(instance, busProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDeliveryAttemptUseCase(instance, deliveryAttemptUseCaseProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectPudoPickupUseCase(instance, pudoPickupUseCaseProvider.get());
  }
}
