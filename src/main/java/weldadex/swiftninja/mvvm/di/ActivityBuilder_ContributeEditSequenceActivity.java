/*
 * Declares a raw-typed injector subcomponent for the edit sequence activity, with a factory whose
 * create call yields that injector, and an abstract binding that exposes the factory.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the edit sequence activity subcomponent.
 */
public abstract class ActivityBuilder_ContributeEditSequenceActivity {

  /**
   * Private constructor, so the class is never instantiated and only holds declarations.
   */
  private ActivityBuilder_ContributeEditSequenceActivity() {}

  public interface EditSequenceActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditSequenceActivitySubcomponent.Factory builder);
}
