/*
 * Sets up injection for ScanAndDisplayActivity: the nested factory creates an injector from the
 * activity instance, and the abstract method binds that factory as an AndroidInjector.Factory<?>.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayActivity;

public abstract class ActivityBuilder_ContributeScanAndDisplayActivity {
  private ActivityBuilder_ContributeScanAndDisplayActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanAndDisplayActivitySubcomponent.Factory builder);

  /**
   * Each call of inject fills the dependencies of the activity passed in.
   */
  public interface ScanAndDisplayActivitySubcomponent extends AndroidInjector<ScanAndDisplayActivity> {
    @Override
    void inject(ScanAndDisplayActivity instance);

    interface Factory extends AndroidInjector.Factory<ScanAndDisplayActivity> {
      @Override
      AndroidInjector<ScanAndDisplayActivity> create(ScanAndDisplayActivity instance);
    }
  }
}
