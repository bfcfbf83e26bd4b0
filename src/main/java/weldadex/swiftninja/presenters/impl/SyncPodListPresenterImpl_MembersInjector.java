/*
 * Fills the dependency fields of an already built SyncPodListPresenterImpl from ten javax.inject
 * providers, as an implementation of Dagger's MembersInjector. The providers are stored when the
 * injector is made, through the constructor or create, and nothing is fetched from them until
 * injectMembers runs. injectMembers then calls get() on each provider in a fixed order and hands
 * each result to a matching static setter, which writes one field on the presenter. Each static
 * setter can also be called alone to set a single field without a full injection.
 */
package weldadex.swiftninja.presenters.impl;

import com.google.gson.Gson;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;

import app.prefs.PrefsStore;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.dataUpload.DataUpload;

import dagger.MembersInjector;

/**
 * Holds one provider per injected field and no other state. Nothing fetched from a provider is
 * cached, so each injection asks every provider again.
 */
public final class SyncPodListPresenterImpl_MembersInjector
    implements MembersInjector<SyncPodListPresenterImpl> {
  private final Provider<RxBus> busProvider;

  /**
   * Supplies the PrefsStore that goes into the presenter's mSharedPreferencesRepository field, so
   * here the field name and its type name differ.
   */
  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  private final Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider;

  private final Provider<HandoversUseCase> handoversUseCaseProvider;

  private final Provider<PodRepository> podRepositoryProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<DataUpload> dataUploadProvider;

  private final Provider<NVDriverApplication> mApplicationProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers, so no dependency is built and no provider failure can surface until
   * injectMembers. No two providers share a type argument, so passing the arguments in the wrong
   * order fails to compile rather than wiring a value to the wrong field.
   */
  public SyncPodListPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
      Provider<HandoversUseCase> handoversUseCaseProvider,
      Provider<PodRepository> podRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<DataUpload> dataUploadProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<Gson> gsonProvider) {
    this.busProvider = busProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.lockedDeliveryJobRepositoryProvider = lockedDeliveryJobRepositoryProvider;
    this.handoversUseCaseProvider = handoversUseCaseProvider;
    this.podRepositoryProvider = podRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.dataUploadProvider = dataUploadProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns the same injector the constructor would build from the same arguments in the same
   * order, typed as MembersInjector.
   */
  public static MembersInjector<SyncPodListPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
      Provider<HandoversUseCase> handoversUseCaseProvider,
      Provider<PodRepository> podRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<DataUpload> dataUploadProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<Gson> gsonProvider) {
    return new SyncPodListPresenterImpl_MembersInjector(busProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, lockedDeliveryJobRepositoryProvider, handoversUseCaseProvider, podRepositoryProvider, waypointRepositoryProvider, dataUploadProvider, mApplicationProvider, gsonProvider);
  }

  /**
   * Calling this twice on one presenter fetches from all ten providers again and overwrites every
   * field. No field is read here, so the order of the lines affects only which fields are already
   * set if a get() throws partway through. In that case the earlier fields stay set and the later
   * ones keep their old values.
   */
  @Override
  public void injectMembers(SyncPodListPresenterImpl instance) {
    // Each setter's argument is evaluated before the setter runs, so for a null instance
    // busProvider is asked first and the NullPointerException comes only when the field is
    // written.
    injectBus(instance, busProvider.get());
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectNvSharedPreferencesRepository(instance, nvSharedPreferencesRepositoryProvider.get());
    injectLockedDeliveryJobRepository(instance, lockedDeliveryJobRepositoryProvider.get());
    injectHandoversUseCase(instance, handoversUseCaseProvider.get());
    injectPodRepository(instance, podRepositoryProvider.get());
    injectWaypointRepository(instance, waypointRepositoryProvider.get());
    injectDataUpload(instance, dataUploadProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * A plain field write with no null check: a provider that yields null leaves the field null.
   * Because the presenter's field is written directly, it must be reachable from this package.
   */
  public static void injectBus(SyncPodListPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMSharedPreferencesRepository(SyncPodListPresenterImpl instance,
      PrefsStore mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectNvSharedPreferencesRepository(SyncPodListPresenterImpl instance,
      NVSharedPreferencesRepository nvSharedPreferencesRepository) {
    instance.nvSharedPreferencesRepository = nvSharedPreferencesRepository;
  }

  public static void injectLockedDeliveryJobRepository(SyncPodListPresenterImpl instance,
      LockedDeliveryJobRepository lockedDeliveryJobRepository) {
    instance.lockedDeliveryJobRepository = lockedDeliveryJobRepository;
  }

  public static void injectHandoversUseCase(SyncPodListPresenterImpl instance,
      HandoversUseCase handoversUseCase) {
    instance.handoversUseCase = handoversUseCase;
  }

  public static void injectPodRepository(SyncPodListPresenterImpl instance,
      PodRepository podRepository) {
    instance.podRepository = podRepository;
  }

  public static void injectWaypointRepository(SyncPodListPresenterImpl instance,
      WaypointRepository waypointRepository) {
    instance.waypointRepository = waypointRepository;
  }

  public static void injectDataUpload(SyncPodListPresenterImpl instance, DataUpload dataUpload) {
    instance.dataUpload = dataUpload;
  }

  /**
   * Stores the NVDriverApplication object itself on the presenter's mApplication field, just as
   * the other setters store their values.
   */
  public static void injectMApplication(SyncPodListPresenterImpl instance,
      NVDriverApplication mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Gson is the last value in the injection order, so it is still unset if any earlier get()
   * throws.
   */
  public static void injectGson(SyncPodListPresenterImpl instance, Gson gson) {
    instance.gson = gson;
  }
}
