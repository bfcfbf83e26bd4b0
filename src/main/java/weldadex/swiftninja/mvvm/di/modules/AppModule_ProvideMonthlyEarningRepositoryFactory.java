/*
 * Produces a MonthlyEarningRepositoryImpl by handing a DSApi from its provider to the module
 * method. The factory keeps no result of its own, so every get call asks the module again, and the
 * static methods let callers build the factory or provide the repository without an instance.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.data.repository.MonthlyEarningRepositoryImpl;
import weldadex.swiftninja.core.rest.DSApi;


public final class AppModule_ProvideMonthlyEarningRepositoryFactory implements Factory {
  private final AppModule module;
  private final Provider<DSApi> dsApiProvider;

  public AppModule_ProvideMonthlyEarningRepositoryFactory(AppModule module, Provider<DSApi> dsApiProvider) {
    this.module = module;
    this.dsApiProvider = dsApiProvider;
  }

  @Override
  public MonthlyEarningRepositoryImpl get() {
    return provideMonthlyEarningRepository(module, dsApiProvider.get());
  }

  public static AppModule_ProvideMonthlyEarningRepositoryFactory create(AppModule module,
                                                                          Provider<DSApi> dsApiProvider) {
    return new AppModule_ProvideMonthlyEarningRepositoryFactory(module, dsApiProvider);
  }

  public static MonthlyEarningRepositoryImpl provideMonthlyEarningRepository(AppModule module,
                                                                                  DSApi dsApi) {
    // A null from the module method surfaces here as a NullPointerException rather than later
    // where the repository is used.
    return Preconditions.checkNotNullFromProvides(module.provideMonthlyEarningRepository(dsApi));
  }
}
