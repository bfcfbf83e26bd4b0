/*
 * Exposes a RouteUseCase as a CompletableUseCase over Route by passing it through the module
 * method. get pulls a RouteUseCase from its provider on each call, and the static provide method
 * does the wrapping and the null check.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.domain.model.Route;
import weldadex.swiftninja.mvvm.domain.usecase.RouteUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.base.CompletableUseCase;


public final class DomainModule_ProvideGetRouteUseCaseFactory implements Factory {
  private final DomainModule module;
  private final Provider<RouteUseCase> routeUseCaseProvider;

  public DomainModule_ProvideGetRouteUseCaseFactory(DomainModule module, Provider<RouteUseCase> routeUseCaseProvider) {
    this.module = module;
    this.routeUseCaseProvider = routeUseCaseProvider;
  }

  @Override
  public CompletableUseCase<Route> get() {
    // Nothing is cached: two get calls ask the provider twice and call the module twice.
    return provideGetRouteUseCase(module, routeUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetRouteUseCaseFactory create(DomainModule module, Provider<RouteUseCase> routeUseCaseProvider) {
    return new DomainModule_ProvideGetRouteUseCaseFactory(module, routeUseCaseProvider);
  }

  /**
   * The returned object is whatever the module hands back; this method only checks that it is
   * non-null.
   */
  public static CompletableUseCase<Route> provideGetRouteUseCase(DomainModule module, RouteUseCase ruc) {
    return Preconditions.checkNotNullFromProvides(module.provideGetRouteUseCase(ruc));
  }
}
