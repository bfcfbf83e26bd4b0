/*
 * Supplies a Moshi instance from AppModule.provideMoshi, which takes no dependencies. Both get()
 * and the static provideMoshi go through a null check that throws rather than returning null.
 */
package weldadex.swiftninja.mvvm.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final AppModule module;

  public AppModule_ProvideMoshiFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideMoshiFactory create(AppModule module) {
    return new AppModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshi());
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }
}
