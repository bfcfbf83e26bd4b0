/*
 * Supplies NVSharedPreferencesRepository, which AppModule builds from a Gson instance. Several
 * other factories in this package take a Provider of this same type as one of their inputs.
 */
package weldadex.swiftninja.mvvm.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class AppModule_ProvideNVSharedPreferencesRepositoryFactory implements Factory<NVSharedPreferencesRepository> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideNVSharedPreferencesRepositoryFactory(AppModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static AppModule_ProvideNVSharedPreferencesRepositoryFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideNVSharedPreferencesRepositoryFactory(module, gsonProvider);
  }

  public static NVSharedPreferencesRepository provideNVSharedPreferencesRepository(AppModule instance,
      Gson gson) {
    // Throws NullPointerException through Preconditions.checkNotNull when the module returns null.
    return Preconditions.checkNotNull(instance.provideNVSharedPreferencesRepository(gson));
  }

  @Override
  public NVSharedPreferencesRepository get() {
    // Gson is pulled from its Provider on each call and the module method is rerun. This class
    // keeps no repository instance of its own.
    return provideNVSharedPreferencesRepository(module, gsonProvider.get());
  }
}
