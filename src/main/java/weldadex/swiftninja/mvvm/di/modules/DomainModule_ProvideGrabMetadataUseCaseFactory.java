package weldadex.swiftninja.mvvm.di.modules;

import e7.f_2;

import java.util.List;

import weldadex.swiftninja.mvvm.domain.model.GrabMetadata;
import weldadex.swiftninja.mvvm.domain.usecase.GrabMetadataUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.base.SingleUseCase;

import x8.a;

/**
 * Exposes the Grab metadata use case as a SingleUseCase that takes Void input and yields a list of
 * GrabMetadata.
 */
public final class DomainModule_ProvideGrabMetadataUseCaseFactory implements a {
  private final DomainModule module;
  private final a<GrabMetadataUseCase> grabMetadataUseCaseProvider;

  public DomainModule_ProvideGrabMetadataUseCaseFactory(DomainModule module, a<GrabMetadataUseCase> grabMetadataUseCaseProvider) {
    this.module = module;
    this.grabMetadataUseCaseProvider = grabMetadataUseCaseProvider;
  }

  /**
   * The use case is resolved from its provider on every call, never at construction.
   */
  @Override
  public SingleUseCase<Void, List<GrabMetadata>> get() {
    return provideGrabMetadataUseCase(module, grabMetadataUseCaseProvider.get());
  }

  public static DomainModule_ProvideGrabMetadataUseCaseFactory create(DomainModule module, a<GrabMetadataUseCase> grabMetadataUseCaseProvider) {
    return new DomainModule_ProvideGrabMetadataUseCaseFactory(module, grabMetadataUseCaseProvider);
  }

  /**
   * Static form behind get(); the conversion to the SingleUseCase type happens inside the module.
   */
  public static SingleUseCase<Void, List<GrabMetadata>> provideGrabMetadataUseCase(DomainModule module, GrabMetadataUseCase gmuc) {
    return f_2.e(module.provideGrabMetadataUseCase(gmuc));
  }
}
