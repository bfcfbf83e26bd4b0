/*
 * Injector contract for PickVerificationActivity in the pick package: the nested Factory turns the
 * activity into an AndroidInjector, and inject on that injector supplies the activity's
 * dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pick.PickVerificationActivity;

public abstract class ActivityBuilder_ContributePickVerificationActivity {
  private ActivityBuilder_ContributePickVerificationActivity() {}

  /**
   * Returns the typed factory widened to a wildcard.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickVerificationActivitySubcomponent.Factory builder);

  public interface PickVerificationActivitySubcomponent extends AndroidInjector<PickVerificationActivity> {
    @Override
    void inject(PickVerificationActivity instance);

    interface Factory extends AndroidInjector.Factory<PickVerificationActivity> {
      @Override
      AndroidInjector<PickVerificationActivity> create(PickVerificationActivity instance);
    }
  }
}
