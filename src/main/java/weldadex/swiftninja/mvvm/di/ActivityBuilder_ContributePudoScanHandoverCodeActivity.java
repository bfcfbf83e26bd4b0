/*
 * Sets up injection for PudoScanHandoverCodeActivity: a factory taking the activity instance
 * produces its subcomponent, and that factory is bound under the wildcard AndroidInjector.Factory
 * type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeActivity;

public abstract class ActivityBuilder_ContributePudoScanHandoverCodeActivity {
  private ActivityBuilder_ContributePudoScanHandoverCodeActivity() {}

  /**
   * Takes the typed subcomponent factory and returns it as the untyped factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PudoScanHandoverCodeActivitySubcomponent.Factory builder);

  public interface PudoScanHandoverCodeActivitySubcomponent extends AndroidInjector<PudoScanHandoverCodeActivity> {
    @Override
    void inject(PudoScanHandoverCodeActivity instance);

    interface Factory extends AndroidInjector.Factory<PudoScanHandoverCodeActivity> {
      @Override
      AndroidInjector<PudoScanHandoverCodeActivity> create(PudoScanHandoverCodeActivity instance);
    }
  }
}
