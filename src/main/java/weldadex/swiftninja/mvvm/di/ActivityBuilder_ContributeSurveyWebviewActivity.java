package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeSurveyWebviewActivity {
  private ActivityBuilder_ContributeSurveyWebviewActivity() {}

  /**
   * Hands out this activity's subcomponent factory under the general AndroidInjector.Factory type;
   * the private constructor blocks instances of the holder.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(SurveyWebViewActivitySubcomponent.Factory builder
  );

  public interface SurveyWebViewActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
