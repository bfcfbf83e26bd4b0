/*
 * Injector types for ImplantManifestFailureReasonActivity, a type separate from
 * FailureReasonActivity and FailureReasonSelectionActivity, each of which has its own builder; the
 * nested Factory turns this activity into the AndroidInjector whose inject supplies it.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonActivity;

public abstract class ActivityBuilder_ContributeImplantManifestFailureReasonActivity {
  private ActivityBuilder_ContributeImplantManifestFailureReasonActivity() {}

  /**
   * Returns the typed factory as a wildcard factory, hiding the activity type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImplantManifestFailureReasonActivitySubcomponent.Factory builder);

  public interface ImplantManifestFailureReasonActivitySubcomponent extends AndroidInjector<ImplantManifestFailureReasonActivity> {
    @Override
    void inject(ImplantManifestFailureReasonActivity instance);

    interface Factory extends AndroidInjector.Factory<ImplantManifestFailureReasonActivity> {
      @Override
      AndroidInjector<ImplantManifestFailureReasonActivity> create(ImplantManifestFailureReasonActivity instance);
    }
  }
}
