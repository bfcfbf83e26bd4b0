/*
 * Builds DialogExtension objects through Dagger's Factory interface, taking an
 * NVSharedPreferencesRepository from the stored provider each time get() is called.
 */
package weldadex.swiftninja.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class DialogExtension_Factory implements Factory {
  private final Provider sharedPrefProvider;

  public DialogExtension_Factory(Provider sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static DialogExtension_Factory create(Provider sharedPrefProvider) {
    return new DialogExtension_Factory(sharedPrefProvider);
  }

  @Override
  public DialogExtension get() {
    // The provider is untyped, so its result is cast. Each call builds a new DialogExtension,
    // because this factory keeps no cached instance.
    return newInstance((NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static DialogExtension newInstance(NVSharedPreferencesRepository sharedPref) {
    return new DialogExtension(sharedPref);
  }
}
