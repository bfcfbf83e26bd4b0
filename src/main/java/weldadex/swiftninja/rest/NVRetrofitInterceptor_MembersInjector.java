package weldadex.swiftninja.rest;

import dagger.MembersInjector;

import javax.inject.Provider;

import preferences.SharedPreferenceRepository;

/**
 * Sets mSharedPreferencesRepository on NVRetrofitInterceptor. The provider is queried on every
 * injectMembers call, once per interceptor instance.
 */
public final class NVRetrofitInterceptor_MembersInjector implements MembersInjector<NVRetrofitInterceptor> {
  private final Provider<SharedPreferenceRepository> mSharedPreferencesRepositoryProvider;

  public NVRetrofitInterceptor_MembersInjector(
      Provider<SharedPreferenceRepository> mSharedPreferencesRepositoryProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
  }

  @Override
  public void injectMembers(NVRetrofitInterceptor instance) {
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
  }

  public static MembersInjector<NVRetrofitInterceptor> create(
      Provider<SharedPreferenceRepository> mSharedPreferencesRepositoryProvider) {
    return new NVRetrofitInterceptor_MembersInjector(mSharedPreferencesRepositoryProvider);
  }

  public static void injectMSharedPreferencesRepository(NVRetrofitInterceptor instance,
      SharedPreferenceRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }
}
