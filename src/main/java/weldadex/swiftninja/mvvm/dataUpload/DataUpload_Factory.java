/*
 * Builds a fully wired DataUpload on demand. The constructor only stores twenty-one providers and
 * calls none of them. Each later get() creates a new DataUpload through newInstance() and then
 * fills its fields one by one through the static setters of DataUpload_MembersInjector, taking one
 * value from every provider. Whether those values are shared between DataUpload objects depends on
 * how each provider supplies its object, not on this class. Two providers have the type
 * CoroutineDispatcher, so only their positions keep the single-thread and IO dispatchers from
 * being swapped.
 */
package weldadex.swiftninja.mvvm.dataUpload;

import com.google.gson.Gson;
import com.lokalise.sdk.LokaliseResources;

import dagger.internal.Factory;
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
 * Dagger's Factory is itself a javax.inject Provider, so an object of this class can be passed
 * wherever a Provider<DataUpload> is expected. Every get() yields a distinct DataUpload.
 */
public final class DataUpload_Factory implements Factory<DataUpload> {
  /**
   * There is one provider per injected DataUpload field, and each is held until get() runs. None
   * is called at construction, so a dependency that is not yet available causes no failure when
   * the factory is created.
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
   * This provider shares its type with ioDispatcherProvider below. The only thing that ties it to
   * the singleThreadDispatcher field is that get() passes its value to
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
   * The providers are stored as given, with no null checks. A null provider therefore shows up
   * only as a NullPointerException once get() reaches it.
   */
  public DataUpload_Factory(Provider<NVSharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<DSApi> dsApiProvider, Provider<RxBus> mBusProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<JobRepository> jobRepositoryProvider,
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
      Provider<HandoversUseCase> handoversUseCaseProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<PodJobRepository> podJobRepositoryProvider,
      Provider<PodJobParcelRepository> podJobParcelRepositoryProvider) {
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
   * Returns a new DataUpload on each call. The fields are assigned after construction, so
   * DataUpload's own constructor sees none of these dependencies. If any provider's get() throws,
   * the exception leaves this method and the partly filled instance is dropped, never returned.
   */
  @Override
  public DataUpload get() {
    DataUpload instance = newInstance();
    // Each line asks its provider afresh, so two get() calls fetch from every provider twice. For
    // example, if the Gson provider returns a new object per call, two DataUpload objects end up
    // holding two different Gson instances.
    DataUpload_MembersInjector.injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    DataUpload_MembersInjector.injectDsApi(instance, dsApiProvider.get());
    DataUpload_MembersInjector.injectMBus(instance, mBusProvider.get());
    DataUpload_MembersInjector.injectNvRoomDatabase(instance, nvRoomDatabaseProvider.get());
    DataUpload_MembersInjector.injectJobRepository(instance, jobRepositoryProvider.get());
    DataUpload_MembersInjector.injectWaypointRepository(instance, waypointRepositoryProvider.get());
    DataUpload_MembersInjector.injectWaypointPhotoRepository(instance, waypointPhotoRepositoryProvider.get());
    DataUpload_MembersInjector.injectPhotoPodRepository(instance, photoPodRepositoryProvider.get());
    DataUpload_MembersInjector.injectParcelPhotoRepository(instance, parcelPhotoRepositoryProvider.get());
    DataUpload_MembersInjector.injectPodRepository(instance, podRepositoryProvider.get());
    // The single-thread and IO dispatchers are both CoroutineDispatcher. Exchanging the providers
    // on these two lines would still compile but would give DataUpload each dispatcher in the
    // other's role.
    DataUpload_MembersInjector.injectSingleThreadDispatcher(instance, singleThreadDispatcherProvider.get());
    DataUpload_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    DataUpload_MembersInjector.injectGson(instance, gsonProvider.get());
    DataUpload_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    DataUpload_MembersInjector.injectNotificationCreator(instance, notificationCreatorProvider.get());
    DataUpload_MembersInjector.injectLokaliseResources(instance, lokaliseResourcesProvider.get());
    DataUpload_MembersInjector.injectHandoverPhotoUseCase(instance, handoverPhotoUseCaseProvider.get());
    DataUpload_MembersInjector.injectHandoversUseCase(instance, handoversUseCaseProvider.get());
    DataUpload_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    DataUpload_MembersInjector.injectPodJobRepository(instance, podJobRepositoryProvider.get());
    DataUpload_MembersInjector.injectPodJobParcelRepository(instance, podJobParcelRepositoryProvider.get());
    // The same field assignments appear in DataUpload_MembersInjector.injectMembers. A field added
    // to DataUpload needs a setter there and a call in both places, or one of the two paths leaves
    // it unset.
    return instance;
  }

  /**
   * Only forwards to the constructor. The argument order must stay identical to the constructor's,
   * because two parameters share the type CoroutineDispatcher.
   */
  public static DataUpload_Factory create(
      Provider<NVSharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<DSApi> dsApiProvider, Provider<RxBus> mBusProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<JobRepository> jobRepositoryProvider,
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
      Provider<HandoversUseCase> handoversUseCaseProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<PodJobRepository> podJobRepositoryProvider,
      Provider<PodJobParcelRepository> podJobParcelRepositoryProvider) {
    return new DataUpload_Factory(mSharedPreferencesRepositoryProvider, dsApiProvider, mBusProvider, nvRoomDatabaseProvider, jobRepositoryProvider, waypointRepositoryProvider, waypointPhotoRepositoryProvider, photoPodRepositoryProvider, parcelPhotoRepositoryProvider, podRepositoryProvider, singleThreadDispatcherProvider, ioDispatcherProvider, gsonProvider, analyticsHelperProvider, notificationCreatorProvider, lokaliseResourcesProvider, handoverPhotoUseCaseProvider, handoversUseCaseProvider, httpClientProvider, podJobRepositoryProvider, podJobParcelRepositoryProvider);
  }

  /**
   * Creates the object with none of the dependencies set. A caller using this directly must fill
   * the fields itself, for instance through the DataUpload_MembersInjector setters, before the
   * instance relies on them.
   */
  public static DataUpload newInstance() {
    return new DataUpload();
  }
}
