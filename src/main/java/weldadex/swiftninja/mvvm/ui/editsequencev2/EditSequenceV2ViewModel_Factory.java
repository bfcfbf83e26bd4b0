/*
 * Builds EditSequenceV2ViewModel objects from nine providers. The constructor and create only
 * store those providers. Each get call asks all nine, casts each result to the matching
 * constructor parameter type and hands them to newInstance, which calls the constructor.
 * newInstance also lets a caller build the view model from values already in hand, without any
 * providers. No instance is kept, so every get call returns a new view model.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.domain.usecase.EditSequenceV2UseCase;


import weldadex.swiftninja.services.managers.IServiceManager;

import app.prefs.PrefsStore;

public final class EditSequenceV2ViewModel_Factory implements Factory {
  private final Provider useCaseProvider;

  private final Provider dsApiProvider;

  private final Provider serviceManagerProvider;

  private final Provider analyticsHelperProvider;

  /**
   * Supplies the PrefsStore argument, as the cast in get shows. sharedPreferencesProvider below is
   * a separate provider that supplies the NVSharedPreferencesRepository argument.
   */
  private final Provider sharedPreferenceRepositoryProvider;

  private final Provider routeRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider parcelVanInboundRepositoryProvider;

  private final Provider gsonProvider;

  /**
   * Parameter order here, in create and in newInstance must line up. The providers are stored by
   * position, and swapping two raw Providers still compiles but fails a cast in get.
   */
  public EditSequenceV2ViewModel_Factory(Provider useCaseProvider,
      Provider dsApiProvider, Provider serviceManagerProvider,
      Provider analyticsHelperProvider,
      Provider sharedPreferenceRepositoryProvider,
      Provider routeRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider parcelVanInboundRepositoryProvider,
      Provider gsonProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dsApiProvider = dsApiProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.parcelVanInboundRepositoryProvider = parcelVanInboundRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static EditSequenceV2ViewModel_Factory create(
      Provider useCaseProvider, Provider dsApiProvider,
      Provider serviceManagerProvider,
      Provider analyticsHelperProvider,
      Provider sharedPreferenceRepositoryProvider,
      Provider routeRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider parcelVanInboundRepositoryProvider,
      Provider gsonProvider) {
    return new EditSequenceV2ViewModel_Factory(useCaseProvider, dsApiProvider, serviceManagerProvider, analyticsHelperProvider, sharedPreferenceRepositoryProvider, routeRepositoryProvider, sharedPreferencesProvider, parcelVanInboundRepositoryProvider, gsonProvider);
  }

  /**
   * Argument order matches the view model constructor one for one. The two preference arguments
   * are different types, PrefsStore first and then NVSharedPreferencesRepository.
   */
  public static EditSequenceV2ViewModel newInstance(EditSequenceV2UseCase useCase, DSApi dsApi,
      IServiceManager serviceManager, AnalyticsHelper analyticsHelper,
      PrefsStore sharedPreferenceRepository, RouteRepository routeRepository,
      NVSharedPreferencesRepository sharedPreferencesRepository,
      ParcelVanInboundRepository parcelVanInboundRepository, Gson gson) {
    return new EditSequenceV2ViewModel(useCase, dsApi, serviceManager, analyticsHelper, sharedPreferenceRepository, routeRepository, sharedPreferencesRepository, parcelVanInboundRepository, gson);
  }

  @Override
  public EditSequenceV2ViewModel get() {
    // Providers are asked left to right, so a failing cast stops the call and the later providers
    // are never asked. A null from any provider passes its cast and reaches the constructor
    // unchanged.
    return newInstance((EditSequenceV2UseCase) useCaseProvider.get(), (DSApi) dsApiProvider.get(), (IServiceManager) serviceManagerProvider.get(), (AnalyticsHelper) analyticsHelperProvider.get(), (PrefsStore) sharedPreferenceRepositoryProvider.get(), (RouteRepository) routeRepositoryProvider.get(), (NVSharedPreferencesRepository) sharedPreferencesProvider.get(), (ParcelVanInboundRepository) parcelVanInboundRepositoryProvider.get(), (Gson) gsonProvider.get());
  }
}
