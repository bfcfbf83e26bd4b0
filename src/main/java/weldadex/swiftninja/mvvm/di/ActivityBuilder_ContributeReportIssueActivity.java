/*
 * Declares injection for ReportIssueActivity: its subcomponent injects the activity, and the
 * subcomponent's factory, built from the activity instance, is bound as a wildcard
 * AndroidInjector.Factory.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueActivity;

public abstract class ActivityBuilder_ContributeReportIssueActivity {
  /**
   * No instance can exist, since the class is abstract and its constructor private.
   */
  private ActivityBuilder_ContributeReportIssueActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportIssueActivitySubcomponent.Factory builder);

  public interface ReportIssueActivitySubcomponent extends AndroidInjector<ReportIssueActivity> {
    @Override
    void inject(ReportIssueActivity instance);

    interface Factory extends AndroidInjector.Factory<ReportIssueActivity> {
      @Override
      AndroidInjector<ReportIssueActivity> create(ReportIssueActivity instance);
    }
  }
}
