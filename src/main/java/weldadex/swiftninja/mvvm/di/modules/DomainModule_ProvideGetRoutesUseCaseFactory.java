/*
 * Supplies SingleUseCase<Void, List<Route>> from a RoutesUseCase: get() asks the provider for one,
 * passes it to DomainModule.provideGetRoutesUseCase and returns the null-checked result. The
 * factory keeps no state beyond its two final fields.
 */
package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.Route;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase;


public final class DomainModule_ProvideGetRoutesUseCaseFactory
    implements Factory<SingleUseCase<Void, List<Route>>> {
  private final DomainModule module;

  /**
   * Queried once per get() call.
   */
  private final Provider<RoutesUseCase> routesUseCaseProvider;

  public DomainModule_ProvideGetRoutesUseCaseFactory(
      DomainModule module, Provider<RoutesUseCase> routesUseCaseProvider) {
    this.module = module;
    this.routesUseCaseProvider = routesUseCaseProvider;
  }

  public static DomainModule_ProvideGetRoutesUseCaseFactory create(
      DomainModule module, Provider<RoutesUseCase> routesUseCaseProvider) {
    return new DomainModule_ProvideGetRoutesUseCaseFactory(module, routesUseCaseProvider);
  }

  /**
   * Throws instead of returning null when the module method yields null.
   */
  public static SingleUseCase<Void, List<Route>> provideGetRoutesUseCase(
      DomainModule instance, RoutesUseCase routesUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetRoutesUseCase(routesUseCase));
  }

  @Override
  public SingleUseCase<Void, List<Route>> get() {
    // No result is cached, so repeated calls repeat the lookup.
    return provideGetRoutesUseCase(module, routesUseCaseProvider.get());
  }
}
