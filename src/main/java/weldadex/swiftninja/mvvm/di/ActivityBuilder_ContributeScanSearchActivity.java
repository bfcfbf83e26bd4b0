/*
 * Provides ScanSearchActivity's injection subcomponent and the factory that builds it from the
 * activity, bound as a wildcard AndroidInjector.Factory.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchActivity;

public abstract class ActivityBuilder_ContributeScanSearchActivity {
  /**
   * Never instantiated, because the class is abstract and its constructor private.
   */
  private ActivityBuilder_ContributeScanSearchActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanSearchActivitySubcomponent.Factory builder);

  public interface ScanSearchActivitySubcomponent extends AndroidInjector<ScanSearchActivity> {
    @Override
    void inject(ScanSearchActivity instance);

    /**
     * create takes the ScanSearchActivity and returns the injector for it.
     */
    interface Factory extends AndroidInjector.Factory<ScanSearchActivity> {
      @Override
      AndroidInjector<ScanSearchActivity> create(ScanSearchActivity instance);
    }
  }
}
