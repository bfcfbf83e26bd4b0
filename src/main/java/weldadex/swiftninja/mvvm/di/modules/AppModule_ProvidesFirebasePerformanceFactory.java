/*
 * Supplies FirebasePerformance through AppModule.providesFirebasePerformance. The only state is
 * the module passed in at construction, and get() and the static method both route to the same
 * module call.
 */
package weldadex.swiftninja.mvvm.di.modules;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesFirebasePerformanceFactory implements Factory<FirebasePerformance> {
  private final AppModule module;

  public AppModule_ProvidesFirebasePerformanceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebasePerformance get() {
    return providesFirebasePerformance(module);
  }

  public static AppModule_ProvidesFirebasePerformanceFactory create(AppModule module) {
    return new AppModule_ProvidesFirebasePerformanceFactory(module);
  }

  // Static, so callers holding just a module can get the object without building a factory; a null
  // result throws NullPointerException.
  public static FirebasePerformance providesFirebasePerformance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesFirebasePerformance());
  }
}
