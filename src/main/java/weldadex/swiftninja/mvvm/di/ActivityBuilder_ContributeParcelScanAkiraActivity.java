/*
 * Declares the subcomponent and Factory that inject ParcelScanAkiraActivity from
 * pickupdelivery.scan.views; create receives the activity and returns the injector whose inject
 * takes it.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.ParcelScanAkiraActivity;

public abstract class ActivityBuilder_ContributeParcelScanAkiraActivity {
  private ActivityBuilder_ContributeParcelScanAkiraActivity() {}

  /**
   * Returns the typed factory under the wildcard factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParcelScanAkiraActivitySubcomponent.Factory builder);

  public interface ParcelScanAkiraActivitySubcomponent extends AndroidInjector<ParcelScanAkiraActivity> {
    @Override
    void inject(ParcelScanAkiraActivity instance);

    /**
     * Factory bound to ParcelScanAkiraActivity only.
     */
    interface Factory extends AndroidInjector.Factory<ParcelScanAkiraActivity> {
      @Override
      AndroidInjector<ParcelScanAkiraActivity> create(ParcelScanAkiraActivity instance);
    }
  }
}
