/*
 * Holds the injector declaration for TopPerformanceBoardActivity: the nested subcomponent injects
 * one activity instance, and its Factory builds that subcomponent from the same instance passed to
 * create.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.performance.TopPerformanceBoardActivity;

public abstract class ActivityBuilder_ContributeTopPerformanceBoardActivity {
  /**
   * With a private constructor on an abstract class, no instance is ever made; the class only
   * carries declarations.
   */
  private ActivityBuilder_ContributeTopPerformanceBoardActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopPerformanceBoardActivitySubcomponent.Factory builder
  );

  public interface TopPerformanceBoardActivitySubcomponent extends AndroidInjector<TopPerformanceBoardActivity> {
    @Override
    void inject(TopPerformanceBoardActivity instance);

    interface Factory extends AndroidInjector.Factory<TopPerformanceBoardActivity> {
      @Override
      AndroidInjector<TopPerformanceBoardActivity> create(TopPerformanceBoardActivity instance);
    }
  }
}
