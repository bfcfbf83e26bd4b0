/*
 * Holds the subcomponent that injects DetailMessageActivity and the Factory that creates it from
 * the activity, so create has to run before inject can be called on the returned injector.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage.DetailMessageActivity;

public abstract class ActivityBuilder_ContributeDetailMessageActivity {
  private ActivityBuilder_ContributeDetailMessageActivity() {}

  /**
   * Exposes that factory through the wildcard type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailMessageActivitySubcomponent.Factory builder);

  public interface DetailMessageActivitySubcomponent extends AndroidInjector<DetailMessageActivity> {
    @Override
    void inject(DetailMessageActivity instance);

    interface Factory extends AndroidInjector.Factory<DetailMessageActivity> {
      @Override
      AndroidInjector<DetailMessageActivity> create(DetailMessageActivity instance);
    }
  }
}
