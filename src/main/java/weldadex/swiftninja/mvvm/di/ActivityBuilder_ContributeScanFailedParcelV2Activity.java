/*
 * The activity injected is ScanFailedParcelActivity: its subcomponent declares inject, and the
 * nested factory, which builds the subcomponent from the activity instance, is bound under the
 * wildcard AndroidInjector.Factory type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pick.delivery.ScanFailedParcelActivity;

public abstract class ActivityBuilder_ContributeScanFailedParcelV2Activity {
  private ActivityBuilder_ContributeScanFailedParcelV2Activity() {}

  /**
   * A binding-only method with no body.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanFailedParcelActivitySubcomponent.Factory builder);

  public interface ScanFailedParcelActivitySubcomponent extends AndroidInjector<ScanFailedParcelActivity> {
    @Override
    void inject(ScanFailedParcelActivity instance);

    interface Factory extends AndroidInjector.Factory<ScanFailedParcelActivity> {
      @Override
      AndroidInjector<ScanFailedParcelActivity> create(ScanFailedParcelActivity instance);
    }
  }
}
