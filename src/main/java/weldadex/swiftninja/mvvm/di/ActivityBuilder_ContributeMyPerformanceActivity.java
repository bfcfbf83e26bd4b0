/*
 * Injector types for MyPerformanceActivity; MyPerformanceActivityNew is a distinct type with its
 * own builder. The nested Factory turns this activity into an AndroidInjector whose inject
 * supplies it.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivity;

public abstract class ActivityBuilder_ContributeMyPerformanceActivity {
  private ActivityBuilder_ContributeMyPerformanceActivity() {}

  /**
   * Returns the typed factory widened to a wildcard.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyPerformanceActivitySubcomponent.Factory builder);

  public interface MyPerformanceActivitySubcomponent extends AndroidInjector<MyPerformanceActivity> {
    @Override
    void inject(MyPerformanceActivity instance);

    interface Factory extends AndroidInjector.Factory<MyPerformanceActivity> {
      @Override
      AndroidInjector<MyPerformanceActivity> create(MyPerformanceActivity instance);
    }
  }
}
