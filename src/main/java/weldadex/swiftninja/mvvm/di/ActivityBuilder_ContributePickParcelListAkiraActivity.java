/*
 * Injector contract for PickParcelListAkiraActivity in pick.pickup.akira.pickParcelsList: the
 * nested Factory builds an AndroidInjector from the activity, and that injector's inject accepts
 * the same activity type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListAkiraActivity;

public abstract class ActivityBuilder_ContributePickParcelListAkiraActivity {
  private ActivityBuilder_ContributePickParcelListAkiraActivity() {}

  /**
   * Widens the typed factory to a wildcard, so its activity type is hidden in the signature.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickParcelListAkiraActivitySubcomponent.Factory builder);

  public interface PickParcelListAkiraActivitySubcomponent extends AndroidInjector<PickParcelListAkiraActivity> {
    @Override
    void inject(PickParcelListAkiraActivity instance);

    interface Factory extends AndroidInjector.Factory<PickParcelListAkiraActivity> {
      @Override
      AndroidInjector<PickParcelListAkiraActivity> create(PickParcelListAkiraActivity instance);
    }
  }
}
