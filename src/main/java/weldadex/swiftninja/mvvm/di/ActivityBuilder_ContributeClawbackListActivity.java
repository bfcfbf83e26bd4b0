/*
 * Declares a dagger.android subcomponent for ClawbackListActivity; bindAndroidInjectorFactory
 * declares its Factory under the generic AndroidInjector.Factory type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListActivity;

public abstract class ActivityBuilder_ContributeClawbackListActivity {
  private ActivityBuilder_ContributeClawbackListActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClawbackListActivitySubcomponent.Factory builder);

  public interface ClawbackListActivitySubcomponent extends AndroidInjector<ClawbackListActivity> {
    @Override
    void inject(ClawbackListActivity instance);

    interface Factory extends AndroidInjector.Factory<ClawbackListActivity> {
      @Override
      AndroidInjector<ClawbackListActivity> create(ClawbackListActivity instance);
    }
  }
}
