/*
 * Supplies PenaltiesUseCase instances from one provider of the concrete PenaltiesRepositoryImpl
 * class. Each get() resolves that provider and constructs a new use case through newInstance.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.PenaltiesRepositoryImpl;


public final class PenaltiesUseCase_Factory implements Factory<PenaltiesUseCase> {
  /**
   * Typed to the implementation class, so the binding must yield a PenaltiesRepositoryImpl or a
   * subclass of it.
   */
  private final Provider<PenaltiesRepositoryImpl> penaltiesRepositoryProvider;

  public PenaltiesUseCase_Factory(Provider<PenaltiesRepositoryImpl> penaltiesRepositoryProvider) {
    this.penaltiesRepositoryProvider = penaltiesRepositoryProvider;
  }

  public static PenaltiesUseCase_Factory create(
      Provider<PenaltiesRepositoryImpl> penaltiesRepositoryProvider) {
    return new PenaltiesUseCase_Factory(penaltiesRepositoryProvider);
  }

  public static PenaltiesUseCase newInstance(PenaltiesRepositoryImpl penaltiesRepository) {
    return new PenaltiesUseCase(penaltiesRepository);
  }

  @Override
  public PenaltiesUseCase get() {
    return newInstance(penaltiesRepositoryProvider.get());
  }
}
