/*
 * Sets up injection for SummaryV2Activity: the nested factory turns an activity instance into an
 * injector, and the abstract method binds that factory as an untyped AndroidInjector.Factory.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2Activity;

public abstract class ActivityBuilder_ContributeSummaryV2Activity {
  private ActivityBuilder_ContributeSummaryV2Activity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SummaryV2ActivitySubcomponent.Factory builder);

  /**
   * inject fills the given SummaryV2Activity's dependencies.
   */
  public interface SummaryV2ActivitySubcomponent extends AndroidInjector<SummaryV2Activity> {
    @Override
    void inject(SummaryV2Activity instance);

    interface Factory extends AndroidInjector.Factory<SummaryV2Activity> {
      @Override
      AndroidInjector<SummaryV2Activity> create(SummaryV2Activity instance);
    }
  }
}
