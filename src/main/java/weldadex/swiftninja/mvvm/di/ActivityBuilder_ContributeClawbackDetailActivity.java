/*
 * Declares a dagger.android subcomponent for ClawbackDetailActivity, with
 * bindAndroidInjectorFactory declaring its Factory under the generic AndroidInjector.Factory type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.clawback.detail.ClawbackDetailActivity;

public abstract class ActivityBuilder_ContributeClawbackDetailActivity {
  private ActivityBuilder_ContributeClawbackDetailActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClawbackDetailActivitySubcomponent.Factory builder);

  public interface ClawbackDetailActivitySubcomponent extends AndroidInjector<ClawbackDetailActivity> {
    @Override
    void inject(ClawbackDetailActivity instance);

    interface Factory extends AndroidInjector.Factory<ClawbackDetailActivity> {
      @Override
      AndroidInjector<ClawbackDetailActivity> create(ClawbackDetailActivity instance);
    }
  }
}
