/*
 * Exposes the PrefsStore returned by AppModule.provideSharedPreferencesRepoistory, with no
 * dependencies of its own and a null check on the result.
 */
package weldadex.swiftninja.mvvm.di.modules;

import app.prefs.PrefsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPreferencesRepoistoryFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideSharedPreferencesRepoistoryFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideSharedPreferencesRepoistoryFactory create(AppModule module) {
    return new AppModule_ProvideSharedPreferencesRepoistoryFactory(module);
  }

  public static PrefsStore provideSharedPreferencesRepoistory(AppModule instance) {
    // checkNotNull throws NullPointerException if the module returns null; no instance is kept
    // here.
    return (PrefsStore) Preconditions.checkNotNull(instance.provideSharedPreferencesRepoistory());
  }

  @Override
  public PrefsStore get() {
    return provideSharedPreferencesRepoistory(module);
  }
}
