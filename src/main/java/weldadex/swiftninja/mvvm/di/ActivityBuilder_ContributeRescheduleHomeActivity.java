package weldadex.swiftninja.mvvm.di;

import dagger.android.a;

/**
 * Declares types only: abstract, private constructor, no members with bodies, so it is never
 * instantiated.
 */
public abstract class ActivityBuilder_ContributeRescheduleHomeActivity {
  private ActivityBuilder_ContributeRescheduleHomeActivity() {}

  abstract a.a_2<?> bindAndroidInjectorFactory(RescheduleHomeActivitySubcomponent.Factory builder);

  public interface RescheduleHomeActivitySubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
