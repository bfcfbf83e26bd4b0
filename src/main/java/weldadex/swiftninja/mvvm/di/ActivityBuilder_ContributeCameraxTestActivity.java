/*
 * Declares a dagger.android subcomponent for CameraActivity, whose Factory builds an injector for
 * one activity instance; bindAndroidInjectorFactory declares that Factory under the generic
 * AndroidInjector.Factory type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity;

public abstract class ActivityBuilder_ContributeCameraxTestActivity {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private ActivityBuilder_ContributeCameraxTestActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraActivitySubcomponent.Factory builder);

  public interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> {
    @Override
    void inject(CameraActivity instance);

    interface Factory extends AndroidInjector.Factory<CameraActivity> {
      @Override
      AndroidInjector<CameraActivity> create(CameraActivity instance);
    }
  }
}
