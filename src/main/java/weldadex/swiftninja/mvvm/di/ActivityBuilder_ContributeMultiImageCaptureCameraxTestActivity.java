/*
 * Despite the class name, the injected type is MultiImageCameraActivity from the camerax package;
 * its Factory builds the AndroidInjector from the activity, and inject supplies its dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.camerax.MultiImageCameraActivity;

public abstract class ActivityBuilder_ContributeMultiImageCaptureCameraxTestActivity {
  private ActivityBuilder_ContributeMultiImageCaptureCameraxTestActivity() {}

  /**
   * Takes the MultiImageCameraActivity factory and returns it as a wildcard factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultiImageCameraActivitySubcomponent.Factory builder);

  public interface MultiImageCameraActivitySubcomponent extends AndroidInjector<MultiImageCameraActivity> {
    @Override
    void inject(MultiImageCameraActivity instance);

    interface Factory extends AndroidInjector.Factory<MultiImageCameraActivity> {
      @Override
      AndroidInjector<MultiImageCameraActivity> create(MultiImageCameraActivity instance);
    }
  }
}
