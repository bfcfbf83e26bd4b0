/*
 * Supplies SingleUseCase<Void, List<WaypointPhoto>> by taking a GetWaypointPhotosUseCase from its
 * provider and passing it to DomainModule.provideWaypointPhotosUseCase, which picks the returned
 * object. The module and provider are fixed at construction, and each get() call repeats the
 * lookup.
 */
package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;


public final class DomainModule_ProvideWaypointPhotosUseCaseFactory
    implements Factory<SingleUseCase<Void, List<WaypointPhoto>>> {
  private final DomainModule module;

  /**
   * Not touched until get(), so creating this factory builds no use case.
   */
  private final Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider;

  public DomainModule_ProvideWaypointPhotosUseCaseFactory(
      DomainModule module, Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider) {
    this.module = module;
    this.getWaypointPhotosUseCaseProvider = getWaypointPhotosUseCaseProvider;
  }

  public static DomainModule_ProvideWaypointPhotosUseCaseFactory create(
      DomainModule module, Provider<GetWaypointPhotosUseCase> getWaypointPhotosUseCaseProvider) {
    return new DomainModule_ProvideWaypointPhotosUseCaseFactory(
        module, getWaypointPhotosUseCaseProvider);
  }

  /**
   * Usable without a factory instance; turns a null module result into an exception.
   */
  public static SingleUseCase<Void, List<WaypointPhoto>> provideWaypointPhotosUseCase(
      DomainModule instance, GetWaypointPhotosUseCase getWaypointPhotosUseCase) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideWaypointPhotosUseCase(getWaypointPhotosUseCase));
  }

  @Override
  public SingleUseCase<Void, List<WaypointPhoto>> get() {
    // Calls the provider first, then the module, on every invocation.
    return provideWaypointPhotosUseCase(module, getWaypointPhotosUseCaseProvider.get());
  }
}
