/*
 * Injector types for InputFailureReasonRequirementsActivity from the pickup summaryv3 inputfrr
 * package; the nested Factory's create builds the AndroidInjector from the activity, and that
 * injector's inject accepts the same activity type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsActivity;

public abstract class ActivityBuilder_ContributeInputFailureReasonRequirementsActivity {
  private ActivityBuilder_ContributeInputFailureReasonRequirementsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InputFailureReasonRequirementsActivitySubcomponent.Factory builder);

  /**
   * Subcomponent typed to this activity, so its inject accepts nothing else.
   */
  public interface InputFailureReasonRequirementsActivitySubcomponent extends AndroidInjector<InputFailureReasonRequirementsActivity> {
    @Override
    void inject(InputFailureReasonRequirementsActivity instance);

    interface Factory extends AndroidInjector.Factory<InputFailureReasonRequirementsActivity> {
      @Override
      AndroidInjector<InputFailureReasonRequirementsActivity> create(InputFailureReasonRequirementsActivity instance);
    }
  }
}
