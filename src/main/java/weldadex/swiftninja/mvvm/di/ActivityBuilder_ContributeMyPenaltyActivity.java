/*
 * Declares the injection pair for MyPenaltyActivity from penaltyv2: a subcomponent whose inject
 * takes the activity, and a Factory whose create builds it from that activity.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.penaltyv2.MyPenaltyActivity;

public abstract class ActivityBuilder_ContributeMyPenaltyActivity {
  private ActivityBuilder_ContributeMyPenaltyActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyPenaltyActivitySubcomponent.Factory builder);

  public interface MyPenaltyActivitySubcomponent extends AndroidInjector<MyPenaltyActivity> {
    @Override
    void inject(MyPenaltyActivity instance);

    /**
     * Factory typed to MyPenaltyActivity alone.
     */
    interface Factory extends AndroidInjector.Factory<MyPenaltyActivity> {
      @Override
      AndroidInjector<MyPenaltyActivity> create(MyPenaltyActivity instance);
    }
  }
}
