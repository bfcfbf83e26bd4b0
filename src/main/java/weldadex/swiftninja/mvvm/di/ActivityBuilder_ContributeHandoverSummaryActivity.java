/*
 * Declares the injection pair for HandoverSummaryActivity from the poh.handoversummary package: a
 * subcomponent whose inject takes the activity, and a Factory whose create produces that
 * subcomponent.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryActivity;

public abstract class ActivityBuilder_ContributeHandoverSummaryActivity {
  private ActivityBuilder_ContributeHandoverSummaryActivity() {}

  /**
   * Takes that Factory and returns it widened to a wildcard factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HandoverSummaryActivitySubcomponent.Factory builder);

  public interface HandoverSummaryActivitySubcomponent extends AndroidInjector<HandoverSummaryActivity> {
    @Override
    void inject(HandoverSummaryActivity instance);

    interface Factory extends AndroidInjector.Factory<HandoverSummaryActivity> {
      @Override
      AndroidInjector<HandoverSummaryActivity> create(HandoverSummaryActivity instance);
    }
  }
}
