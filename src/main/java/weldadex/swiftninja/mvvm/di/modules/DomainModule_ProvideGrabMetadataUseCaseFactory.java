/*
 * Turns a GrabMetadataUseCase into a SingleUseCase that takes no input (Void) and yields a list of
 * GrabMetadata, through the module method. Each get call draws the use case from its provider,
 * then the static method calls the module and null-checks the result.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

import weldadex.swiftninja.mvvm.domain.model.GrabMetadata;
import weldadex.swiftninja.mvvm.domain.usecase.GrabMetadataUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;


public final class DomainModule_ProvideGrabMetadataUseCaseFactory implements Factory {
  private final DomainModule module;
  private final Provider<GrabMetadataUseCase> grabMetadataUseCaseProvider;

  public DomainModule_ProvideGrabMetadataUseCaseFactory(DomainModule module, Provider<GrabMetadataUseCase> grabMetadataUseCaseProvider) {
    this.module = module;
    this.grabMetadataUseCaseProvider = grabMetadataUseCaseProvider;
  }

  @Override
  public SingleUseCase<Void, List<GrabMetadata>> get() {
    // The provider is read before the module call, so a failure while building the use case
    // surfaces before the module runs.
    return provideGrabMetadataUseCase(module, grabMetadataUseCaseProvider.get());
  }

  public static DomainModule_ProvideGrabMetadataUseCaseFactory create(DomainModule module, Provider<GrabMetadataUseCase> grabMetadataUseCaseProvider) {
    return new DomainModule_ProvideGrabMetadataUseCaseFactory(module, grabMetadataUseCaseProvider);
  }

  public static SingleUseCase<Void, List<GrabMetadata>> provideGrabMetadataUseCase(DomainModule module, GrabMetadataUseCase gmuc) {
    return Preconditions.checkNotNullFromProvides(module.provideGrabMetadataUseCase(gmuc));
  }
}
