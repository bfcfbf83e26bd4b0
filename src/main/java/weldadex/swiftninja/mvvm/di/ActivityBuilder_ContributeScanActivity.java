/*
 * The activity served here is DeliveryScanActivity: a subcomponent injects it, and the
 * subcomponent's factory, made from the activity instance, is bound as a wildcard
 * AndroidInjector.Factory.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.views.activities.DeliveryScanActivity;

public abstract class ActivityBuilder_ContributeScanActivity {
  private ActivityBuilder_ContributeScanActivity() {}

  /**
   * Returns the DeliveryScanActivity factory through the untyped factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryScanActivitySubcomponent.Factory builder);

  public interface DeliveryScanActivitySubcomponent extends AndroidInjector<DeliveryScanActivity> {
    @Override
    void inject(DeliveryScanActivity instance);

    interface Factory extends AndroidInjector.Factory<DeliveryScanActivity> {
      @Override
      AndroidInjector<DeliveryScanActivity> create(DeliveryScanActivity instance);
    }
  }
}
