package weldadex.swiftninja.mvvm.di;

import dagger.android.a;

public abstract class ActivityBuilder_ContributeLoginActivity {
  private ActivityBuilder_ContributeLoginActivity() {}

  /**
   * The only constructor is private and nothing subclasses it, so this declaration is never
   * invoked on an instance.
   */
  abstract a.a_2<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  public interface LoginActivitySubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
