/*
 * Injector types for InvalidAttemptDetailsActivity in the invalidattempt package: create on the
 * nested Factory takes the activity and returns the subcomponent, and inject on it takes an
 * activity of the same type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptDetailsActivity;

public abstract class ActivityBuilder_ContributeInvalidAttemptDetailsActivity {
  private ActivityBuilder_ContributeInvalidAttemptDetailsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvalidAttemptDetailsActivitySubcomponent.Factory builder);

  public interface InvalidAttemptDetailsActivitySubcomponent extends AndroidInjector<InvalidAttemptDetailsActivity> {
    @Override
    void inject(InvalidAttemptDetailsActivity instance);

    /**
     * Narrows the library factory to this activity.
     */
    interface Factory extends AndroidInjector.Factory<InvalidAttemptDetailsActivity> {
      @Override
      AndroidInjector<InvalidAttemptDetailsActivity> create(InvalidAttemptDetailsActivity instance);
    }
  }
}
