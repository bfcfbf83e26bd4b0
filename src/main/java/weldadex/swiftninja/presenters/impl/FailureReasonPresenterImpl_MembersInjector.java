package weldadex.swiftninja.presenters.impl;

import com.google.gson.Gson;

import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;

import contract.JobContract;

import wd.a_2;

/**
 * Fills the fields of an existing FailureReasonPresenterImpl and never creates one. Each of the
 * seven fields is assigned directly, so those fields must stay non-private in this package.
 */
public final class FailureReasonPresenterImpl_MembersInjector implements a_2<FailureReasonPresenterImpl> {
  private final me.a_2<kf.a_2> busProvider;

  private final me.a_2<JobContract> mInteractorProvider;

  private final me.a_2<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final me.a_2<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider;

  private final me.a_2<Gson> gsonProvider;

  private final me.a_2<AnalyticsHelper> analyticsHelperProvider;

  private final me.a_2<PudoPickupUseCase> pudoPickupUseCaseProvider;

  public FailureReasonPresenterImpl_MembersInjector(me.a_2<kf.a_2> busProvider,
      me.a_2<JobContract> mInteractorProvider,
      me.a_2<NVSharedPreferencesRepository> sharedPreferencesProvider,
      me.a_2<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider,
      me.a_2<Gson> gsonProvider, me.a_2<AnalyticsHelper> analyticsHelperProvider,
      me.a_2<PudoPickupUseCase> pudoPickupUseCaseProvider) {
    this.busProvider = busProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deliveryAttemptUseCaseProvider = deliveryAttemptUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.pudoPickupUseCaseProvider = pudoPickupUseCaseProvider;
  }

  /**
   * The arguments go to the constructor by position in this same order. That order also sets the
   * order in which injectMembers fetches them.
   */
  public static a_2<FailureReasonPresenterImpl> create(
      me.a_2<kf.a_2> busProvider, me.a_2<JobContract> mInteractorProvider,
      me.a_2<NVSharedPreferencesRepository> sharedPreferencesProvider,
      me.a_2<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider,
      me.a_2<Gson> gsonProvider, me.a_2<AnalyticsHelper> analyticsHelperProvider,
      me.a_2<PudoPickupUseCase> pudoPickupUseCaseProvider) {
    return new FailureReasonPresenterImpl_MembersInjector(busProvider, mInteractorProvider, sharedPreferencesProvider, deliveryAttemptUseCaseProvider, gsonProvider, analyticsHelperProvider, pudoPickupUseCaseProvider);
  }

  /**
   * Sets this one field without touching a provider. The value is stored as given, so passing null
   * leaves the field null.
   */
  public static void injectAnalyticsHelper(FailureReasonPresenterImpl instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectBus(FailureReasonPresenterImpl instance, kf.a_2 bus) {
    instance.bus = bus;
  }

  public static void injectDeliveryAttemptUseCase(FailureReasonPresenterImpl instance,
      DeliveryAttemptUseCase deliveryAttemptUseCase) {
    instance.deliveryAttemptUseCase = deliveryAttemptUseCase;
  }

  public static void injectGson(FailureReasonPresenterImpl instance, Gson gson) {
    instance.gson = gson;
  }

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
    injectBus(instance, busProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDeliveryAttemptUseCase(instance, deliveryAttemptUseCaseProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectPudoPickupUseCase(instance, pudoPickupUseCaseProvider.get());
  }
}
