/*
 * Injector types for GuidedPodFailParcelActivity from the guidedpod.fail package; the success
 * activity next to it has its own separate pair. Factory.create builds this activity's injector
 * from the instance.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelActivity;

public abstract class ActivityBuilder_ContributeGuidedPodFailParcelActivity {
  private ActivityBuilder_ContributeGuidedPodFailParcelActivity() {}

  /**
   * Widens the typed factory to the wildcard type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuidedPodFailParcelActivitySubcomponent.Factory builder);

  public interface GuidedPodFailParcelActivitySubcomponent extends AndroidInjector<GuidedPodFailParcelActivity> {
    @Override
    void inject(GuidedPodFailParcelActivity instance);

    interface Factory extends AndroidInjector.Factory<GuidedPodFailParcelActivity> {
      @Override
      AndroidInjector<GuidedPodFailParcelActivity> create(GuidedPodFailParcelActivity instance);
    }
  }
}
