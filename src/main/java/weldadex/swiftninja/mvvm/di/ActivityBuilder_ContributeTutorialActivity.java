/*
 * Binds TutorialActivitySubcomponent.Factory as an AndroidInjector.Factory. Unlike the raw-typed
 * siblings in this package, both the subcomponent and its Factory are parameterised with
 * TutorialActivity. As a result, inject and create accept only TutorialActivity instances, and the
 * compiler rejects other types.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialActivity;

public abstract class ActivityBuilder_ContributeTutorialActivity {
  private ActivityBuilder_ContributeTutorialActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorialActivitySubcomponent.Factory builder);

  public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity> {
    @Override
    void inject(TutorialActivity instance);

    interface Factory extends AndroidInjector.Factory<TutorialActivity> {
      @Override
      AndroidInjector<TutorialActivity> create(TutorialActivity instance);
    }
  }
}
