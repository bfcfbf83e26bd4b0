package weldadex.swiftninja.mvvm.di.modules;

import d8.a;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.MixPanelHelper;

import z7.f_2;

/**
 * Each get() calls the module method again with a freshly fetched preferences repository; nothing
 * here keeps the MixPanelHelper between calls.
 */
public final class AppModule_ProvideMixpanelInstanceFactory implements a<MixPanelHelper> {
  private final AppModule module;

  private final a<NVSharedPreferencesRepository> sharedPrefProvider;

  public AppModule_ProvideMixpanelInstanceFactory(AppModule module,
      a<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public MixPanelHelper get() {
    return provideMixpanelInstance(module, sharedPrefProvider.get());
  }

  public static AppModule_ProvideMixpanelInstanceFactory create(AppModule module,
      a<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new AppModule_ProvideMixpanelInstanceFactory(module, sharedPrefProvider);
  }

  /**
   * Static entry that skips the provider, so the module and preferences repository come straight
   * from the caller.
   */
  public static MixPanelHelper provideMixpanelInstance(AppModule instance,
      NVSharedPreferencesRepository sharedPrefImpl) {
    return f_2.e(instance.provideMixpanelInstance(sharedPrefImpl));
  }
}
