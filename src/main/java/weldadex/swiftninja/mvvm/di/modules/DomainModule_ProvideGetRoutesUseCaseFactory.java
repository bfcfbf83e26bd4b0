package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import me.a_2;

import weldadex.swiftninja.core.mvvm.domain.model.Route;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase;

import yd.e_2;
import yd.f_2;

/**
 * Provided under the GetRoutes name but built from a RoutesUseCase, so trace it by RoutesUseCase
 * as well.
 */
public final class DomainModule_ProvideGetRoutesUseCaseFactory
    implements f_2<SingleUseCase<Void, List<Route>>> {
  private final DomainModule module;

  private final a_2<RoutesUseCase> routesUseCaseProvider;

  public DomainModule_ProvideGetRoutesUseCaseFactory(
      DomainModule module, a_2<RoutesUseCase> routesUseCaseProvider) {
    this.module = module;
    this.routesUseCaseProvider = routesUseCaseProvider;
  }

  public static DomainModule_ProvideGetRoutesUseCaseFactory create(
      DomainModule module, a_2<RoutesUseCase> routesUseCaseProvider) {
    return new DomainModule_ProvideGetRoutesUseCaseFactory(module, routesUseCaseProvider);
  }

  public static SingleUseCase<Void, List<Route>> provideGetRoutesUseCase(
      DomainModule instance, RoutesUseCase routesUseCase) {
    return e_2.e(instance.provideGetRoutesUseCase(routesUseCase));
  }

  @Override
  public SingleUseCase<Void, List<Route>> get() {
    // Each call asks the provider anew and then the module. This class holds no result.
    return provideGetRoutesUseCase(module, routesUseCaseProvider.get());
  }
}
