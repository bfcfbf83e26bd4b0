package weldadex.swiftninja.mvvm.di;

import dagger.android.a;

/**
 * Never instantiated, because it is abstract and has only a private constructor; it just declares
 * types.
 */
public abstract class ActivityBuilder_ContributeDevMenuActivity {
  private ActivityBuilder_ContributeDevMenuActivity() {}

  abstract a.a_2<?> bindAndroidInjectorFactory(DevMenuActivitySubcomponent.Factory builder);

  /**
   * inject takes Object, so the compiler does not check which instance is passed.
   */
  public interface DevMenuActivitySubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
