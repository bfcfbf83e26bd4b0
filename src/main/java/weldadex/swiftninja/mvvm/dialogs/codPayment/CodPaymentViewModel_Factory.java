/*
 * Dagger factory that builds a CodPaymentViewModel from six dependencies. The constructor or the
 * static create stores one provider per dependency. get asks every provider for a value, casts it
 * to the parameter type, and hands the six results to newInstance, which calls the view model's
 * constructor. Because newInstance uses new, each get call yields a separate view model, though
 * the dependencies inside it may be shared, depending on what the providers return.
 */
package weldadex.swiftninja.mvvm.dialogs.codPayment;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;

import kotlinx.coroutines.CoroutineDispatcher;

import weldadex.swiftninja.mvvm.bus.RxBus;


public final class CodPaymentViewModel_Factory implements Factory {
  private final Provider dsApiProvider;

  private final Provider dispatcherProvider;

  private final Provider waypointRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider busProvider;

  private final Provider gsonProvider;

  public CodPaymentViewModel_Factory(Provider dsApiProvider, Provider dispatcherProvider,
      Provider waypointRepositoryProvider, Provider sharedPreferencesProvider,
      Provider busProvider, Provider gsonProvider) {
    this.dsApiProvider = dsApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.busProvider = busProvider;
    this.gsonProvider = gsonProvider;
  }

  public static CodPaymentViewModel_Factory create(Provider dsApiProvider,
      Provider dispatcherProvider, Provider waypointRepositoryProvider,
      Provider sharedPreferencesProvider, Provider busProvider, Provider gsonProvider) {
    return new CodPaymentViewModel_Factory(dsApiProvider, dispatcherProvider, waypointRepositoryProvider, sharedPreferencesProvider, busProvider, gsonProvider);
  }

  /**
   * Public and static so that an instance can be built from already-resolved dependencies without
   * going through any providers.
   */
  public static CodPaymentViewModel newInstance(DSApi dsApi, CoroutineDispatcher dispatcher,
      WaypointRepository waypointRepository, NVSharedPreferencesRepository sharedPreferences,
      RxBus bus, Gson gson) {
    return new CodPaymentViewModel(dsApi, dispatcher, waypointRepository, sharedPreferences, bus, gson);
  }

  @Override
  public CodPaymentViewModel get() {
    // Providers are queried left to right, in argument order. A provider that yields the wrong
    // type fails here with ClassCastException.
    return newInstance((DSApi) dsApiProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (WaypointRepository) waypointRepositoryProvider.get(), (NVSharedPreferencesRepository) sharedPreferencesProvider.get(), (RxBus) busProvider.get(), (Gson) gsonProvider.get());
  }
}
