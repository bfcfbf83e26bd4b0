/*
 * Provides the injection subcomponent for PudoPopActivity, with a factory that builds the injector
 * from the activity and is bound as a generic AndroidInjector.Factory.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopActivity;

public abstract class ActivityBuilder_ContributePudoPopActivity {
  /**
   * Cannot be instantiated, being abstract with its only constructor private.
   */
  private ActivityBuilder_ContributePudoPopActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PudoPopActivitySubcomponent.Factory builder);

  public interface PudoPopActivitySubcomponent extends AndroidInjector<PudoPopActivity> {
    @Override
    void inject(PudoPopActivity instance);

    interface Factory extends AndroidInjector.Factory<PudoPopActivity> {
      @Override
      AndroidInjector<PudoPopActivity> create(PudoPopActivity instance);
    }
  }
}
