/*
 * Declares injection for ScanStampActivity: its subcomponent injects that activity, and the
 * factory that creates the subcomponent from the instance is bound generically.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.views.ScanStampActivity;

public abstract class ActivityBuilder_ContributeScanStampActivity {
  private ActivityBuilder_ContributeScanStampActivity() {}

  /**
   * Exposes the ScanStampActivity factory under the wildcard factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanStampActivitySubcomponent.Factory builder);

  public interface ScanStampActivitySubcomponent extends AndroidInjector<ScanStampActivity> {
    @Override
    void inject(ScanStampActivity instance);

    interface Factory extends AndroidInjector.Factory<ScanStampActivity> {
      @Override
      AndroidInjector<ScanStampActivity> create(ScanStampActivity instance);
    }
  }
}
