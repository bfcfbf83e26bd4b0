/*
 * Supplies SingleUseCase<List<Long>, List<Parcel>>, a use case typed to take a list of Long values
 * and yield a list of Parcel. get() fetches a GetParcelsUseCase from its provider and passes it to
 * DomainModule, which picks the returned object.
 */
package weldadex.swiftninja.mvvm.di.modules;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase;


public final class DomainModule_ProvideGetParcelsUseCaseFactory
    implements Factory<SingleUseCase<List<Long>, List<Parcel>>> {
  private final DomainModule module;

  /**
   * Not read until get() is called, so building this factory does not create the use case.
   */
  private final Provider<GetParcelsUseCase> getParcelsUseCaseProvider;

  public DomainModule_ProvideGetParcelsUseCaseFactory(
      DomainModule module, Provider<GetParcelsUseCase> getParcelsUseCaseProvider) {
    this.module = module;
    this.getParcelsUseCaseProvider = getParcelsUseCaseProvider;
  }

  public static DomainModule_ProvideGetParcelsUseCaseFactory create(
      DomainModule module, Provider<GetParcelsUseCase> getParcelsUseCaseProvider) {
    return new DomainModule_ProvideGetParcelsUseCaseFactory(module, getParcelsUseCaseProvider);
  }

  public static SingleUseCase<List<Long>, List<Parcel>> provideGetParcelsUseCase(
      DomainModule instance, GetParcelsUseCase getParcelsUseCase) {
    // checkNotNullFromProvides turns a null module result into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideGetParcelsUseCase(getParcelsUseCase));
  }

  @Override
  public SingleUseCase<List<Long>, List<Parcel>> get() {
    return provideGetParcelsUseCase(module, getParcelsUseCaseProvider.get());
  }
}
