/*
 * Connects SplashActivity to dependency injection through a subcomponent created per instance by
 * the nested factory, which is bound as an AndroidInjector.Factory<?>.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity;

public abstract class ActivityBuilder_ContributeSplashActivity {
  /**
   * Abstract with a private constructor, so never instantiated.
   */
  private ActivityBuilder_ContributeSplashActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Override
    void inject(SplashActivity instance);

    interface Factory extends AndroidInjector.Factory<SplashActivity> {
      @Override
      AndroidInjector<SplashActivity> create(SplashActivity instance);
    }
  }
}
