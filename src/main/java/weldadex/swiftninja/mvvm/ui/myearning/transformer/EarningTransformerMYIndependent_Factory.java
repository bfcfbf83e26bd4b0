/*
 * Supplies EarningTransformerMYIndependent instances, built like the hybrid variant from the
 * shared-preferences repository alone. The factory keeps only the provider. get resolves it and
 * passes the value through newInstance, so every call yields a separate transformer object.
 */
package weldadex.swiftninja.mvvm.ui.myearning.transformer;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class EarningTransformerMYIndependent_Factory implements Factory<EarningTransformerMYIndependent> {
  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  public EarningTransformerMYIndependent_Factory(
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
  }

  public static EarningTransformerMYIndependent_Factory create(
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {
    return new EarningTransformerMYIndependent_Factory(nvSharedPreferencesRepositoryProvider);
  }

  /**
   * Builds the transformer straight from a repository the caller already has, bypassing the
   * provider.
   */
  public static EarningTransformerMYIndependent newInstance(
      NVSharedPreferencesRepository nvSharedPreferencesRepository) {
    return new EarningTransformerMYIndependent(nvSharedPreferencesRepository);
  }

  /**
   * Resolves the repository anew on each call instead of caching the first value, so the factory
   * holds no state beyond its provider.
   */
  @Override
  public EarningTransformerMYIndependent get() {
    return newInstance(nvSharedPreferencesRepositoryProvider.get());
  }
}
