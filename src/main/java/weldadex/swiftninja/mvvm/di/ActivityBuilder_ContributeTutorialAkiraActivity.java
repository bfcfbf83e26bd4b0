package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeTutorialAkiraActivity {
  private ActivityBuilder_ContributeTutorialAkiraActivity() {}

  /**
   * Binds this activity's subcomponent factory under the generic AndroidInjector.Factory type; the
   * holder cannot be instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(TutorialAkiraActivitySubcomponent.Factory builder
  );

  public interface TutorialAkiraActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
