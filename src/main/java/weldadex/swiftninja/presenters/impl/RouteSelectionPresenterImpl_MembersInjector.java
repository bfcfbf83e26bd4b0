/*
 * Fills seven dependency fields of a RouteSelectionPresenterImpl under Dagger's MembersInjector
 * contract. The constructor and create keep the providers. injectMembers calls each provider once
 * and passes its value to the matching static setter in this class. No shared helper is involved.
 * The setters assign the presenter's fields directly, so those fields must be visible from this
 * package.
 */
package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase;
import app.prefs.PrefsStore;
import weldadex.swiftninja.services.managers.IServiceManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RouteSelectionPresenterImpl_MembersInjector implements MembersInjector<RouteSelectionPresenterImpl> {
  private final Provider<DSApi> dsApiProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<RoutesUseCase> routesUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  /**
   * All seven provider types differ, so a misordered argument list fails to compile. Parameter
   * order sets the injection order: dsApi is requested first and mAppExecutors last.
   */
  public RouteSelectionPresenterImpl_MembersInjector(Provider<DSApi> dsApiProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider, Provider<RxBus> busProvider,
      Provider<RoutesUseCase> routesUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppExecutors> mAppExecutorsProvider) {
    this.dsApiProvider = dsApiProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.busProvider = busProvider;
    this.routesUseCaseProvider = routesUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor and returns the
   * injector as a MembersInjector.
   */
  public static MembersInjector<RouteSelectionPresenterImpl> create(Provider<DSApi> dsApiProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider, Provider<RxBus> busProvider,
      Provider<RoutesUseCase> routesUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppExecutors> mAppExecutorsProvider) {
    return new RouteSelectionPresenterImpl_MembersInjector(dsApiProvider, mServiceManagerProvider, mSharedPreferencesRepositoryProvider, busProvider, routesUseCaseProvider, analyticsHelperProvider, mAppExecutorsProvider);
  }

  /**
   * Writes the fields in constructor order. A provider that throws leaves earlier fields set and
   * later ones unwritten. Calling this again on the same presenter replaces every field with fresh
   * get results.
   */
  @Override
  public void injectMembers(RouteSelectionPresenterImpl instance) {
    injectDsApi(instance, dsApiProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectBus(instance, busProvider.get());
    injectRoutesUseCase(instance, routesUseCaseProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectMAppExecutors(instance, mAppExecutorsProvider.get());
  }

  /**
   * This setter and the ones below are public and static, so code holding a ready value can assign
   * it without a Provider. A null instance causes NullPointerException, and a null value is stored
   * unchecked.
   */
  public static void injectDsApi(RouteSelectionPresenterImpl instance, DSApi dsApi) {
    instance.dsApi = dsApi;
  }

  public static void injectMServiceManager(RouteSelectionPresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  public static void injectMSharedPreferencesRepository(RouteSelectionPresenterImpl instance,
      PrefsStore mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectBus(RouteSelectionPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectRoutesUseCase(RouteSelectionPresenterImpl instance,
      RoutesUseCase routesUseCase) {
    instance.routesUseCase = routesUseCase;
  }

  public static void injectAnalyticsHelper(RouteSelectionPresenterImpl instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectMAppExecutors(RouteSelectionPresenterImpl instance,
      AppExecutors mAppExecutors) {
    instance.mAppExecutors = mAppExecutors;
  }
}
