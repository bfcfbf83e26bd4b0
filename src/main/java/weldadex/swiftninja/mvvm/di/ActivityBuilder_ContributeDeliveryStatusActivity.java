/*
 * Injector types for DeliveryStatusActivity, kept in the same package as the other activity
 * builders; create on the nested Factory turns an activity instance into the subcomponent that
 * injects it.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pick.delivery.DeliveryStatusActivity;

public abstract class ActivityBuilder_ContributeDeliveryStatusActivity {
  /**
   * Private constructor on an abstract class, so there are no instances, only the nested types.
   */
  private ActivityBuilder_ContributeDeliveryStatusActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryStatusActivitySubcomponent.Factory builder);

  public interface DeliveryStatusActivitySubcomponent extends AndroidInjector<DeliveryStatusActivity> {
    @Override
    void inject(DeliveryStatusActivity instance);

    interface Factory extends AndroidInjector.Factory<DeliveryStatusActivity> {
      @Override
      AndroidInjector<DeliveryStatusActivity> create(DeliveryStatusActivity instance);
    }
  }
}
