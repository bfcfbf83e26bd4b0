/*
 * Supplies NVDriverApplication from AppModule: the factory keeps the module passed at
 * construction, and each get call asks that module for the application again, failing on a null
 * result.
 */
package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.NVDriverApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<NVDriverApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static NVDriverApplication provideApplication(AppModule instance) {
    // checkNotNullFromProvides throws if the module's method returned null, so this never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }

  @Override
  public NVDriverApplication get() {
    return provideApplication(module);
  }
}
