/*
 * Injector contract for FailureReasonActivity in views.activities: the Factory turns the activity
 * into an AndroidInjector, and that injector's inject takes the activity to supply its members.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.views.activities.FailureReasonActivity;

public abstract class ActivityBuilder_ContributeFailureReasonActivity {
  private ActivityBuilder_ContributeFailureReasonActivity() {}

  /**
   * Returns the typed factory under the wildcard type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FailureReasonActivitySubcomponent.Factory builder);

  public interface FailureReasonActivitySubcomponent extends AndroidInjector<FailureReasonActivity> {
    @Override
    void inject(FailureReasonActivity instance);

    interface Factory extends AndroidInjector.Factory<FailureReasonActivity> {
      @Override
      AndroidInjector<FailureReasonActivity> create(FailureReasonActivity instance);
    }
  }
}
