/*
 * Declares the injection pair for InvalidAttemptAppealActivity: a Factory that builds an
 * AndroidInjector from the activity and a subcomponent whose inject accepts that activity; the
 * details and list activities have separate pairs.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptAppealActivity;

public abstract class ActivityBuilder_ContributeInvalidAttemptAppealActivity {
  private ActivityBuilder_ContributeInvalidAttemptAppealActivity() {}

  /**
   * Widens the typed factory to the wildcard type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvalidAttemptAppealActivitySubcomponent.Factory builder);

  public interface InvalidAttemptAppealActivitySubcomponent extends AndroidInjector<InvalidAttemptAppealActivity> {
    @Override
    void inject(InvalidAttemptAppealActivity instance);

    interface Factory extends AndroidInjector.Factory<InvalidAttemptAppealActivity> {
      @Override
      AndroidInjector<InvalidAttemptAppealActivity> create(InvalidAttemptAppealActivity instance);
    }
  }
}
