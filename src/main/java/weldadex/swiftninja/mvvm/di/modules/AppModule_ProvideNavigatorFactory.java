/*
 * Supplies the IntentNavigator binding from AppModule.provideNavigator, which combines the
 * shared-preferences repository with a DeliveryAttemptNavigator. Both dependencies are resolved
 * lazily in get(), preferences first, and the result passes a null check before it is returned.
 */
package weldadex.swiftninja.mvvm.di.modules;

import app.navigation.DeliveryAttemptNavigator;
import app.navigation.IntentNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideNavigatorFactory implements Factory<IntentNavigator> {
  private final AppModule module;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  /**
   * Source of the DeliveryAttemptNavigator that becomes the second argument to the module method.
   */
  private final Provider<DeliveryAttemptNavigator> lmNavigatorProvider;

  public AppModule_ProvideNavigatorFactory(AppModule module,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<DeliveryAttemptNavigator> lmNavigatorProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
    this.lmNavigatorProvider = lmNavigatorProvider;
  }

  public static AppModule_ProvideNavigatorFactory create(AppModule module,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<DeliveryAttemptNavigator> lmNavigatorProvider) {
    return new AppModule_ProvideNavigatorFactory(module, sharedPrefProvider, lmNavigatorProvider);
  }

  public static IntentNavigator provideNavigator(AppModule instance,
      NVSharedPreferencesRepository sharedPreferencesRepository,
      DeliveryAttemptNavigator lastMileNavigator) {
    // Arguments are passed through in declaration order. A null return from the module throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideNavigator(sharedPreferencesRepository, lastMileNavigator));
  }

  @Override
  public IntentNavigator get() {
    // Both Providers are read on every call, so each get() builds its navigator from freshly
    // resolved dependencies.
    return provideNavigator(module, sharedPrefProvider.get(), lmNavigatorProvider.get());
  }
}
