/*
 * Declares how a TutorialAkiraActivity gets injected: call the Factory's create with the activity
 * to get an injector, then call inject on that same activity.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialAkiraActivity;

public abstract class ActivityBuilder_ContributeTutorialAkiraActivity {
  private ActivityBuilder_ContributeTutorialAkiraActivity() {}

  /**
   * Takes the activity-specific Factory and returns it as the general AndroidInjector.Factory
   * type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorialAkiraActivitySubcomponent.Factory builder
  );

  public interface TutorialAkiraActivitySubcomponent extends AndroidInjector<TutorialAkiraActivity> {
    @Override
    void inject(TutorialAkiraActivity instance);

    interface Factory extends AndroidInjector.Factory<TutorialAkiraActivity> {
      @Override
      AndroidInjector<TutorialAkiraActivity> create(TutorialAkiraActivity instance);
    }
  }
}
