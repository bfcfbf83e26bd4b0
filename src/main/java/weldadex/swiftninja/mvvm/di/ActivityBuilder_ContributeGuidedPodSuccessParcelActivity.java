/*
 * Injector contract for GuidedPodSuccessParcelActivity in guidedpod.success: the Factory takes the
 * activity and returns an AndroidInjector, and that injector's inject accepts the activity to
 * supply its dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelActivity;

public abstract class ActivityBuilder_ContributeGuidedPodSuccessParcelActivity {
  private ActivityBuilder_ContributeGuidedPodSuccessParcelActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuidedPodSuccessParcelActivitySubcomponent.Factory builder);

  public interface GuidedPodSuccessParcelActivitySubcomponent extends AndroidInjector<GuidedPodSuccessParcelActivity> {
    @Override
    void inject(GuidedPodSuccessParcelActivity instance);

    /**
     * Factory bound to this activity type only; it shares no type with the fail-parcel factory.
     */
    interface Factory extends AndroidInjector.Factory<GuidedPodSuccessParcelActivity> {
      @Override
      AndroidInjector<GuidedPodSuccessParcelActivity> create(GuidedPodSuccessParcelActivity instance);
    }
  }
}
