/*
 * Injector contract for MyPerformanceActivityNew, separate from the MyPerformanceActivity pair;
 * Factory.create takes an instance and returns the subcomponent, whose inject accepts the same
 * type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivityNew;

public abstract class ActivityBuilder_ContributeMyPerformanceActivityNew {
  private ActivityBuilder_ContributeMyPerformanceActivityNew() {}

  /**
   * Widens the factory to a wildcard, so both performance factories share one declared type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyPerformanceActivityNewSubcomponent.Factory builder);

  public interface MyPerformanceActivityNewSubcomponent extends AndroidInjector<MyPerformanceActivityNew> {
    @Override
    void inject(MyPerformanceActivityNew instance);

    interface Factory extends AndroidInjector.Factory<MyPerformanceActivityNew> {
      @Override
      AndroidInjector<MyPerformanceActivityNew> create(MyPerformanceActivityNew instance);
    }
  }
}
