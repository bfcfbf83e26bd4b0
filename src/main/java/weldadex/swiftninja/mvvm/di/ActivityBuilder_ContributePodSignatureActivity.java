/*
 * Declares the injection path for PodSignatureActivity: the nested factory turns an activity
 * instance into an AndroidInjector, and the abstract method binds that factory as a generic one.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity;

public abstract class ActivityBuilder_ContributePodSignatureActivity {
  private ActivityBuilder_ContributePodSignatureActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PodSignatureActivitySubcomponent.Factory builder);

  public interface PodSignatureActivitySubcomponent extends AndroidInjector<PodSignatureActivity> {
    @Override
    void inject(PodSignatureActivity instance);

    /**
     * The override narrows create to take and return PodSignatureActivity types.
     */
    interface Factory extends AndroidInjector.Factory<PodSignatureActivity> {
      @Override
      AndroidInjector<PodSignatureActivity> create(PodSignatureActivity instance);
    }
  }
}
