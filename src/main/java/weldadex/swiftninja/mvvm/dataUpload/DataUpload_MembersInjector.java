/*
 * Fills the dependency fields of a DataUpload that already exists. An injector object holds
 * twenty-one providers. Its injectMembers asks each provider for one value and writes it through a
 * matching public static setter, which only assigns the field on the given object.
 * DataUpload_Factory.get() calls those same static setters directly instead of going through an
 * injector object, so each field's assignment is written in one place only. Because the setters
 * write DataUpload's fields directly from another class, those fields must not be private.
 */
package weldadex.swiftninja.mvvm.dataUpload;

import dagger.MembersInjector;
import com.google.gson.Gson;
import com.lokalise.sdk.LokaliseResources;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.utils.NVNotificationCreator;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;
import weldadex.swiftninja.mvvm.bus.RxBus;

/**
 * A MembersInjector constructs nothing. It can be applied to any DataUpload, including one built
 * with DataUpload_Factory.newInstance() or by other code, and applying it again overwrites every
 * field with new provider results.
 */
public final class DataUpload_MembersInjector implements MembersInjector<DataUpload> {
  /**
   * These providers are read only inside injectMembers. Neither the constructor nor create() calls
   * get() on them.
   */
  private final Provider<NVSharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<RxBus> mBusProvider;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  private final Provider<JobRepository> jobRepositoryProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider;

  private final Provider<PhotoPodRepository> photoPodRepositoryProvider;

  private final Provider<ParcelPhotoRepository> parcelPhotoRepositoryProvider;

  private final Provider<PodRepository> podRepositoryProvider;

  /**
   * This provider has the same type as ioDispatcherProvider. Its only link to the
   * singleThreadDispatcher field is that injectMembers passes its value to
   * injectSingleThreadDispatcher.
   */
  private final Provider<CoroutineDispatcher> singleThreadDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<NVNotificationCreator> notificationCreatorProvider;

  private final Provider<LokaliseResources> lokaliseResourcesProvider;

  private final Provider<HandoverPhotoUseCase> handoverPhotoUseCaseProvider;

  private final Provider<HandoversUseCase> handoversUseCaseProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<PodJobRepository> podJobRepositoryProvider;

  private final Provider<PodJobParcelRepository> podJobParcelRepositoryProvider;

  /**
   * The providers are stored as given, with no null checks. A null provider fails with a
   * NullPointerException only when injectMembers reaches it, and by then the fields before it have
   * already been written.
   */
  public DataUpload_MembersInjector(
      Provider<NVSharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<DSApi> dsApiProvider, Provider<RxBus> mBusProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<PhotoPodRepository> photoPodRepositoryProvider,
      Provider<ParcelPhotoRepository> parcelPhotoRepositoryProvider,
      Provider<PodRepository> podRepositoryProvider,
      Provider<CoroutineDispatcher> singleThreadDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NVNotificationCreator> notificationCreatorProvider,
      Provider<LokaliseResources> lokaliseResourcesProvider,
      Provider<HandoverPhotoUseCase> handoverPhotoUseCaseProvider,
      Provider<HandoversUseCase> handoversUseCaseProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<PodJobRepository> podJobRepositoryProvider,
      Provider<PodJobParcelRepository> podJobParcelRepositoryProvider) {
    // The assignments follow the parameter order. A crossed name here would compile without error
    // for the two dispatcher providers, since they share a type.
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.dsApiProvider = dsApiProvider;
    this.mBusProvider = mBusProvider;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.waypointPhotoRepositoryProvider = waypointPhotoRepositoryProvider;
    this.photoPodRepositoryProvider = photoPodRepositoryProvider;
    this.parcelPhotoRepositoryProvider = parcelPhotoRepositoryProvider;
    this.podRepositoryProvider = podRepositoryProvider;
    this.singleThreadDispatcherProvider = singleThreadDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.notificationCreatorProvider = notificationCreatorProvider;
    this.lokaliseResourcesProvider = lokaliseResourcesProvider;
    this.handoverPhotoUseCaseProvider = handoverPhotoUseCaseProvider;
    this.handoversUseCaseProvider = handoversUseCaseProvider;
    this.httpClientProvider = httpClientProvider;
    this.podJobRepositoryProvider = podJobRepositoryProvider;
    this.podJobParcelRepositoryProvider = podJobParcelRepositoryProvider;
  }

  /**
   * Declared to return MembersInjector rather than this class, so callers see only that type. The argument
   * order must match the constructor exactly, since the two CoroutineDispatcher parameters cannot be told apart
   * by type.
   */
  public static MembersInjector<DataUpload> create(
      Provider<NVSharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<DSApi> dsApiProvider, Provider<RxBus> mBusProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<PhotoPodRepository> photoPodRepositoryProvider,
      Provider<ParcelPhotoRepository> parcelPhotoRepositoryProvider,
      Provider<PodRepository> podRepositoryProvider,
      Provider<CoroutineDispatcher> singleThreadDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NVNotificationCreator> notificationCreatorProvider,
      Provider<LokaliseResources> lokaliseResourcesProvider,
      Provider<HandoverPhotoUseCase> handoverPhotoUseCaseProvider,
      Provider<HandoversUseCase> handoversUseCaseProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<PodJobRepository> podJobRepositoryProvider,
      Provider<PodJobParcelRepository> podJobParcelRepositoryProvider) {
    return new DataUpload_MembersInjector(mSharedPreferencesRepositoryProvider, dsApiProvider, mBusProvider, nvRoomDatabaseProvider, jobRepositoryProvider, waypointRepositoryProvider, waypointPhotoRepositoryProvider, photoPodRepositoryProvider, parcelPhotoRepositoryProvider, podRepositoryProvider, singleThreadDispatcherProvider, ioDispatcherProvider, gsonProvider, analyticsHelperProvider, notificationCreatorProvider, lokaliseResourcesProvider, handoverPhotoUseCaseProvider, handoversUseCaseProvider, httpClientProvider, podJobRepositoryProvider, podJobParcelRepositoryProvider);
  }

  /**
   * Writes all twenty-one fields in constructor-parameter order, taking one fresh value from each
   * provider per call. Nothing is rolled back. If a provider throws midway, the fields before it
   * keep their new values, the rest keep what they held, and the caller is left owning that partly
   * injected object.
   */
  @Override
  public void injectMembers(DataUpload instance) {
    // The unqualified calls here and the DataUpload_MembersInjector-qualified calls below resolve
    // to the same static setters. The class prefix changes nothing.
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectDsApi(instance, dsApiProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectNvRoomDatabase(instance, nvRoomDatabaseProvider.get());
    injectJobRepository(instance, jobRepositoryProvider.get());
    injectWaypointRepository(instance, waypointRepositoryProvider.get());
    injectWaypointPhotoRepository(instance, waypointPhotoRepositoryProvider.get());
    injectPhotoPodRepository(instance, photoPodRepositoryProvider.get());
    injectParcelPhotoRepository(instance, parcelPhotoRepositoryProvider.get());
    injectPodRepository(instance, podRepositoryProvider.get());
    // Swapping the single-thread and IO dispatcher providers here would still compile, because
    // both are CoroutineDispatcher. Only the position in the call keeps each dispatcher in its
    // role.
    injectSingleThreadDispatcher(instance, singleThreadDispatcherProvider.get());
    DataUpload_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    DataUpload_MembersInjector.injectGson(instance, gsonProvider.get());
    DataUpload_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    DataUpload_MembersInjector.injectNotificationCreator(instance, notificationCreatorProvider.get());
    DataUpload_MembersInjector.injectLokaliseResources(instance, lokaliseResourcesProvider.get());
    DataUpload_MembersInjector.injectHandoverPhotoUseCase(instance, handoverPhotoUseCaseProvider.get());
    DataUpload_MembersInjector.injectHandoversUseCase(instance, handoversUseCaseProvider.get());
    DataUpload_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    DataUpload_MembersInjector.injectPodJobRepository(instance, podJobRepositoryProvider.get());
    // Nothing is returned, because the result is the mutated argument itself.
    DataUpload_MembersInjector.injectPodJobParcelRepository(instance, podJobParcelRepositoryProvider.get());
  }

  /**
   * These setters are static so that DataUpload_Factory can fill a new instance without creating
   * an injector. Like every setter here, this one overwrites the field unconditionally and accepts
   * null, which leaves the field null.
   */
  public static void injectMSharedPreferencesRepository(DataUpload instance,
      NVSharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectDsApi(DataUpload instance, DSApi dsApi) {
    instance.dsApi = dsApi;
  }

  public static void injectMBus(DataUpload instance, RxBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectNvRoomDatabase(DataUpload instance, NVRoomDatabase nvRoomDatabase) {
    instance.nvRoomDatabase = nvRoomDatabase;
  }

  public static void injectJobRepository(DataUpload instance, JobRepository jobRepository) {
    instance.jobRepository = jobRepository;
  }

  public static void injectWaypointRepository(DataUpload instance,
      WaypointRepository waypointRepository) {
    instance.waypointRepository = waypointRepository;
  }

  public static void injectWaypointPhotoRepository(DataUpload instance,
      WaypointPhotoRepository waypointPhotoRepository) {
    instance.waypointPhotoRepository = waypointPhotoRepository;
  }

  public static void injectPhotoPodRepository(DataUpload instance,
      PhotoPodRepository photoPodRepository) {
    instance.photoPodRepository = photoPodRepository;
  }

  public static void injectParcelPhotoRepository(DataUpload instance,
      ParcelPhotoRepository parcelPhotoRepository) {
    instance.parcelPhotoRepository = parcelPhotoRepository;
  }

  public static void injectPodRepository(DataUpload instance, PodRepository podRepository) {
    instance.podRepository = podRepository;
  }

  /**
   * Both dispatcher setters take a CoroutineDispatcher, so passing the IO dispatcher to this one
   * would compile. Only the method name separates the two roles.
   */
  public static void injectSingleThreadDispatcher(DataUpload instance,
      CoroutineDispatcher singleThreadDispatcher) {
    instance.singleThreadDispatcher = singleThreadDispatcher;
  }

  /**
   * This setter pairs with injectSingleThreadDispatcher above. Both callers feed it from
   * ioDispatcherProvider, and that provider is all that decides which dispatcher DataUpload uses
   * for this role.
   */
  public static void injectIoDispatcher(DataUpload instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  public static void injectGson(DataUpload instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAnalyticsHelper(DataUpload instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectNotificationCreator(DataUpload instance,
      NVNotificationCreator notificationCreator) {
    instance.notificationCreator = notificationCreator;
  }

  public static void injectLokaliseResources(DataUpload instance,
      LokaliseResources lokaliseResources) {
    instance.lokaliseResources = lokaliseResources;
  }

  public static void injectHandoverPhotoUseCase(DataUpload instance,
      HandoverPhotoUseCase handoverPhotoUseCase) {
    instance.handoverPhotoUseCase = handoverPhotoUseCase;
  }

  public static void injectHandoversUseCase(DataUpload instance,
      HandoversUseCase handoversUseCase) {
    instance.handoversUseCase = handoversUseCase;
  }

  public static void injectHttpClient(DataUpload instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectPodJobRepository(DataUpload instance,
      PodJobRepository podJobRepository) {
    instance.podJobRepository = podJobRepository;
  }

  /**
   * This is the last of the twenty-one setters. A new DataUpload dependency needs a setter like
   * this one plus a call in injectMembers and in DataUpload_Factory.get(), or the path without the
   * call leaves that field unset.
   */
  public static void injectPodJobParcelRepository(DataUpload instance,
      PodJobParcelRepository podJobParcelRepository) {
    instance.podJobParcelRepository = podJobParcelRepository;
  }
}
