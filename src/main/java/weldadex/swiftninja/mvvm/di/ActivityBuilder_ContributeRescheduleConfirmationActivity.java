package weldadex.swiftninja.mvvm.di;

import dagger.android.a;

public abstract class ActivityBuilder_ContributeRescheduleConfirmationActivity {
  private ActivityBuilder_ContributeRescheduleConfirmationActivity() {}

  abstract a.a_2<?> bindAndroidInjectorFactory(RescheduleConfirmationActivitySubcomponent.Factory builder);

  /**
   * Factory.create takes any Object, so nothing at compile time ties it to a particular activity
   * class.
   */
  public interface RescheduleConfirmationActivitySubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
