package weldadex.swiftninja.mvvm.di;

import dagger.android.a;

public abstract class ActivityBuilder_ContributeTutorialV2Activity {
  private ActivityBuilder_ContributeTutorialV2Activity() {}

  abstract a.a_2<?> bindAndroidInjectorFactory(TutorialV2ActivitySubcomponent.Factory builder);

  /**
   * inject accepts Object, so passing the wrong instance still compiles.
   */
  public interface TutorialV2ActivitySubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
