/*
 * Creates ContactVerificationDialogsManager objects from two API clients, the shared preferences
 * repository and a Google Play services FusedLocationProviderClient. The four providers are held
 * from construction onward. Each get call resolves them and passes the results to newInstance,
 * which is the only place here where the manager's constructor is called.
 */
package weldadex.swiftninja.mvvm.ui.contactverification;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;


public final class ContactVerificationDialogsManager_Factory implements Factory<ContactVerificationDialogsManager> {
  /**
   * These four providers appear in the same order in every method here, matching the manager
   * constructor's parameter order. Because all four types differ, a misplaced argument fails to
   * compile.
   */
  private final Provider<DSApi> dsApiProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public ContactVerificationDialogsManager_Factory(Provider<DSApi> dsApiProvider,
      Provider<AuthApi> authApiProvider, Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.dsApiProvider = dsApiProvider;
    this.authApiProvider = authApiProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  public static ContactVerificationDialogsManager_Factory create(Provider<DSApi> dsApiProvider,
      Provider<AuthApi> authApiProvider, Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new ContactVerificationDialogsManager_Factory(dsApiProvider, authApiProvider, sharedPrefProvider, fusedLocationProviderClientProvider);
  }

  public static ContactVerificationDialogsManager newInstance(DSApi dsApi, AuthApi authApi,
      NVSharedPreferencesRepository sharedPrefRepository,
      FusedLocationProviderClient fusedLocationProviderClient) {
    // Usable without providers when the caller already has resolved instances. Nothing is
    // validated before the constructor runs.
    return new ContactVerificationDialogsManager(dsApi, authApi, sharedPrefRepository, fusedLocationProviderClient);
  }

  @Override
  public ContactVerificationDialogsManager get() {
    // Arguments are evaluated left to right, so the DSApi is fetched first and the location client
    // last. If any provider throws, the manager is never constructed.
    return newInstance(dsApiProvider.get(), authApiProvider.get(), sharedPrefProvider.get(), fusedLocationProviderClientProvider.get());
  }
}
