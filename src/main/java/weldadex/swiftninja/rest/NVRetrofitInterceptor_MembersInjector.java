/*
 * Dagger members injector that assigns the PrefsStore from its provider to NVRetrofitInterceptor's
 * package-private field. NVRetrofitInterceptor's constructor calls it through the app component,
 * and intercept later reads the token and driver id from that field.
 */
package weldadex.swiftninja.rest;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.prefs.PrefsStore;

public final class NVRetrofitInterceptor_MembersInjector implements MembersInjector<NVRetrofitInterceptor> {
  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  public NVRetrofitInterceptor_MembersInjector(
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
  }

  @Override
  public void injectMembers(NVRetrofitInterceptor instance) {
    // get is called once per injection, and the value is not stored here.
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
  }

  public static MembersInjector<NVRetrofitInterceptor> create(
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider) {
    return new NVRetrofitInterceptor_MembersInjector(mSharedPreferencesRepositoryProvider);
  }

  public static void injectMSharedPreferencesRepository(NVRetrofitInterceptor instance,
      PrefsStore mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }
}
