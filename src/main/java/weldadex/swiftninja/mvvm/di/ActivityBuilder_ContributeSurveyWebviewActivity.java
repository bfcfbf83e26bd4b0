/*
 * Declares the injector type for SurveyWebViewActivity; its Factory receives the activity instance
 * and returns an AndroidInjector whose inject method fills that activity's dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.survey.SurveyWebViewActivity;

public abstract class ActivityBuilder_ContributeSurveyWebviewActivity {
  private ActivityBuilder_ContributeSurveyWebviewActivity() {}

  /**
   * Abstract and never implemented here; it widens the specific Factory to the wildcard
   * AndroidInjector.Factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SurveyWebViewActivitySubcomponent.Factory builder
  );

  public interface SurveyWebViewActivitySubcomponent extends AndroidInjector<SurveyWebViewActivity> {
    @Override
    void inject(SurveyWebViewActivity instance);

    interface Factory extends AndroidInjector.Factory<SurveyWebViewActivity> {
      @Override
      AndroidInjector<SurveyWebViewActivity> create(SurveyWebViewActivity instance);
    }
  }
}
