/*
 * Supplies the ObjectBox BoxStore from AppModule.provideObjectBoxStore and has no dependencies of
 * its own. Several repository factories in this package take a Provider<BoxStore>, and each get()
 * here calls the module again and null-checks the result.
 */
package weldadex.swiftninja.mvvm.di.modules;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideObjectBoxStoreFactory implements Factory<BoxStore> {
  private final AppModule module;

  public AppModule_ProvideObjectBoxStoreFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideObjectBoxStoreFactory create(AppModule module) {
    return new AppModule_ProvideObjectBoxStoreFactory(module);
  }

  public static BoxStore provideObjectBoxStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideObjectBoxStore());
  }

  @Override
  public BoxStore get() {
    return provideObjectBoxStore(module);
  }
}
