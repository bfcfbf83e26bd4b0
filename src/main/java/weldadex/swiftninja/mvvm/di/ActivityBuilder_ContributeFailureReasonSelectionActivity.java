/*
 * Injector types for FailureReasonSelectionActivity from the pick package; it is a separate type
 * from FailureReasonActivity, so each has its own subcomponent and factory. The Factory's create
 * builds the injector from the activity.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pick.FailureReasonSelectionActivity;

public abstract class ActivityBuilder_ContributeFailureReasonSelectionActivity {
  private ActivityBuilder_ContributeFailureReasonSelectionActivity() {}

  /**
   * Widens the factory to a wildcard.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FailureReasonSelectionActivitySubcomponent.Factory builder);

  public interface FailureReasonSelectionActivitySubcomponent extends AndroidInjector<FailureReasonSelectionActivity> {
    @Override
    void inject(FailureReasonSelectionActivity instance);

    interface Factory extends AndroidInjector.Factory<FailureReasonSelectionActivity> {
      @Override
      AndroidInjector<FailureReasonSelectionActivity> create(FailureReasonSelectionActivity instance);
    }
  }
}
