package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

/**
 * Only declares types; the private constructor stops it from being instantiated or subclassed
 * elsewhere.
 */
public abstract class ActivityBuilder_ContributeTutorialActivity {
  private ActivityBuilder_ContributeTutorialActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorialActivitySubcomponent.Factory builder);

  public interface TutorialActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
