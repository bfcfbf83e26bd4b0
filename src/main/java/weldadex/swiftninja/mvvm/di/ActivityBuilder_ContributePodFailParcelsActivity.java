package weldadex.swiftninja.mvvm.di;

import dagger.android.a;

public abstract class ActivityBuilder_ContributePodFailParcelsActivity {
  private ActivityBuilder_ContributePodFailParcelsActivity() {}

  abstract a.a_2<?> bindAndroidInjectorFactory(PodFailParcelActivitySubcomponent.Factory builder);

  /**
   * Both inject and create take Object, so type mismatches surface only at runtime, not when
   * compiling.
   */
  public interface PodFailParcelActivitySubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
