/*
 * Despite the class name, the injected type here is SummaryActivity from the pickup summary
 * package; its Factory builds an injector from the activity, and inject supplies that activity's
 * dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity;

public abstract class ActivityBuilder_ContributeFailureReasonSummaryActivity {
  private ActivityBuilder_ContributeFailureReasonSummaryActivity() {}

  /**
   * Takes the SummaryActivity factory, not a failure-reason one.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SummaryActivitySubcomponent.Factory builder);

  public interface SummaryActivitySubcomponent extends AndroidInjector<SummaryActivity> {
    @Override
    void inject(SummaryActivity instance);

    interface Factory extends AndroidInjector.Factory<SummaryActivity> {
      @Override
      AndroidInjector<SummaryActivity> create(SummaryActivity instance);
    }
  }
}
