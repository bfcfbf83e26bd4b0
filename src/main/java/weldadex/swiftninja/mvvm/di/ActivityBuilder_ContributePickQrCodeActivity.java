/*
 * Declares the subcomponent and Factory that inject PickQrCodeActivity; PickQrCodeAkiraActivity is
 * a different type with its own pair. create takes the activity and returns its injector.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.PickQrCodeActivity;

public abstract class ActivityBuilder_ContributePickQrCodeActivity {
  private ActivityBuilder_ContributePickQrCodeActivity() {}

  /**
   * Returns the typed factory as a wildcard factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickQrCodeActivitySubcomponent.Factory builder);

  public interface PickQrCodeActivitySubcomponent extends AndroidInjector<PickQrCodeActivity> {
    @Override
    void inject(PickQrCodeActivity instance);

    interface Factory extends AndroidInjector.Factory<PickQrCodeActivity> {
      @Override
      AndroidInjector<PickQrCodeActivity> create(PickQrCodeActivity instance);
    }
  }
}
