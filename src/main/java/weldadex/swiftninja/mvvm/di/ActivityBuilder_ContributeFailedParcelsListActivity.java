/*
 * Declares the subcomponent and Factory that inject FailedParcelsListActivity, taken from the
 * pickupdelivery failed-parcels views package; create receives the activity and returns the
 * injector to call inject on.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.views.FailedParcelsListActivity;

public abstract class ActivityBuilder_ContributeFailedParcelsListActivity {
  private ActivityBuilder_ContributeFailedParcelsListActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FailedParcelsListActivitySubcomponent.Factory builder);

  public interface FailedParcelsListActivitySubcomponent extends AndroidInjector<FailedParcelsListActivity> {
    @Override
    void inject(FailedParcelsListActivity instance);

    /**
     * Narrows the library factory to this one activity type.
     */
    interface Factory extends AndroidInjector.Factory<FailedParcelsListActivity> {
      @Override
      AndroidInjector<FailedParcelsListActivity> create(FailedParcelsListActivity instance);
    }
  }
}
