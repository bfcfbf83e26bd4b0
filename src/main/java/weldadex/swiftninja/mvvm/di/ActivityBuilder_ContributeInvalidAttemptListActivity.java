/*
 * Injector contract for InvalidAttemptListActivity from invalidattempt.list: the Factory turns the
 * activity into its AndroidInjector, whose inject accepts that activity to supply its
 * dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListActivity;

public abstract class ActivityBuilder_ContributeInvalidAttemptListActivity {
  private ActivityBuilder_ContributeInvalidAttemptListActivity() {}

  /**
   * Returns the typed factory as a wildcard factory, so it fits beside other activities'
   * factories.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvalidAttemptListActivitySubcomponent.Factory builder);

  public interface InvalidAttemptListActivitySubcomponent extends AndroidInjector<InvalidAttemptListActivity> {
    @Override
    void inject(InvalidAttemptListActivity instance);

    interface Factory extends AndroidInjector.Factory<InvalidAttemptListActivity> {
      @Override
      AndroidInjector<InvalidAttemptListActivity> create(InvalidAttemptListActivity instance);
    }
  }
}
