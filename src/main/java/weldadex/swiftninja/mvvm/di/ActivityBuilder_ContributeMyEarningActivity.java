/*
 * Injector contract for MyEarningActivity: Factory.create takes the activity and returns its
 * subcomponent, whose inject then accepts an activity of that type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningActivity;

public abstract class ActivityBuilder_ContributeMyEarningActivity {
  private ActivityBuilder_ContributeMyEarningActivity() {}

  /**
   * Widens the MyEarningActivity factory to a wildcard factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyEarningActivitySubcomponent.Factory builder);

  public interface MyEarningActivitySubcomponent extends AndroidInjector<MyEarningActivity> {
    @Override
    void inject(MyEarningActivity instance);

    interface Factory extends AndroidInjector.Factory<MyEarningActivity> {
      @Override
      AndroidInjector<MyEarningActivity> create(MyEarningActivity instance);
    }
  }
}
