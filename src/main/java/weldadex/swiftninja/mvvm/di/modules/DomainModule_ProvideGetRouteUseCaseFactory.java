package weldadex.swiftninja.mvvm.di.modules;

import e7.f_2;

import weldadex.swiftninja.mvvm.domain.model.Route;
import weldadex.swiftninja.mvvm.domain.usecase.RouteUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.base.CompletableUseCase;

import x8.a;

/**
 * Hands out the route use case as a CompletableUseCase over Route, built by the module.
 */
public final class DomainModule_ProvideGetRouteUseCaseFactory implements a {
  private final DomainModule module;
  private final a<RouteUseCase> routeUseCaseProvider;

  public DomainModule_ProvideGetRouteUseCaseFactory(DomainModule module, a<RouteUseCase> routeUseCaseProvider) {
    this.module = module;
    this.routeUseCaseProvider = routeUseCaseProvider;
  }

  /**
   * The RouteUseCase is looked up per call, so nothing is resolved when the factory is created.
   */
  @Override
  public CompletableUseCase<Route> get() {
    return provideGetRouteUseCase(module, routeUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetRouteUseCaseFactory create(DomainModule module, a<RouteUseCase> routeUseCaseProvider) {
    return new DomainModule_ProvideGetRouteUseCaseFactory(module, routeUseCaseProvider);
  }

  /**
   * Static form behind get(); the module decides how the RouteUseCase becomes the returned type.
   */
  public static CompletableUseCase<Route> provideGetRouteUseCase(DomainModule module, RouteUseCase ruc) {
    return f_2.e(module.provideGetRouteUseCase(ruc));
  }
}
