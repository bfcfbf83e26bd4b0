/*
 * Registers how PopSuccessParcelsActivity is injected: its factory takes the activity instance,
 * yields an injector, and is bound as an AndroidInjector.Factory with a wildcard type argument.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsActivity;

public abstract class ActivityBuilder_ContributePopSuccessParcelsActivity {
  private ActivityBuilder_ContributePopSuccessParcelsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopSuccessParcelsActivitySubcomponent.Factory builder);

  /**
   * Its single inject method takes the activity whose dependencies are to be filled.
   */
  public interface PopSuccessParcelsActivitySubcomponent extends AndroidInjector<PopSuccessParcelsActivity> {
    @Override
    void inject(PopSuccessParcelsActivity instance);

    interface Factory extends AndroidInjector.Factory<PopSuccessParcelsActivity> {
      @Override
      AndroidInjector<PopSuccessParcelsActivity> create(PopSuccessParcelsActivity instance);
    }
  }
}
