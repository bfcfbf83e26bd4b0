/*
 * Supplies MutableLiveDataFactory by forwarding to AppModule.providesMutableLiveDataFactory. The
 * constructor and create both just store the module; the object comes from the module only when
 * get() runs, and again on each later call.
 */
package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.core.utils.factories.MutableLiveDataFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesMutableLiveDataFactoryFactory implements Factory<MutableLiveDataFactory> {
  private final AppModule module;

  public AppModule_ProvidesMutableLiveDataFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveDataFactory get() {
    return providesMutableLiveDataFactory(module);
  }

  public static AppModule_ProvidesMutableLiveDataFactoryFactory create(AppModule module) {
    return new AppModule_ProvidesMutableLiveDataFactoryFactory(module);
  }

  // A null from the module ends in NullPointerException rather than a null dependency.
  public static MutableLiveDataFactory providesMutableLiveDataFactory(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesMutableLiveDataFactory());
  }
}
