/*
 * Holds the Dagger Android binding for the DevMenu activity. bindAndroidInjectorFactory exposes
 * DevMenuActivitySubcomponent.Factory as a generic AndroidInjector.Factory. The nested types use
 * raw Object instances.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeDevMenuActivity {
  private ActivityBuilder_ContributeDevMenuActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DevMenuActivitySubcomponent.Factory builder);

  public interface DevMenuActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
