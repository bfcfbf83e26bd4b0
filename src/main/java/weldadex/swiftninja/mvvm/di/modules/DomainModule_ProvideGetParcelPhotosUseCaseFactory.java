/*
 * Supplies SingleUseCase<Void, List<ParcelPhoto>>: get() obtains a GetParcelPhotosUseCase from its
 * provider, passes it to DomainModule.provideGetParcelPhotosUseCase and returns that method's
 * result after a null check. The module and provider never change after construction.
 */
package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetParcelPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;


public final class DomainModule_ProvideGetParcelPhotosUseCaseFactory
    implements Factory<SingleUseCase<Void, List<ParcelPhoto>>> {
  private final DomainModule module;

  /**
   * Read only inside get(), once per call, so its scoping decides whether use case instances are
   * shared.
   */
  private final Provider<GetParcelPhotosUseCase> getParcelPhotosUseCaseProvider;

  public DomainModule_ProvideGetParcelPhotosUseCaseFactory(
      DomainModule module, Provider<GetParcelPhotosUseCase> getParcelPhotosUseCaseProvider) {
    this.module = module;
    this.getParcelPhotosUseCaseProvider = getParcelPhotosUseCaseProvider;
  }

  public static DomainModule_ProvideGetParcelPhotosUseCaseFactory create(
      DomainModule module, Provider<GetParcelPhotosUseCase> getParcelPhotosUseCaseProvider) {
    return new DomainModule_ProvideGetParcelPhotosUseCaseFactory(
        module, getParcelPhotosUseCaseProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw, so this never returns
   * null.
   */
  public static SingleUseCase<Void, List<ParcelPhoto>> provideGetParcelPhotosUseCase(
      DomainModule instance, GetParcelPhotosUseCase getParcelPhotosUseCase) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetParcelPhotosUseCase(getParcelPhotosUseCase));
  }

  @Override
  public SingleUseCase<Void, List<ParcelPhoto>> get() {
    // Nothing is stored between calls; each call rebuilds the chain.
    return provideGetParcelPhotosUseCase(module, getParcelPhotosUseCaseProvider.get());
  }
}
