/*
 * Supplies MonthlyEarningRepositoryImpl objects for dependency injection. Each get() takes a DSApi
 * from the stored provider and passes it to newInstance, which constructs the implementation.
 */
package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.core.rest.DSApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MonthlyEarningRepositoryImpl_Factory implements Factory<MonthlyEarningRepositoryImpl> {
  private final Provider<DSApi> dsApiProvider;

  public MonthlyEarningRepositoryImpl_Factory(Provider<DSApi> dsApiProvider) {
    this.dsApiProvider = dsApiProvider;
  }

  /**
   * The only dependency is the API client. The provider is asked on each call, and a fresh object
   * is returned.
   */
  @Override
  public MonthlyEarningRepositoryImpl get() {
    return newInstance(dsApiProvider.get());
  }

  public static MonthlyEarningRepositoryImpl_Factory create(Provider<DSApi> dsApiProvider) {
    return new MonthlyEarningRepositoryImpl_Factory(dsApiProvider);
  }

  public static MonthlyEarningRepositoryImpl newInstance(DSApi dsApi) {
    return new MonthlyEarningRepositoryImpl(dsApi);
  }
}
