package weldadex.swiftninja.mvvm.data.repository;

import weldadex.swiftninja.rest.DSApi;

import x8.a;

/**
 * Supplies MonthlyEarningRepositoryImpl from DSApi alone, with no database. Each get() returns a
 * new instance.
 */
public final class MonthlyEarningRepositoryImpl_Factory implements a<MonthlyEarningRepositoryImpl> {
  private final a<DSApi> dsApiProvider;

  public MonthlyEarningRepositoryImpl_Factory(a<DSApi> dsApiProvider) {
    this.dsApiProvider = dsApiProvider;
  }

  @Override
  public MonthlyEarningRepositoryImpl get() {
    return newInstance(dsApiProvider.get());
  }

  public static MonthlyEarningRepositoryImpl_Factory create(a<DSApi> dsApiProvider) {
    return new MonthlyEarningRepositoryImpl_Factory(dsApiProvider);
  }

  public static MonthlyEarningRepositoryImpl newInstance(DSApi dsApi) {
    return new MonthlyEarningRepositoryImpl(dsApi);
  }
}
