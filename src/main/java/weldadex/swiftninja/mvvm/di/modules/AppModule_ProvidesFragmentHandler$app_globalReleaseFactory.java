/*
 * Supplies the FragmentHandler by calling providesFragmentHandler$app_globalRelease on the stored
 * AppModule. The factory keeps only the module reference and builds nothing itself, so each get()
 * repeats the module call.
 */
package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.mvvm.dialogs.FragmentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesFragmentHandler$app_globalReleaseFactory implements Factory<FragmentHandler> {
  private final AppModule module;

  public AppModule_ProvidesFragmentHandler$app_globalReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FragmentHandler get() {
    return providesFragmentHandler$app_globalRelease(module);
  }

  public static AppModule_ProvidesFragmentHandler$app_globalReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvidesFragmentHandler$app_globalReleaseFactory(module);
  }

  // The name matches the module method exactly, including the $app_globalRelease suffix, so
  // renaming one without the other breaks this call. A null result throws NullPointerException.
  public static FragmentHandler providesFragmentHandler$app_globalRelease(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesFragmentHandler$app_globalRelease());
  }
}
