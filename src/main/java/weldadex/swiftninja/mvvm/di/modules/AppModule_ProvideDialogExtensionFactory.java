/*
 * Provides the DialogExtension from AppModule.provideDialogExtension and gives it the
 * shared-preferences repository. Each get() fetches that repository from its provider and calls
 * the module again; nothing is cached here.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.utils.DialogExtension;


public final class AppModule_ProvideDialogExtensionFactory implements Factory {
  private final AppModule module;

  private final Provider sharedPrefProvider;

  public AppModule_ProvideDialogExtensionFactory(AppModule module, Provider sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public DialogExtension get() {
    // The cast fails with ClassCastException if the provider yields another type.
    return provideDialogExtension(module, (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static AppModule_ProvideDialogExtensionFactory create(AppModule module,
      Provider sharedPrefProvider) {
    return new AppModule_ProvideDialogExtensionFactory(module, sharedPrefProvider);
  }

  public static DialogExtension provideDialogExtension(AppModule instance,
      NVSharedPreferencesRepository sharedPref) {
    // A null from the module throws NullPointerException here.
    return (DialogExtension) Preconditions.checkNotNullFromProvides(instance.provideDialogExtension(sharedPref));
  }
}
