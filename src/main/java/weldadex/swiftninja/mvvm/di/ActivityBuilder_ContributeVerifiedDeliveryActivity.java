/*
 * Declares the injector for VerifiedDeliveryActivity, which lives in the views.activities package
 * rather than mvvm.ui; the Factory creates an injector from the activity and inject supplies its
 * dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.views.activities.VerifiedDeliveryActivity;

public abstract class ActivityBuilder_ContributeVerifiedDeliveryActivity {
  private ActivityBuilder_ContributeVerifiedDeliveryActivity() {}

  /**
   * The parameter is named builder, but its type is the Factory, whose only method is create.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifiedDeliveryActivitySubcomponent.Factory builder
  );

  public interface VerifiedDeliveryActivitySubcomponent extends AndroidInjector<VerifiedDeliveryActivity> {
    @Override
    void inject(VerifiedDeliveryActivity instance);

    interface Factory extends AndroidInjector.Factory<VerifiedDeliveryActivity> {
      @Override
      AndroidInjector<VerifiedDeliveryActivity> create(VerifiedDeliveryActivity instance);
    }
  }
}
