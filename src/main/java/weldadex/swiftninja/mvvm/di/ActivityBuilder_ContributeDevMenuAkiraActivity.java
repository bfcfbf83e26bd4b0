/*
 * Declares the injection pair for DevMenuAkiraActivity: a Factory that builds an AndroidInjector
 * from the activity, and a subcomponent whose inject accepts it.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuAkiraActivity;

public abstract class ActivityBuilder_ContributeDevMenuAkiraActivity {
  private ActivityBuilder_ContributeDevMenuAkiraActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DevMenuAkiraActivitySubcomponent.Factory builder);

  /**
   * Restates inject with the concrete activity type in place of the generic parameter.
   */
  public interface DevMenuAkiraActivitySubcomponent extends AndroidInjector<DevMenuAkiraActivity> {
    @Override
    void inject(DevMenuAkiraActivity instance);

    interface Factory extends AndroidInjector.Factory<DevMenuAkiraActivity> {
      @Override
      AndroidInjector<DevMenuAkiraActivity> create(DevMenuAkiraActivity instance);
    }
  }
}
