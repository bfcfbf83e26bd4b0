/*
 * Builds WaypointDetailsV2ViewModel instances for Dagger's Factory contract. The constructor only
 * stores eleven providers. get asks each provider for its value and passes the results to
 * newInstance, which calls the view model constructor with the same eleven arguments in the same
 * order. newInstance always uses new, so every get call returns a distinct view model, even if
 * some providers hand back shared objects. create wraps providers, while newInstance takes already
 * resolved objects directly.
 */
package weldadex.swiftninja.mvvm.ui.waypointDetailsV2;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MessageTemplateRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;

import kotlinx.coroutines.CoroutineDispatcher;
import app.prefs.PrefsStore;

import weldadex.swiftninja.services.managers.IServiceManager;

import weldadex.swiftninja.mvvm.bus.RxBus;


public final class WaypointDetailsV2ViewModel_Factory implements Factory<WaypointDetailsV2ViewModel> {
  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider;

  private final Provider<MessageTemplateRepository> messageTemplateRepositoryProvider;

  private final Provider<JobRepository> jobRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DSApi> dsApiProvider;

  /**
   * Supplies a PrefsStore despite the repository-like name. Its type differs from
   * nvSharedPreferencesProvider, so passing one in place of the other fails to compile.
   */
  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IServiceManager> serviceManagerProvider;

  private final Provider<RxBus> busProvider;

  /**
   * Providers are kept as given with no null checks; a null provider surfaces only when get calls
   * it.
   */
  public WaypointDetailsV2ViewModel_Factory(Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<MessageTemplateRepository> messageTemplateRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DSApi> dsApiProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IServiceManager> serviceManagerProvider, Provider<RxBus> busProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.waypointPhotoRepositoryProvider = waypointPhotoRepositoryProvider;
    this.messageTemplateRepositoryProvider = messageTemplateRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dsApiProvider = dsApiProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.nvSharedPreferencesProvider = nvSharedPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.busProvider = busProvider;
  }

  /**
   * Does the same as the public constructor; both take the providers in identical order.
   */
  public static WaypointDetailsV2ViewModel_Factory create(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<MessageTemplateRepository> messageTemplateRepositoryProvider,
      Provider<JobRepository> jobRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DSApi> dsApiProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IServiceManager> serviceManagerProvider, Provider<RxBus> busProvider) {
    return new WaypointDetailsV2ViewModel_Factory(waypointRepositoryProvider, waypointPhotoRepositoryProvider, messageTemplateRepositoryProvider, jobRepositoryProvider, analyticsHelperProvider, dsApiProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesProvider, dispatcherProvider, serviceManagerProvider, busProvider);
  }

  /**
   * Every parameter here has a distinct type, so swapping two arguments in the get call below
   * fails to compile instead of quietly wiring the wrong dependency. Adding a dependency means
   * changing the fields, constructor, create, newInstance and get together, keeping one order
   * throughout.
   */
  public static WaypointDetailsV2ViewModel newInstance(WaypointRepository waypointRepository,
      WaypointPhotoRepository waypointPhotoRepository,
      MessageTemplateRepository messageTemplateRepository, JobRepository jobRepository,
      AnalyticsHelper analyticsHelper, DSApi dsApi, PrefsStore mSharedPreferencesRepository,
      NVSharedPreferencesRepository nvSharedPreferences, CoroutineDispatcher dispatcher,
      IServiceManager serviceManager, RxBus bus) {
    return new WaypointDetailsV2ViewModel(waypointRepository, waypointPhotoRepository, messageTemplateRepository, jobRepository, analyticsHelper, dsApi, mSharedPreferencesRepository, nvSharedPreferences, dispatcher, serviceManager, bus);
  }

  @Override
  public WaypointDetailsV2ViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in declared order.
    // A provider that throws stops construction before any later provider is reached, and no view
    // model is returned.
    return newInstance(waypointRepositoryProvider.get(), waypointPhotoRepositoryProvider.get(), messageTemplateRepositoryProvider.get(), jobRepositoryProvider.get(), analyticsHelperProvider.get(), dsApiProvider.get(), mSharedPreferencesRepositoryProvider.get(), nvSharedPreferencesProvider.get(), dispatcherProvider.get(), serviceManagerProvider.get(), busProvider.get());
  }
}
