package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeVerifiedDeliveryActivity {
  private ActivityBuilder_ContributeVerifiedDeliveryActivity() {}

  /**
   * Exposes the subcomponent factory as a generic AndroidInjector.Factory; the private constructor
   * keeps the holder class uninstantiable.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(VerifiedDeliveryActivitySubcomponent.Factory builder
  );

  public interface VerifiedDeliveryActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
