/*
 * Injector types for ManualEntryForHandoverActivity in poh.manualentry: the nested Factory's
 * create takes the activity and returns an AndroidInjector, and that injector's inject accepts an
 * activity of the same type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.poh.manualentry.ManualEntryForHandoverActivity;

public abstract class ActivityBuilder_ContributeManualEntryForHandoverActivity {
  private ActivityBuilder_ContributeManualEntryForHandoverActivity() {}

  /**
   * Returns the typed factory widened to the wildcard type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManualEntryForHandoverActivitySubcomponent.Factory builder);

  public interface ManualEntryForHandoverActivitySubcomponent extends AndroidInjector<ManualEntryForHandoverActivity> {
    @Override
    void inject(ManualEntryForHandoverActivity instance);

    interface Factory extends AndroidInjector.Factory<ManualEntryForHandoverActivity> {
      @Override
      AndroidInjector<ManualEntryForHandoverActivity> create(ManualEntryForHandoverActivity instance);
    }
  }
}
