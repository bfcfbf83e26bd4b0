package weldadex.swiftninja.mvvm.di.modules;

import app.prefs.PrefsStore;

import injection.ComponentProvider;
import injection.ProvisionChecks;

/**
 * Supplies PrefsStore from the module's provideSharedPreferencesRepoistory. There are no providers
 * and no instance is kept here, so each get() calls the module again.
 */
public final class AppModule_ProvideSharedPreferencesRepoistoryFactory implements ComponentProvider {
  private final AppModule module;

  public AppModule_ProvideSharedPreferencesRepoistoryFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideSharedPreferencesRepoistoryFactory create(AppModule module) {
    return new AppModule_ProvideSharedPreferencesRepoistoryFactory(module);
  }

  public static PrefsStore provideSharedPreferencesRepoistory(AppModule instance) {
    return (PrefsStore) ProvisionChecks.checkNotNull(instance.provideSharedPreferencesRepoistory());
  }

  @Override
  public PrefsStore get() {
    return provideSharedPreferencesRepoistory(module);
  }
}
