package weldadex.swiftninja.mvvm.domain.usecase;

import provider.DependencyProvider;

import bus.MessageBus;
import weldadex.swiftninja.core.mvvm.domain.repository.IInvalidAttemptRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import factory.ComponentProvider;

/**
 * Supplies InvalidAttemptUseCaseImpl from the IInvalidAttemptRepository interface, a MessageBus
 * and shared preferences. Whether the bus instance is shared with other users depends on
 * busProvider.
 */
public final class InvalidAttemptUseCaseImpl_Factory implements ComponentProvider<InvalidAttemptUseCaseImpl> {
  private final DependencyProvider<IInvalidAttemptRepository> repositoryProvider;

  private final DependencyProvider<MessageBus> busProvider;

  private final DependencyProvider<NVSharedPreferencesRepository> sharedPrefProvider;

  public InvalidAttemptUseCaseImpl_Factory(DependencyProvider<IInvalidAttemptRepository> repositoryProvider,
      DependencyProvider<MessageBus> busProvider, DependencyProvider<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.busProvider = busProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static InvalidAttemptUseCaseImpl_Factory create(
      DependencyProvider<IInvalidAttemptRepository> repositoryProvider, DependencyProvider<MessageBus> busProvider,
      DependencyProvider<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new InvalidAttemptUseCaseImpl_Factory(repositoryProvider, busProvider, sharedPrefProvider);
  }

  /**
   * Direct construction path. Arguments follow the constructor order: repository, bus,
   * preferences.
   */
  public static InvalidAttemptUseCaseImpl newInstance(IInvalidAttemptRepository repository,
      MessageBus bus, NVSharedPreferencesRepository sharedPref) {
    return new InvalidAttemptUseCaseImpl(repository, bus, sharedPref);
  }

  @Override
  public InvalidAttemptUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), busProvider.get(), sharedPrefProvider.get());
  }
}
