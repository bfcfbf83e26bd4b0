/*
 * Injector types for PenaltyGuidelinesActivity in penaltyv2, next to MyPenaltyActivity, which has
 * its own pair; the Factory builds an AndroidInjector from the activity and inject supplies its
 * dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.penaltyv2.PenaltyGuidelinesActivity;

public abstract class ActivityBuilder_ContributePenaltyGuidelinesActivity {
  private ActivityBuilder_ContributePenaltyGuidelinesActivity() {}

  /**
   * Widens the typed factory to the wildcard type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PenaltyGuidelinesActivitySubcomponent.Factory builder);

  public interface PenaltyGuidelinesActivitySubcomponent extends AndroidInjector<PenaltyGuidelinesActivity> {
    @Override
    void inject(PenaltyGuidelinesActivity instance);

    interface Factory extends AndroidInjector.Factory<PenaltyGuidelinesActivity> {
      @Override
      AndroidInjector<PenaltyGuidelinesActivity> create(PenaltyGuidelinesActivity instance);
    }
  }
}
