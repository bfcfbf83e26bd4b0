/*
 * Supplies EarningTransformerMYHybrid instances whose only dependency is the shared-preferences
 * repository. get pulls the repository from the stored provider and hands it to newInstance, so
 * each call returns a newly constructed transformer.
 */
package weldadex.swiftninja.mvvm.ui.myearning.transformer;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class EarningTransformerMYHybrid_Factory implements Factory<EarningTransformerMYHybrid> {
  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  public EarningTransformerMYHybrid_Factory(
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
  }

  public static EarningTransformerMYHybrid_Factory create(
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {
    return new EarningTransformerMYHybrid_Factory(nvSharedPreferencesRepositoryProvider);
  }

  /**
   * Lets callers that already hold the repository build the transformer without going through a
   * provider.
   */
  public static EarningTransformerMYHybrid newInstance(
      NVSharedPreferencesRepository nvSharedPreferencesRepository) {
    return new EarningTransformerMYHybrid(nvSharedPreferencesRepository);
  }

  /**
   * One provider lookup per call; whether the repository is the same object each time depends on
   * its binding.
   */
  @Override
  public EarningTransformerMYHybrid get() {
    return newInstance(nvSharedPreferencesRepositoryProvider.get());
  }
}
