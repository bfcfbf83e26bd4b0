/*
 * Connects PudoPopFailureReasonRequirementsActivity to dependency injection. Its subcomponent
 * interface declares inject for that activity, the nested factory creates the subcomponent from an
 * activity instance, and the abstract method binds the factory as a wildcard
 * AndroidInjector.Factory.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsActivity;

public abstract class ActivityBuilder_ContributePudoPopFailureReasonRequirementsActivity {
  private ActivityBuilder_ContributePudoPopFailureReasonRequirementsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PudoPopFailureReasonRequirementsActivitySubcomponent.Factory builder);

  public interface PudoPopFailureReasonRequirementsActivitySubcomponent extends AndroidInjector<PudoPopFailureReasonRequirementsActivity> {
    @Override
    void inject(PudoPopFailureReasonRequirementsActivity instance);

    /**
     * Narrows the inherited create to this activity type.
     */
    interface Factory extends AndroidInjector.Factory<PudoPopFailureReasonRequirementsActivity> {
      @Override
      AndroidInjector<PudoPopFailureReasonRequirementsActivity> create(PudoPopFailureReasonRequirementsActivity instance);
    }
  }
}
