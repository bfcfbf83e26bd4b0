/*
 * Fills the twenty-four dependency fields of an existing WaypointDetailsPresenterImpl, as an
 * implementation of Dagger's MembersInjector over javax.inject providers. The providers are
 * captured once when the injector is made, by the constructor or create, and none is asked for a
 * value until injectMembers runs. injectMembers calls get() on each provider in a fixed sequence
 * and hands each result to a static setter that assigns one field on the presenter by a direct
 * write. The values cover preference stores, DSApi, executors, the Room database handle,
 * repositories, use cases, the event bus and analytics. Each setter can also be called alone to
 * change a single field.
 */
package weldadex.swiftninja.presenters.impl;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;

import weldadex.swiftninja.services.managers.IServiceManager;

import app.prefs.PrefsStore;

import dagger.MembersInjector;

import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetLockedDeliveryJobUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetMessageTemplatesUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.MultiPieceShipmentUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointSessionDataUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;

/**
 * Keeps twenty-four providers and no other state. Nothing fetched from them is cached, so every
 * injectMembers call asks each provider again.
 */
public final class WaypointDetailsPresenterImpl_MembersInjector
    implements MembersInjector<WaypointDetailsPresenterImpl> {
  /**
   * Feeds the presenter's mSharedPreferencesRepository field, whose name does not match its
   * PrefsStore type.
   */
  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  /**
   * This provider's name lacks the Repository suffix because it matches the target field
   * nvSharedPreferences, not the NVSharedPreferencesRepository type.
   */
  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  /**
   * Typed as the IWaypointRepository interface, so the presenter gets whatever the binding for
   * that interface supplies, not a fixed concrete class.
   */
  private final Provider<IWaypointRepository> waypointRepositoryProvider;

  private final Provider<ParcelRepository> parcelRepositoryProvider;

  private final Provider<JobRepository> jobRepositoryProvider;

  /**
   * Also typed as an interface, IServiceManager, so the concrete object is decided wherever the
   * provider is built.
   */
  private final Provider<IServiceManager> serviceManagerProvider;

  private final Provider<WaypointSessionDataUseCase> waypointSessionDataUseCaseProvider;

  private final Provider<WaypointUseCase> waypointUseCaseProvider;

  private final Provider<ScanUseCase> scanUseCaseProvider;

  private final Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider;

  private final Provider<GetLockedDeliveryJobUseCase> getLockedDeliveryJobUseCaseProvider;

  private final Provider<GetMessageTemplatesUseCase> getMessageTemplatesUseCaseProvider;

  /**
   * The RxBus provider sits in the middle of this list, and injectMembers keeps the same position,
   * so the bus is assigned after fifteen other fields.
   */
  private final Provider<RxBus> busProvider;

  private final Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider;

  private final Provider<PodRepository> podRepositoryProvider;

  /**
   * PodJobRepository has its own provider and field, separate from PodRepository above. The two
   * are fetched and assigned independently.
   */
  private final Provider<PodJobRepository> podJobRepositoryProvider;

  private final Provider<ScanRepository> scanRepositoryProvider;

  private final Provider<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider;

  private final Provider<GroupByPostcodeUseCase> groupByPostcodeUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<MultiPieceShipmentUseCase> multiPieceShipmentUseCaseProvider;

  /**
   * Stores the providers only, so no dependency is built and no provider failure can surface
   * before injection. No two providers share a type argument, so if this parameter order and the
   * positional call in create disagree, the code fails to compile instead of silently wiring a
   * value to the wrong field.
   */
  public WaypointDetailsPresenterImpl_MembersInjector(
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesProvider,
      Provider<DSApi> dsApiProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<IWaypointRepository> waypointRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<IServiceManager> serviceManagerProvider,
      Provider<WaypointSessionDataUseCase> waypointSessionDataUseCaseProvider,
      Provider<WaypointUseCase> waypointUseCaseProvider,
      Provider<ScanUseCase> scanUseCaseProvider,
      Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider,
      Provider<GetLockedDeliveryJobUseCase> getLockedDeliveryJobUseCaseProvider,
      Provider<GetMessageTemplatesUseCase> getMessageTemplatesUseCaseProvider,
      Provider<RxBus> busProvider,
      Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
      Provider<PodRepository> podRepositoryProvider,
      Provider<PodJobRepository> podJobRepositoryProvider,
      Provider<ScanRepository> scanRepositoryProvider,
      Provider<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider,
      Provider<GroupByPostcodeUseCase> groupByPostcodeUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MultiPieceShipmentUseCase> multiPieceShipmentUseCaseProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.nvSharedPreferencesProvider = nvSharedPreferencesProvider;
    this.dsApiProvider = dsApiProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.waypointSessionDataUseCaseProvider = waypointSessionDataUseCaseProvider;
    this.waypointUseCaseProvider = waypointUseCaseProvider;
    this.scanUseCaseProvider = scanUseCaseProvider;
    this.getWaypointPhotosUseCaseProvider = getWaypointPhotosUseCaseProvider;
    this.getLockedDeliveryJobUseCaseProvider = getLockedDeliveryJobUseCaseProvider;
    this.getMessageTemplatesUseCaseProvider = getMessageTemplatesUseCaseProvider;
    this.busProvider = busProvider;
    this.lockedDeliveryJobRepositoryProvider = lockedDeliveryJobRepositoryProvider;
    this.podRepositoryProvider = podRepositoryProvider;
    this.podJobRepositoryProvider = podJobRepositoryProvider;
    this.scanRepositoryProvider = scanRepositoryProvider;
    this.deliveryAttemptUseCaseProvider = deliveryAttemptUseCaseProvider;
    this.groupByPostcodeUseCaseProvider = groupByPostcodeUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.multiPieceShipmentUseCaseProvider = multiPieceShipmentUseCaseProvider;
  }

  /**
   * Returns a new injector typed as MembersInjector, passing all twenty-four arguments straight
   * through in constructor order.
   */
  public static MembersInjector<WaypointDetailsPresenterImpl> create(
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesProvider,
      Provider<DSApi> dsApiProvider, Provider<AppExecutors> mAppExecutorsProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<IWaypointRepository> waypointRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<IServiceManager> serviceManagerProvider,
      Provider<WaypointSessionDataUseCase> waypointSessionDataUseCaseProvider,
      Provider<WaypointUseCase> waypointUseCaseProvider,
      Provider<ScanUseCase> scanUseCaseProvider,
      Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider,
      Provider<GetLockedDeliveryJobUseCase> getLockedDeliveryJobUseCaseProvider,
      Provider<GetMessageTemplatesUseCase> getMessageTemplatesUseCaseProvider,
      Provider<RxBus> busProvider,
      Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
      Provider<PodRepository> podRepositoryProvider,
      Provider<PodJobRepository> podJobRepositoryProvider,
      Provider<ScanRepository> scanRepositoryProvider,
      Provider<DeliveryAttemptUseCase> deliveryAttemptUseCaseProvider,
      Provider<GroupByPostcodeUseCase> groupByPostcodeUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MultiPieceShipmentUseCase> multiPieceShipmentUseCaseProvider) {
    return new WaypointDetailsPresenterImpl_MembersInjector(mSharedPreferencesRepositoryProvider, nvSharedPreferencesProvider, dsApiProvider, mAppExecutorsProvider, nvRoomDatabaseProvider, waypointRepositoryProvider, parcelRepositoryProvider, jobRepositoryProvider, serviceManagerProvider, waypointSessionDataUseCaseProvider, waypointUseCaseProvider, scanUseCaseProvider, getWaypointPhotosUseCaseProvider, getLockedDeliveryJobUseCaseProvider, getMessageTemplatesUseCaseProvider, busProvider, lockedDeliveryJobRepositoryProvider, podRepositoryProvider, podJobRepositoryProvider, scanRepositoryProvider, deliveryAttemptUseCaseProvider, groupByPostcodeUseCaseProvider, analyticsHelperProvider, multiPieceShipmentUseCaseProvider);
  }

  /**
   * Walks the providers in declaration order, setting one field per line. Each setter's argument
   * is evaluated first, so a get() that throws stops the run: the earlier fields are already
   * assigned and the rest keep their previous values, with no rollback. For a null instance,
   * mSharedPreferencesRepositoryProvider is asked before the first field write throws
   * NullPointerException. A second call refreshes all twenty-four fields from the providers.
   */
  @Override
  public void injectMembers(WaypointDetailsPresenterImpl instance) {
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectNvSharedPreferences(instance, nvSharedPreferencesProvider.get());
    injectDsApi(instance, dsApiProvider.get());
    injectMAppExecutors(instance, mAppExecutorsProvider.get());
    // The whole NVRoomDatabase is handed over next to the separate repository objects injected
    // below, so the presenter holds both the database handle and the repositories.
    injectNvRoomDatabase(instance, nvRoomDatabaseProvider.get());
    injectWaypointRepository(instance, waypointRepositoryProvider.get());
    injectParcelRepository(instance, parcelRepositoryProvider.get());
    injectJobRepository(instance, jobRepositoryProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectWaypointSessionDataUseCase(instance, waypointSessionDataUseCaseProvider.get());
    injectWaypointUseCase(instance, waypointUseCaseProvider.get());
    injectScanUseCase(instance, scanUseCaseProvider.get());
    injectGetWaypointPhotosUseCase(instance, getWaypointPhotosUseCaseProvider.get());
    injectGetLockedDeliveryJobUseCase(instance, getLockedDeliveryJobUseCaseProvider.get());
    injectGetMessageTemplatesUseCase(instance, getMessageTemplatesUseCaseProvider.get());
    // The bus is assigned only here, after the use cases above. This method never reads a field,
    // so the position changes only which fields are already set when a later get() fails.
    injectBus(instance, busProvider.get());
    injectLockedDeliveryJobRepository(instance, lockedDeliveryJobRepositoryProvider.get());
    injectPodRepository(instance, podRepositoryProvider.get());
    injectPodJobRepository(instance, podJobRepositoryProvider.get());
    injectScanRepository(instance, scanRepositoryProvider.get());
    injectDeliveryAttemptUseCase(instance, deliveryAttemptUseCaseProvider.get());
    injectGroupByPostcodeUseCase(instance, groupByPostcodeUseCaseProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // After this line returns, every field this injector knows about has been written, barring an
    // earlier exception.
    injectMultiPieceShipmentUseCase(instance, multiPieceShipmentUseCaseProvider.get());
  }

  /**
   * Each setter below is a single field write with no null check: a provider that yields null
   * leaves that field null. Direct writes require the target fields to be reachable from this
   * package.
   */
  public static void injectMSharedPreferencesRepository(
      WaypointDetailsPresenterImpl instance, PrefsStore mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectNvSharedPreferences(WaypointDetailsPresenterImpl instance,
      NVSharedPreferencesRepository nvSharedPreferences) {
    instance.nvSharedPreferences = nvSharedPreferences;
  }

  public static void injectDsApi(WaypointDetailsPresenterImpl instance, DSApi dsApi) {
    instance.dsApi = dsApi;
  }

  public static void injectMAppExecutors(WaypointDetailsPresenterImpl instance,
      AppExecutors mAppExecutors) {
    instance.mAppExecutors = mAppExecutors;
  }

  public static void injectNvRoomDatabase(WaypointDetailsPresenterImpl instance,
      NVRoomDatabase nvRoomDatabase) {
    instance.nvRoomDatabase = nvRoomDatabase;
  }

  /**
   * Takes any IWaypointRepository implementation, so calling this alone lets a caller put a
   * different implementation into the field without touching the others.
   */
  public static void injectWaypointRepository(WaypointDetailsPresenterImpl instance,
      IWaypointRepository waypointRepository) {
    instance.waypointRepository = waypointRepository;
  }

  public static void injectParcelRepository(WaypointDetailsPresenterImpl instance,
      ParcelRepository parcelRepository) {
    instance.parcelRepository = parcelRepository;
  }

  public static void injectJobRepository(WaypointDetailsPresenterImpl instance,
      JobRepository jobRepository) {
    instance.jobRepository = jobRepository;
  }

  /**
   * Like the waypoint repository, this setter takes an interface type rather than a concrete
   * class.
   */
  public static void injectServiceManager(WaypointDetailsPresenterImpl instance,
      IServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectWaypointSessionDataUseCase(WaypointDetailsPresenterImpl instance,
      WaypointSessionDataUseCase waypointSessionDataUseCase) {
    instance.waypointSessionDataUseCase = waypointSessionDataUseCase;
  }

  public static void injectWaypointUseCase(WaypointDetailsPresenterImpl instance,
      WaypointUseCase waypointUseCase) {
    instance.waypointUseCase = waypointUseCase;
  }

  public static void injectScanUseCase(WaypointDetailsPresenterImpl instance,
      ScanUseCase scanUseCase) {
    instance.scanUseCase = scanUseCase;
  }

  public static void injectGetWaypointPhotosUseCase(WaypointDetailsPresenterImpl instance,
      GetWaypointPhotosUseCase getWaypointPhotosUseCase) {
    instance.getWaypointPhotosUseCase = getWaypointPhotosUseCase;
  }

  public static void injectGetLockedDeliveryJobUseCase(WaypointDetailsPresenterImpl instance,
      GetLockedDeliveryJobUseCase getLockedDeliveryJobUseCase) {
    instance.getLockedDeliveryJobUseCase = getLockedDeliveryJobUseCase;
  }

  public static void injectGetMessageTemplatesUseCase(WaypointDetailsPresenterImpl instance,
      GetMessageTemplatesUseCase getMessageTemplatesUseCase) {
    instance.getMessageTemplatesUseCase = getMessageTemplatesUseCase;
  }

  /**
   * Setting the bus through this method alone leaves the other twenty-three fields unchanged.
   */
  public static void injectBus(WaypointDetailsPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectLockedDeliveryJobRepository(WaypointDetailsPresenterImpl instance,
      LockedDeliveryJobRepository lockedDeliveryJobRepository) {
    instance.lockedDeliveryJobRepository = lockedDeliveryJobRepository;
  }

  public static void injectPodRepository(WaypointDetailsPresenterImpl instance,
      PodRepository podRepository) {
    instance.podRepository = podRepository;
  }

  /**
   * Writes podJobRepository only. The podRepository field has its own setter above and is not
   * affected.
   */
  public static void injectPodJobRepository(WaypointDetailsPresenterImpl instance,
      PodJobRepository podJobRepository) {
    instance.podJobRepository = podJobRepository;
  }

  public static void injectScanRepository(WaypointDetailsPresenterImpl instance,
      ScanRepository scanRepository) {
    instance.scanRepository = scanRepository;
  }

  public static void injectDeliveryAttemptUseCase(WaypointDetailsPresenterImpl instance,
      DeliveryAttemptUseCase deliveryAttemptUseCase) {
    instance.deliveryAttemptUseCase = deliveryAttemptUseCase;
  }

  public static void injectGroupByPostcodeUseCase(WaypointDetailsPresenterImpl instance,
      GroupByPostcodeUseCase groupByPostcodeUseCase) {
    instance.groupByPostcodeUseCase = groupByPostcodeUseCase;
  }

  public static void injectAnalyticsHelper(WaypointDetailsPresenterImpl instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Last setter in the injection sequence, so its field is still unset whenever any earlier get()
   * throws.
   */
  public static void injectMultiPieceShipmentUseCase(WaypointDetailsPresenterImpl instance,
      MultiPieceShipmentUseCase multiPieceShipmentUseCase) {
    instance.multiPieceShipmentUseCase = multiPieceShipmentUseCase;
  }
}
