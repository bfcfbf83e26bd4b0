package weldadex.swiftninja.mvvm.di;

import dagger.android.a;

/**
 * Abstract with a private constructor, so it only declares the PenaltiesWorking subcomponent
 * types.
 */
public abstract class ActivityBuilder_ContributePenaltiesWorkingActivity {
  private ActivityBuilder_ContributePenaltiesWorkingActivity() {}

  abstract a.a_2<?> bindAndroidInjectorFactory(PenaltiesWorkingActivitySubcomponent.Factory builder);

  public interface PenaltiesWorkingActivitySubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
