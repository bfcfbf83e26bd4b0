package weldadex.swiftninja.mvvm.ui.editsequencev2;

import com.google.gson.Gson;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.domain.usecase.EditSequenceV2UseCase;

import yd.f_2;

import service.ServiceManager;

import app.prefs.PrefsStore;

/**
 * Builds a new EditSequenceV2ViewModel on every get() call, asking each of the nine providers
 * once.
 */
public final class EditSequenceV2ViewModel_Factory implements f_2 {
  private final a_2 useCaseProvider;

  private final a_2 dsApiProvider;

  private final a_2 serviceManagerProvider;

  private final a_2 analyticsHelperProvider;

  private final a_2 sharedPreferenceRepositoryProvider;

  private final a_2 routeRepositoryProvider;

  private final a_2 sharedPreferencesProvider;

  private final a_2 parcelVanInboundRepositoryProvider;

  private final a_2 gsonProvider;

  public EditSequenceV2ViewModel_Factory(a_2 useCaseProvider,
      a_2 dsApiProvider, a_2 serviceManagerProvider,
      a_2 analyticsHelperProvider,
      a_2 sharedPreferenceRepositoryProvider,
      a_2 routeRepositoryProvider,
      a_2 sharedPreferencesProvider,
      a_2 parcelVanInboundRepositoryProvider,
      a_2 gsonProvider) {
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

  /**
   * Every parameter has the same declared type, so passing two providers in swapped order still
   * compiles. The mistake only shows up later as a ClassCastException in get().
   */
  public static EditSequenceV2ViewModel_Factory create(
      a_2 useCaseProvider, a_2 dsApiProvider,
      a_2 serviceManagerProvider,
      a_2 analyticsHelperProvider,
      a_2 sharedPreferenceRepositoryProvider,
      a_2 routeRepositoryProvider,
      a_2 sharedPreferencesProvider,
      a_2 parcelVanInboundRepositoryProvider,
      a_2 gsonProvider) {
    return new EditSequenceV2ViewModel_Factory(useCaseProvider, dsApiProvider, serviceManagerProvider, analyticsHelperProvider, sharedPreferenceRepositoryProvider, routeRepositoryProvider, sharedPreferencesProvider, parcelVanInboundRepositoryProvider, gsonProvider);
  }

  /**
   * Arguments go to the EditSequenceV2ViewModel constructor in the same order. This method can be
   * called directly when the dependencies are already at hand, without any providers.
   */
  public static EditSequenceV2ViewModel newInstance(EditSequenceV2UseCase useCase, DSApi dsApi,
      ServiceManager serviceManager, AnalyticsHelper analyticsHelper,
      PrefsStore sharedPreferenceRepository, RouteRepository routeRepository,
      NVSharedPreferencesRepository sharedPreferencesRepository,
      ParcelVanInboundRepository parcelVanInboundRepository, Gson gson) {
    return new EditSequenceV2ViewModel(useCase, dsApi, serviceManager, analyticsHelper, sharedPreferenceRepository, routeRepository, sharedPreferencesRepository, parcelVanInboundRepository, gson);
  }

  @Override
  public EditSequenceV2ViewModel get() {
    // The casts, not the field names, decide what each provider must supply.
    // sharedPreferenceRepositoryProvider must return a PrefsStore, and sharedPreferencesProvider
    // must return an NVSharedPreferencesRepository. Java evaluates the arguments left to right, so
    // a failing get() or cast stops before later providers are asked.
    return newInstance((EditSequenceV2UseCase) useCaseProvider.get(), (DSApi) dsApiProvider.get(), (ServiceManager) serviceManagerProvider.get(), (AnalyticsHelper) analyticsHelperProvider.get(), (PrefsStore) sharedPreferenceRepositoryProvider.get(), (RouteRepository) routeRepositoryProvider.get(), (NVSharedPreferencesRepository) sharedPreferencesProvider.get(), (ParcelVanInboundRepository) parcelVanInboundRepositoryProvider.get(), (Gson) gsonProvider.get());
  }
}
