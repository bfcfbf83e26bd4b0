package weldadex.swiftninja.utils;

import me.a_2;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.f_2;

public final class DialogExtension_Factory implements f_2 {
  private final a_2 sharedPrefProvider;

  public DialogExtension_Factory(a_2 sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static DialogExtension_Factory create(a_2 sharedPrefProvider) {
    return new DialogExtension_Factory(sharedPrefProvider);
  }

  @Override
  public DialogExtension get() {
    // The provider result is cast unchecked, so a binding of any other type fails here with
    // ClassCastException, not when the factory is created.
    return newInstance((NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static DialogExtension newInstance(NVSharedPreferencesRepository sharedPref) {
    return new DialogExtension(sharedPref);
  }
}
