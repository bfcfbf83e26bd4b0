/*
 * Wires ReportIssueAkiraActivity into dependency injection through a dedicated subcomponent whose
 * factory creates the injector from the activity instance and is bound as an untyped
 * AndroidInjector.Factory.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraActivity;

public abstract class ActivityBuilder_ContributeReportIssueAkiraActivity {
  private ActivityBuilder_ContributeReportIssueAkiraActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportIssueAkiraActivitySubcomponent.Factory builder);

  /**
   * inject fills the dependencies of the ReportIssueAkiraActivity it receives.
   */
  public interface ReportIssueAkiraActivitySubcomponent extends AndroidInjector<ReportIssueAkiraActivity> {
    @Override
    void inject(ReportIssueAkiraActivity instance);

    interface Factory extends AndroidInjector.Factory<ReportIssueAkiraActivity> {
      @Override
      AndroidInjector<ReportIssueAkiraActivity> create(ReportIssueAkiraActivity instance);
    }
  }
}
