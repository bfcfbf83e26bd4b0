/*
 * Binds an injector factory for PudoPickupQrCodeInActivity: the factory receives the activity
 * instance and returns the injector that fills its fields, exposed under the wildcard factory
 * type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views.PudoPickupQrCodeInActivity;

public abstract class ActivityBuilder_ContributePudoPickupQrCodeInActivity {
  private ActivityBuilder_ContributePudoPickupQrCodeInActivity() {}

  /**
   * A binding declaration only; the abstract method has no body to run.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PudoPickupQrCodeInActivitySubcomponent.Factory builder);

  public interface PudoPickupQrCodeInActivitySubcomponent extends AndroidInjector<PudoPickupQrCodeInActivity> {
    @Override
    void inject(PudoPickupQrCodeInActivity instance);

    interface Factory extends AndroidInjector.Factory<PudoPickupQrCodeInActivity> {
      @Override
      AndroidInjector<PudoPickupQrCodeInActivity> create(PudoPickupQrCodeInActivity instance);
    }
  }
}
