/*
 * Fills the dependency fields of a LogoutService instance through Dagger's members injection.
 * Thirty-five providers are captured once, through create or the constructor, and held without
 * being resolved. Each call to injectMembers then asks every provider for a value in a fixed
 * order, casts it to the field's declared type and passes it to the matching static inject method,
 * which writes one field of the target. Nothing is cached between calls, so two services injected
 * by the same injector each receive whatever the providers return at that moment.
 */
package weldadex.swiftninja.services;

import app.prefs.PrefsStore;
import weldadex.swiftninja.core.mvvm.data.repository.AttemptScenarioRepository;
import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailedApiRequestRepository;
import weldadex.swiftninja.core.mvvm.data.repository.HandoverRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.RouteSettingRepository;
import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDpZonesUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDriverInfoUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetLockedDeliveryJobUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.InboxMessageUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.SaveParcelPhotoUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.domain.usecase.GetJobsUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointSessionDataUseCase;
import weldadex.swiftninja.mvvm.locationUpdate.LocationUpdate;

import dagger.MembersInjector;
import javax.inject.Provider;
import weldadex.swiftninja.mvvm.bus.RxBus;

/**
 * Implements the raw MembersInjector interface, so the compiler checks neither what each provider
 * yields nor the target's type. Both are checked only by the casts at injection time.
 */
public final class LogoutService_MembersInjector implements MembersInjector {
  /**
   * Supplies the service's mSharedPreferencesRepository field. Despite the name, injectMembers
   * casts its value to PrefsStore, not to a repository type.
   */
  private final Provider mSharedPreferencesRepositoryProvider;

  private final Provider nvSharedPreferencesRepositoryProvider;

  private final Provider multiPieceShipmentRepositoryProvider;

  private final Provider dsApiProvider;

  private final Provider busProvider;

  private final Provider getDriverInfoUseCaseProvider;

  private final Provider analyticsHelperProvider;

  private final Provider handoverPhotoUseCaseProvider;

  private final Provider getLockedDeliveryJobUseCaseProvider;

  private final Provider inboxMessageUseCaseProvider;

  /**
   * This and the next few providers feed fields whose names drop the type's verb. For example,
   * failureReasonsUseCase gets a GetFailureReasonsUseCase, jobUseCase a GetJobsUseCase and
   * parcelPhotoUseCase a SaveParcelPhotoUseCase. The cast in injectMembers, not this name, decides
   * what each provider must return.
   */
  private final Provider failureReasonsUseCaseProvider;

  private final Provider dpZonesUseCaseProvider;

  private final Provider jobUseCaseProvider;

  private final Provider parcelUseCaseProvider;

  private final Provider routesUseCaseProvider;

  private final Provider waypointPhotosUseCaseProvider;

  private final Provider parcelPhotoUseCaseProvider;

  private final Provider photoPodRepositoryProvider;

  private final Provider handoversUseCaseProvider;

  private final Provider podRepositoryProvider;

  private final Provider failedApiRequestRepositoryProvider;

  private final Provider surveyUseCaseProvider;

  private final Provider invalidAttemptUseCaseProvider;

  private final Provider routeSettingRepositoryProvider;

  private final Provider waypointSessionDataUseCaseProvider;

  private final Provider locationUpdateProvider;

  private final Provider routeRepositoryProvider;

  private final Provider waypointRepositoryProvider;

  private final Provider jobRepositoryProvider;

  private final Provider callToActionRepositoryProvider;

  private final Provider scanRepositoryProvider;

  private final Provider handoverRepositoryProvider;

  private final Provider parcelVanInboundRepositoryProvider;

  private final Provider attemptScenarioRepositoryProvider;

  /**
   * Last of the 35 providers. The field order, the parameter order of the constructor and create,
   * the call order in injectMembers and the order of the static setters all match, which keeps the
   * positional wiring easy to check line against line.
   */
  private final Provider routeWaypointsSequenceRepositoryProvider;

  /**
   * Stores each provider as given, with no null check and no call to get(). A null provider
   * therefore surfaces only when injectMembers runs, as a NullPointerException at its get(). All
   * parameters are raw Provider and positional, so two swapped arguments still compile. For
   * example, with the DSApi and RxBus providers exchanged, injection gets past the first three
   * fields and then throws ClassCastException at the DSApi cast, because dsApi is injected just
   * before bus (unless the object happens to implement both types).
   */
  public LogoutService_MembersInjector(
      Provider mSharedPreferencesRepositoryProvider,
      Provider nvSharedPreferencesRepositoryProvider,
      Provider multiPieceShipmentRepositoryProvider,
      Provider dsApiProvider,
      Provider busProvider,
      Provider getDriverInfoUseCaseProvider,
      Provider analyticsHelperProvider,
      Provider handoverPhotoUseCaseProvider,
      Provider getLockedDeliveryJobUseCaseProvider,
      Provider inboxMessageUseCaseProvider,
      Provider failureReasonsUseCaseProvider,
      Provider dpZonesUseCaseProvider,
      Provider jobUseCaseProvider,
      Provider parcelUseCaseProvider,
      Provider routesUseCaseProvider,
      Provider waypointPhotosUseCaseProvider,
      Provider parcelPhotoUseCaseProvider,
      Provider photoPodRepositoryProvider,
      Provider handoversUseCaseProvider,
      Provider podRepositoryProvider,
      Provider failedApiRequestRepositoryProvider,
      Provider surveyUseCaseProvider,
      Provider invalidAttemptUseCaseProvider,
      Provider routeSettingRepositoryProvider,
      Provider waypointSessionDataUseCaseProvider,
      Provider locationUpdateProvider,
      Provider routeRepositoryProvider,
      Provider waypointRepositoryProvider,
      Provider jobRepositoryProvider,
      Provider callToActionRepositoryProvider,
      Provider scanRepositoryProvider,
      Provider handoverRepositoryProvider,
      Provider parcelVanInboundRepositoryProvider,
      Provider attemptScenarioRepositoryProvider,
      Provider routeWaypointsSequenceRepositoryProvider) {
    // Plain assignments. The fields are final, so the set of providers is fixed once construction
    // finishes.
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.multiPieceShipmentRepositoryProvider = multiPieceShipmentRepositoryProvider;
    this.dsApiProvider = dsApiProvider;
    this.busProvider = busProvider;
    this.getDriverInfoUseCaseProvider = getDriverInfoUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.handoverPhotoUseCaseProvider = handoverPhotoUseCaseProvider;
    this.getLockedDeliveryJobUseCaseProvider = getLockedDeliveryJobUseCaseProvider;
    this.inboxMessageUseCaseProvider = inboxMessageUseCaseProvider;
    this.failureReasonsUseCaseProvider = failureReasonsUseCaseProvider;
    this.dpZonesUseCaseProvider = dpZonesUseCaseProvider;
    this.jobUseCaseProvider = jobUseCaseProvider;
    this.parcelUseCaseProvider = parcelUseCaseProvider;
    this.routesUseCaseProvider = routesUseCaseProvider;
    this.waypointPhotosUseCaseProvider = waypointPhotosUseCaseProvider;
    this.parcelPhotoUseCaseProvider = parcelPhotoUseCaseProvider;
    this.photoPodRepositoryProvider = photoPodRepositoryProvider;
    this.handoversUseCaseProvider = handoversUseCaseProvider;
    this.podRepositoryProvider = podRepositoryProvider;
    this.failedApiRequestRepositoryProvider = failedApiRequestRepositoryProvider;
    this.surveyUseCaseProvider = surveyUseCaseProvider;
    this.invalidAttemptUseCaseProvider = invalidAttemptUseCaseProvider;
    this.routeSettingRepositoryProvider = routeSettingRepositoryProvider;
    this.waypointSessionDataUseCaseProvider = waypointSessionDataUseCaseProvider;
    this.locationUpdateProvider = locationUpdateProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.callToActionRepositoryProvider = callToActionRepositoryProvider;
    this.scanRepositoryProvider = scanRepositoryProvider;
    this.handoverRepositoryProvider = handoverRepositoryProvider;
    this.parcelVanInboundRepositoryProvider = parcelVanInboundRepositoryProvider;
    this.attemptScenarioRepositoryProvider = attemptScenarioRepositoryProvider;
    this.routeWaypointsSequenceRepositoryProvider = routeWaypointsSequenceRepositoryProvider;
  }

  /**
   * Static factory taking the same 35 positional parameters, carrying the same risk of swapped
   * arguments as the constructor. It returns the raw interface, so callers holding only that type
   * reach the Object overload of injectMembers, which casts and forwards.
   */
  public static MembersInjector create(
      Provider mSharedPreferencesRepositoryProvider,
      Provider nvSharedPreferencesRepositoryProvider,
      Provider multiPieceShipmentRepositoryProvider,
      Provider dsApiProvider,
      Provider busProvider,
      Provider getDriverInfoUseCaseProvider,
      Provider analyticsHelperProvider,
      Provider handoverPhotoUseCaseProvider,
      Provider getLockedDeliveryJobUseCaseProvider,
      Provider inboxMessageUseCaseProvider,
      Provider failureReasonsUseCaseProvider,
      Provider dpZonesUseCaseProvider,
      Provider jobUseCaseProvider,
      Provider parcelUseCaseProvider,
      Provider routesUseCaseProvider,
      Provider waypointPhotosUseCaseProvider,
      Provider parcelPhotoUseCaseProvider,
      Provider photoPodRepositoryProvider,
      Provider handoversUseCaseProvider,
      Provider podRepositoryProvider,
      Provider failedApiRequestRepositoryProvider,
      Provider surveyUseCaseProvider,
      Provider invalidAttemptUseCaseProvider,
      Provider routeSettingRepositoryProvider,
      Provider waypointSessionDataUseCaseProvider,
      Provider locationUpdateProvider,
      Provider routeRepositoryProvider,
      Provider waypointRepositoryProvider,
      Provider jobRepositoryProvider,
      Provider callToActionRepositoryProvider,
      Provider scanRepositoryProvider,
      Provider handoverRepositoryProvider,
      Provider parcelVanInboundRepositoryProvider,
      Provider attemptScenarioRepositoryProvider,
      Provider routeWaypointsSequenceRepositoryProvider) {
    // Builds a new injector on every call. No injector instance is shared or reused by this
    // method.
    return new LogoutService_MembersInjector(mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, multiPieceShipmentRepositoryProvider, dsApiProvider, busProvider, getDriverInfoUseCaseProvider, analyticsHelperProvider, handoverPhotoUseCaseProvider, getLockedDeliveryJobUseCaseProvider, inboxMessageUseCaseProvider, failureReasonsUseCaseProvider, dpZonesUseCaseProvider, jobUseCaseProvider, parcelUseCaseProvider, routesUseCaseProvider, waypointPhotosUseCaseProvider, parcelPhotoUseCaseProvider, photoPodRepositoryProvider, handoversUseCaseProvider, podRepositoryProvider, failedApiRequestRepositoryProvider, surveyUseCaseProvider, invalidAttemptUseCaseProvider, routeSettingRepositoryProvider, waypointSessionDataUseCaseProvider, locationUpdateProvider, routeRepositoryProvider, waypointRepositoryProvider, jobRepositoryProvider, callToActionRepositoryProvider, scanRepositoryProvider, handoverRepositoryProvider, parcelVanInboundRepositoryProvider, attemptScenarioRepositoryProvider, routeWaypointsSequenceRepositoryProvider);
  }

  /**
   * Bridge for the interface method. The cast to LogoutService makes the call bind to the typed
   * overload below. Without the cast, the call would resolve to this same method again and recurse
   * until the stack overflows. An argument of any other class throws ClassCastException before any
   * provider is consulted, while null passes the cast and fails inside the typed overload.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((LogoutService) instance);
  }

  /**
   * Resolves and assigns the fields one after another: each line calls get() on one provider,
   * casts the result and writes it through a static setter. If a get() or a cast throws, fields
   * written by earlier lines keep their new values and later ones stay untouched, so an injection
   * can stop half done. A null instance is not checked up front. The first provider's get() still
   * runs, and the NullPointerException comes from the field write inside
   * injectMSharedPreferencesRepository. A provider that returns null has null written to the
   * field, since nothing here rejects it.
   */
  public void injectMembers(LogoutService instance) {
    // The provider is raw, so get() returns Object. This cast is the only type check the value
    // gets before it is stored.
    injectMSharedPreferencesRepository(instance, (PrefsStore) mSharedPreferencesRepositoryProvider.get());
    injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) nvSharedPreferencesRepositoryProvider.get());
    injectMultiPieceShipmentRepository(instance, (MultiPieceShipmentRepository) multiPieceShipmentRepositoryProvider.get());
    injectDsApi(instance, (DSApi) dsApiProvider.get());
    injectBus(instance, (RxBus) busProvider.get());
    injectGetDriverInfoUseCase(instance, (GetDriverInfoUseCase) getDriverInfoUseCaseProvider.get());
    injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectHandoverPhotoUseCase(instance, (HandoverPhotoUseCase) handoverPhotoUseCaseProvider.get());
    injectGetLockedDeliveryJobUseCase(instance, (GetLockedDeliveryJobUseCase) getLockedDeliveryJobUseCaseProvider.get());
    injectInboxMessageUseCase(instance, (InboxMessageUseCase) inboxMessageUseCaseProvider.get());
    injectFailureReasonsUseCase(instance, (GetFailureReasonsUseCase) failureReasonsUseCaseProvider.get());
    injectDpZonesUseCase(instance, (GetDpZonesUseCase) dpZonesUseCaseProvider.get());
    // GetJobsUseCase and GetParcelsUseCase come from the weldadex.swiftninja.mvvm package, while
    // most use cases here come from core.mvvm. Moving either class changes the import these casts
    // depend on.
    injectJobUseCase(instance, (GetJobsUseCase) jobUseCaseProvider.get());
    injectParcelUseCase(instance, (GetParcelsUseCase) parcelUseCaseProvider.get());
    injectRoutesUseCase(instance, (RoutesUseCase) routesUseCaseProvider.get());
    injectWaypointPhotosUseCase(instance, (GetWaypointPhotosUseCase) waypointPhotosUseCaseProvider.get());
    injectParcelPhotoUseCase(instance, (SaveParcelPhotoUseCase) parcelPhotoUseCaseProvider.get());
    injectPhotoPodRepository(instance, (PhotoPodRepository) photoPodRepositoryProvider.get());
    injectHandoversUseCase(instance, (HandoversUseCase) handoversUseCaseProvider.get());
    injectPodRepository(instance, (PodRepository) podRepositoryProvider.get());
    injectFailedApiRequestRepository(instance, (FailedApiRequestRepository) failedApiRequestRepositoryProvider.get());
    injectSurveyUseCase(instance, (SurveyUseCase) surveyUseCaseProvider.get());
    injectInvalidAttemptUseCase(instance, (InvalidAttemptUseCase) invalidAttemptUseCaseProvider.get());
    injectRouteSettingRepository(instance, (RouteSettingRepository) routeSettingRepositoryProvider.get());
    injectWaypointSessionDataUseCase(instance, (WaypointSessionDataUseCase) waypointSessionDataUseCaseProvider.get());
    // LocationUpdate is resolved once per injection like every other dependency. If the provider
    // later returns a different object, an already injected service keeps the one it received.
    injectLocationUpdate(instance, (LocationUpdate) locationUpdateProvider.get());
    injectRouteRepository(instance, (RouteRepository) routeRepositoryProvider.get());
    injectWaypointRepository(instance, (WaypointRepository) waypointRepositoryProvider.get());
    injectJobRepository(instance, (JobRepository) jobRepositoryProvider.get());
    injectCallToActionRepository(instance, (CallToActionRepository) callToActionRepositoryProvider.get());
    injectScanRepository(instance, (ScanRepository) scanRepositoryProvider.get());
    injectHandoverRepository(instance, (HandoverRepository) handoverRepositoryProvider.get());
    injectParcelVanInboundRepository(instance, (ParcelVanInboundRepository) parcelVanInboundRepositoryProvider.get());
    injectAttemptScenarioRepository(instance, (AttemptScenarioRepository) attemptScenarioRepositoryProvider.get());
    // Last write. Once this returns, all 35 fields have been assigned, each to whatever its
    // provider gave, null included.
    injectRouteWaypointsSequenceRepository(instance, (RouteWaypointsSequenceRepository) routeWaypointsSequenceRepositoryProvider.get());
  }

  /**
   * Each static inject method writes exactly one field and does nothing else. This lets a single
   * dependency be set on a service without building the injector, for example to replace one
   * collaborator in a test. The direct write requires LogoutService to declare the field with at
   * least package access, because this class sits in the same package. A private field there would
   * stop this class from compiling.
   */
  public static void injectMSharedPreferencesRepository(LogoutService instance,
      PrefsStore mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectNvSharedPreferencesRepository(LogoutService instance,
      NVSharedPreferencesRepository nvSharedPreferencesRepository) {
    instance.nvSharedPreferencesRepository = nvSharedPreferencesRepository;
  }

  public static void injectMultiPieceShipmentRepository(LogoutService instance,
      MultiPieceShipmentRepository multiPieceShipmentRepository) {
    instance.multiPieceShipmentRepository = multiPieceShipmentRepository;
  }

  /**
   * Same single-field write as the others. The DSApi value is stored as is, so the service shares
   * the instance with anything else that got the same object from its provider.
   */
  public static void injectDsApi(LogoutService instance, DSApi dsApi) {
    instance.dsApi = dsApi;
  }

  /**
   * The bus field receives the RxBus the provider yields at injection time. Whether that instance
   * is shared with other services depends on the binding behind the provider, not on this method.
   */
  public static void injectBus(LogoutService instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectGetDriverInfoUseCase(LogoutService instance,
      GetDriverInfoUseCase getDriverInfoUseCase) {
    instance.getDriverInfoUseCase = getDriverInfoUseCase;
  }

  public static void injectAnalyticsHelper(LogoutService instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectHandoverPhotoUseCase(LogoutService instance,
      HandoverPhotoUseCase handoverPhotoUseCase) {
    instance.handoverPhotoUseCase = handoverPhotoUseCase;
  }

  public static void injectGetLockedDeliveryJobUseCase(LogoutService instance,
      GetLockedDeliveryJobUseCase getLockedDeliveryJobUseCase) {
    instance.getLockedDeliveryJobUseCase = getLockedDeliveryJobUseCase;
  }

  public static void injectInboxMessageUseCase(LogoutService instance,
      InboxMessageUseCase inboxMessageUseCase) {
    instance.inboxMessageUseCase = inboxMessageUseCase;
  }

  /**
   * The parameter and field are named failureReasonsUseCase while the type is
   * GetFailureReasonsUseCase. The field on LogoutService must carry exactly this name for the
   * write to compile.
   */
  public static void injectFailureReasonsUseCase(LogoutService instance,
      GetFailureReasonsUseCase failureReasonsUseCase) {
    instance.failureReasonsUseCase = failureReasonsUseCase;
  }

  /**
   * Same naming pattern: the dpZonesUseCase field holds a GetDpZonesUseCase.
   */
  public static void injectDpZonesUseCase(LogoutService instance,
      GetDpZonesUseCase dpZonesUseCase) {
    instance.dpZonesUseCase = dpZonesUseCase;
  }

  public static void injectJobUseCase(LogoutService instance, GetJobsUseCase jobUseCase) {
    instance.jobUseCase = jobUseCase;
  }

  public static void injectParcelUseCase(LogoutService instance,
      GetParcelsUseCase parcelUseCase) {
    instance.parcelUseCase = parcelUseCase;
  }

  public static void injectRoutesUseCase(LogoutService instance,
      RoutesUseCase routesUseCase) {
    instance.routesUseCase = routesUseCase;
  }

  public static void injectWaypointPhotosUseCase(LogoutService instance,
      GetWaypointPhotosUseCase waypointPhotosUseCase) {
    instance.waypointPhotosUseCase = waypointPhotosUseCase;
  }

  public static void injectParcelPhotoUseCase(LogoutService instance,
      SaveParcelPhotoUseCase parcelPhotoUseCase) {
    instance.parcelPhotoUseCase = parcelPhotoUseCase;
  }

  public static void injectPhotoPodRepository(LogoutService instance,
      PhotoPodRepository photoPodRepository) {
    instance.photoPodRepository = photoPodRepository;
  }

  public static void injectHandoversUseCase(LogoutService instance,
      HandoversUseCase handoversUseCase) {
    instance.handoversUseCase = handoversUseCase;
  }

  /**
   * Writes podRepository only. The photo proof-of-delivery repository is a separate field with its
   * own provider and setter, so the two can be given different objects.
   */
  public static void injectPodRepository(LogoutService instance, PodRepository podRepository) {
    instance.podRepository = podRepository;
  }

  public static void injectFailedApiRequestRepository(LogoutService instance,
      FailedApiRequestRepository failedApiRequestRepository) {
    instance.failedApiRequestRepository = failedApiRequestRepository;
  }

  public static void injectSurveyUseCase(LogoutService instance,
      SurveyUseCase surveyUseCase) {
    instance.surveyUseCase = surveyUseCase;
  }

  public static void injectInvalidAttemptUseCase(LogoutService instance,
      InvalidAttemptUseCase invalidAttemptUseCase) {
    instance.invalidAttemptUseCase = invalidAttemptUseCase;
  }

  public static void injectRouteSettingRepository(LogoutService instance,
      RouteSettingRepository routeSettingRepository) {
    instance.routeSettingRepository = routeSettingRepository;
  }

  public static void injectWaypointSessionDataUseCase(LogoutService instance,
      WaypointSessionDataUseCase waypointSessionDataUseCase) {
    instance.waypointSessionDataUseCase = waypointSessionDataUseCase;
  }

  /**
   * The write replaces any LocationUpdate the service already held. Calling this or injectMembers
   * twice on one instance leaves the second value in place.
   */
  public static void injectLocationUpdate(LogoutService instance, LocationUpdate locationUpdate) {
    instance.locationUpdate = locationUpdate;
  }

  public static void injectRouteRepository(LogoutService instance,
      RouteRepository routeRepository) {
    instance.routeRepository = routeRepository;
  }

  public static void injectWaypointRepository(LogoutService instance,
      WaypointRepository waypointRepository) {
    instance.waypointRepository = waypointRepository;
  }

  /**
   * Writes jobRepository, which is a separate field from jobUseCase. Each has its own provider, so
   * the injector never derives one from the other.
   */
  public static void injectJobRepository(LogoutService instance, JobRepository jobRepository) {
    instance.jobRepository = jobRepository;
  }

  public static void injectCallToActionRepository(LogoutService instance,
      CallToActionRepository callToActionRepository) {
    instance.callToActionRepository = callToActionRepository;
  }

  public static void injectScanRepository(LogoutService instance,
      ScanRepository scanRepository) {
    instance.scanRepository = scanRepository;
  }

  public static void injectHandoverRepository(LogoutService instance,
      HandoverRepository handoverRepository) {
    instance.handoverRepository = handoverRepository;
  }

  public static void injectParcelVanInboundRepository(LogoutService instance,
      ParcelVanInboundRepository parcelVanInboundRepository) {
    instance.parcelVanInboundRepository = parcelVanInboundRepository;
  }

  public static void injectAttemptScenarioRepository(LogoutService instance,
      AttemptScenarioRepository attemptScenarioRepository) {
    instance.attemptScenarioRepository = attemptScenarioRepository;
  }

  /**
   * Last setter, matching the final line of injectMembers. Extending this wiring means adding a
   * field, a parameter to both the constructor and create, a line in injectMembers and a setter
   * like this one, all in the same position so the orders keep matching.
   */
  public static void injectRouteWaypointsSequenceRepository(LogoutService instance,
      RouteWaypointsSequenceRepository routeWaypointsSequenceRepository) {
    instance.routeWaypointsSequenceRepository = routeWaypointsSequenceRepository;
  }
}
