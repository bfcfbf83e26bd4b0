/*
 * Injector types for PickQrCodeAkiraActivity from the pick.pickup.akira.qrCodeVerfication package;
 * Factory.create takes the activity and returns the subcomponent whose inject accepts an activity
 * of that type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQrCodeAkiraActivity;

public abstract class ActivityBuilder_ContributePickQrCodeAkiraActivity {
  private ActivityBuilder_ContributePickQrCodeAkiraActivity() {}

  /**
   * Widens this factory to the wildcard type shared with the plain PickQrCodeActivity factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickQrCodeAkiraActivitySubcomponent.Factory builder);

  public interface PickQrCodeAkiraActivitySubcomponent extends AndroidInjector<PickQrCodeAkiraActivity> {
    @Override
    void inject(PickQrCodeAkiraActivity instance);

    interface Factory extends AndroidInjector.Factory<PickQrCodeAkiraActivity> {
      @Override
      AndroidInjector<PickQrCodeAkiraActivity> create(PickQrCodeAkiraActivity instance);
    }
  }
}
