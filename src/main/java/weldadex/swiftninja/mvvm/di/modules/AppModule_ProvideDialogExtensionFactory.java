package weldadex.swiftninja.mvvm.di.modules;

import me.a_2;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.utils.DialogExtension;

import yd.e_2;
import yd.f_2;

/**
 * The only dependency is shared preferences. Each get() reads that provider and asks AppModule for
 * a new DialogExtension.
 */
public final class AppModule_ProvideDialogExtensionFactory implements f_2 {
  private final AppModule module;

  private final a_2 sharedPrefProvider;

  public AppModule_ProvideDialogExtensionFactory(AppModule module, a_2 sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public DialogExtension get() {
    return provideDialogExtension(module, (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static AppModule_ProvideDialogExtensionFactory create(AppModule module,
      a_2 sharedPrefProvider) {
    return new AppModule_ProvideDialogExtensionFactory(module, sharedPrefProvider);
  }

  public static DialogExtension provideDialogExtension(AppModule instance,
      NVSharedPreferencesRepository sharedPref) {
    // The cast to DialogExtension fails at run time if the module call, after e_2.e, yields
    // another type.
    return (DialogExtension) e_2.e(instance.provideDialogExtension(sharedPref));
  }
}
