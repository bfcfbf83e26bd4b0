/*
 * Declares a raw-typed injector subcomponent for the debug activity, with a factory whose create
 * call yields that injector, and an abstract binding that exposes the factory.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the debug activity subcomponent.
 */
public abstract class ActivityBuilder_ContributeDebugActivity {

  /**
   * Private constructor, so the class is never instantiated and only holds declarations.
   */
  private ActivityBuilder_ContributeDebugActivity() {}

  public interface DebugActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebugActivitySubcomponent.Factory builder);
}
