/*
 * Injector contract for ImplantManifestScanActivity: Factory.create receives the activity and
 * yields its subcomponent, whose inject then takes an activity of the same type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.implantmanifest.ImplantManifestScanActivity;

public abstract class ActivityBuilder_ContributeImplantManifestScanActivity {
  private ActivityBuilder_ContributeImplantManifestScanActivity() {}

  /**
   * Hands the factory back under the wildcard type, so its activity type no longer shows in the
   * signature.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImplantManifestScanActivitySubcomponent.Factory builder);

  public interface ImplantManifestScanActivitySubcomponent extends AndroidInjector<ImplantManifestScanActivity> {
    @Override
    void inject(ImplantManifestScanActivity instance);

    interface Factory extends AndroidInjector.Factory<ImplantManifestScanActivity> {
      @Override
      AndroidInjector<ImplantManifestScanActivity> create(ImplantManifestScanActivity instance);
    }
  }
}
