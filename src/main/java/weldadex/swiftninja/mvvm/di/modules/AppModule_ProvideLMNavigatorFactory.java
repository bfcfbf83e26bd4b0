/*
 * Supplies a DeliveryAttemptNavigator by taking a shared-preferences repository and a
 * DeliveryAttemptUseCase from two providers and passing them to AppModule.provideLMNavigator. The
 * providers are read only inside get(), preferences first. The static helper casts the module's
 * result and rejects null with a NullPointerException. Nothing is cached, so each get() calls the
 * module again.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.navigation.DeliveryAttemptNavigator;
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideLMNavigatorFactory implements Factory {
  private final AppModule module;

  private final Provider sharedPrefProvider;

  private final Provider deliveryAttemptUseCaseProvider;

  public AppModule_ProvideLMNavigatorFactory(AppModule module, Provider sharedPrefProvider,
      Provider deliveryAttemptUseCaseProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
    this.deliveryAttemptUseCaseProvider = deliveryAttemptUseCaseProvider;
  }

  public static AppModule_ProvideLMNavigatorFactory create(AppModule module,
      Provider sharedPrefProvider, Provider deliveryAttemptUseCaseProvider) {
    return new AppModule_ProvideLMNavigatorFactory(module, sharedPrefProvider, deliveryAttemptUseCaseProvider);
  }

  /**
   * Static entry point shared by get() and by callers that already hold the preferences repository
   * and the use case.
   */
  public static DeliveryAttemptNavigator provideLMNavigator(AppModule instance,
      NVSharedPreferencesRepository sharedPreferencesRepository,
      DeliveryAttemptUseCase deliveryAttemptUseCase) {
    return (DeliveryAttemptNavigator) Preconditions.checkNotNull(instance.provideLMNavigator(sharedPreferencesRepository, deliveryAttemptUseCase));
  }

  @Override
  public DeliveryAttemptNavigator get() {
    return provideLMNavigator(module, (NVSharedPreferencesRepository) sharedPrefProvider.get(), (DeliveryAttemptUseCase) deliveryAttemptUseCaseProvider.get());
  }
}
