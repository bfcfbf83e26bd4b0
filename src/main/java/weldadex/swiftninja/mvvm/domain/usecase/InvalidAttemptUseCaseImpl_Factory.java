/*
 * Builds InvalidAttemptUseCaseImpl objects on demand. The three providers are stored when the
 * factory is made and are only called from get(). get() resolves the repository, bus and shared
 * preferences in that order and forwards them via newInstance to the constructor, giving a new use
 * case per call.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.mvvm.domain.repository.IInvalidAttemptRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


/**
 * Supplies InvalidAttemptUseCaseImpl from the IInvalidAttemptRepository interface, a RxBus
 * and shared preferences. Whether the bus instance is shared with other users depends on
 * busProvider.
 */
public final class InvalidAttemptUseCaseImpl_Factory implements Factory<InvalidAttemptUseCaseImpl> {
  private final Provider<IInvalidAttemptRepository> repositoryProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  public InvalidAttemptUseCaseImpl_Factory(Provider<IInvalidAttemptRepository> repositoryProvider,
      Provider<RxBus> busProvider, Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.busProvider = busProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static InvalidAttemptUseCaseImpl_Factory create(
      Provider<IInvalidAttemptRepository> repositoryProvider, Provider<RxBus> busProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new InvalidAttemptUseCaseImpl_Factory(repositoryProvider, busProvider, sharedPrefProvider);
  }

  /**
   * Direct construction path for callers that already hold the repository, bus and preferences;
   * the factory's own get() also goes through it.
   */
  public static InvalidAttemptUseCaseImpl newInstance(IInvalidAttemptRepository repository,
      RxBus bus, NVSharedPreferencesRepository sharedPref) {
    return new InvalidAttemptUseCaseImpl(repository, bus, sharedPref);
  }

  @Override
  public InvalidAttemptUseCaseImpl get() {
    // No instance is cached: two get() calls give two distinct use cases.
    return newInstance(repositoryProvider.get(), busProvider.get(), sharedPrefProvider.get());
  }
}
