package weldadex.swiftninja.mvvm.di;

import dagger.android.a;

/**
 * Only declares types; the private constructor stops it from being instantiated or subclassed
 * elsewhere.
 */
public abstract class ActivityBuilder_ContributeTutorialActivity {
  private ActivityBuilder_ContributeTutorialActivity() {}

  abstract a.a_2<?> bindAndroidInjectorFactory(TutorialActivitySubcomponent.Factory builder);

  public interface TutorialActivitySubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
