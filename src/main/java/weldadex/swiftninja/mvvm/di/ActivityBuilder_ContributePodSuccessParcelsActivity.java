package weldadex.swiftninja.mvvm.di;

import dagger.android.a;

/**
 * Holds type declarations only; the private constructor prevents any instance or outside subclass.
 */
public abstract class ActivityBuilder_ContributePodSuccessParcelsActivity {
  private ActivityBuilder_ContributePodSuccessParcelsActivity() {}

  abstract a.a_2<?> bindAndroidInjectorFactory(PodSuccessParcelActivitySubcomponent.Factory builder);

  public interface PodSuccessParcelActivitySubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
