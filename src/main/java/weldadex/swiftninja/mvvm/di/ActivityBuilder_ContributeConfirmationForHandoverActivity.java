/*
 * Declares a dagger.android subcomponent for ConfirmationForHandoverActivity: the Factory creates
 * an injector bound to one activity instance, and bindAndroidInjectorFactory declares that Factory
 * under the generic AndroidInjector.Factory type used by AndroidInjection.inject.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity;

public abstract class ActivityBuilder_ContributeConfirmationForHandoverActivity {
  private ActivityBuilder_ContributeConfirmationForHandoverActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmationForHandoverActivitySubcomponent.Factory builder);

  public interface ConfirmationForHandoverActivitySubcomponent extends AndroidInjector<ConfirmationForHandoverActivity> {
    @Override
    void inject(ConfirmationForHandoverActivity instance);

    interface Factory extends AndroidInjector.Factory<ConfirmationForHandoverActivity> {
      @Override
      AndroidInjector<ConfirmationForHandoverActivity> create(ConfirmationForHandoverActivity instance);
    }
  }
}
