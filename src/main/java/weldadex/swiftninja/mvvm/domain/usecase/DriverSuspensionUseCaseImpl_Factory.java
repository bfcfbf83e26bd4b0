package weldadex.swiftninja.mvvm.domain.usecase;

import com.google.gson.Gson;

import me.a_2;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;

import yd.f_2;

/**
 * Builds DriverSuspensionUseCaseImpl. The argument order is shared preferences, API, then Gson,
 * unlike CodPaymentViewModel, where the API comes first.
 */
public final class DriverSuspensionUseCaseImpl_Factory implements f_2 {
  private final a_2 sharedPrefProvider;

  private final a_2 dsApiProvider;

  private final a_2 gsonProvider;

  public DriverSuspensionUseCaseImpl_Factory(a_2 sharedPrefProvider,
      a_2 dsApiProvider, a_2 gsonProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.dsApiProvider = dsApiProvider;
    this.gsonProvider = gsonProvider;
  }

  public static DriverSuspensionUseCaseImpl_Factory create(a_2 sharedPrefProvider,
      a_2 dsApiProvider, a_2 gsonProvider) {
    return new DriverSuspensionUseCaseImpl_Factory(sharedPrefProvider, dsApiProvider, gsonProvider);
  }

  public static DriverSuspensionUseCaseImpl newInstance(NVSharedPreferencesRepository sharedPref,
      DSApi dsApi, Gson gson) {
    return new DriverSuspensionUseCaseImpl(sharedPref, dsApi, gson);
  }

  /**
   * Every call returns a new instance built from what the providers return at that moment.
   */
  @Override
  public DriverSuspensionUseCaseImpl get() {
    return newInstance((NVSharedPreferencesRepository) sharedPrefProvider.get(), (DSApi) dsApiProvider.get(), (Gson) gsonProvider.get());
  }
}
