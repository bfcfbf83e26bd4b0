package weldadex.swiftninja.mvvm.dialogs.codPayment;

import com.google.gson.Gson;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;

import app.coroutines.j0_2;

import kf.EventBus;

import yd.f_2;

/**
 * Builds a CodPaymentViewModel from six providers. It holds only the providers, so no dependency
 * is fetched until get() runs.
 */
public final class CodPaymentViewModel_Factory implements f_2 {
  private final a_2 dsApiProvider;

  private final a_2 dispatcherProvider;

  private final a_2 waypointRepositoryProvider;

  private final a_2 sharedPreferencesProvider;

  private final a_2 busProvider;

  private final a_2 gsonProvider;

  public CodPaymentViewModel_Factory(a_2 dsApiProvider, a_2 dispatcherProvider,
      a_2 waypointRepositoryProvider, a_2 sharedPreferencesProvider,
      a_2 busProvider, a_2 gsonProvider) {
    this.dsApiProvider = dsApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.busProvider = busProvider;
    this.gsonProvider = gsonProvider;
  }

  public static CodPaymentViewModel_Factory create(a_2 dsApiProvider,
      a_2 dispatcherProvider, a_2 waypointRepositoryProvider,
      a_2 sharedPreferencesProvider, a_2 busProvider, a_2 gsonProvider) {
    return new CodPaymentViewModel_Factory(dsApiProvider, dispatcherProvider, waypointRepositoryProvider, sharedPreferencesProvider, busProvider, gsonProvider);
  }

  /**
   * Arguments go to the CodPaymentViewModel constructor by position, so this order must follow
   * that constructor's parameter order.
   */
  public static CodPaymentViewModel newInstance(DSApi dsApi, j0_2 dispatcher,
      WaypointRepository waypointRepository, NVSharedPreferencesRepository sharedPreferences,
      EventBus bus, Gson gson) {
    return new CodPaymentViewModel(dsApi, dispatcher, waypointRepository, sharedPreferences, bus, gson);
  }

  @Override
  public CodPaymentViewModel get() {
    // Each call reads every provider again and returns a new view model. A provider that yields
    // the wrong type fails here with ClassCastException.
    return newInstance((DSApi) dsApiProvider.get(), (j0_2) dispatcherProvider.get(), (WaypointRepository) waypointRepositoryProvider.get(), (NVSharedPreferencesRepository) sharedPreferencesProvider.get(), (EventBus) busProvider.get(), (Gson) gsonProvider.get());
  }
}
