/*
 * Declares the subcomponent and Factory that inject LoginAkiraActivity from login.akira; create
 * takes the activity, and the returned injector's inject takes it too.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraActivity;

public abstract class ActivityBuilder_ContributeLoginAkiraActivity {
  /**
   * Private constructor on an abstract class: no instances, only the nested types.
   */
  private ActivityBuilder_ContributeLoginAkiraActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginAkiraActivitySubcomponent.Factory builder);

  public interface LoginAkiraActivitySubcomponent extends AndroidInjector<LoginAkiraActivity> {
    @Override
    void inject(LoginAkiraActivity instance);

    interface Factory extends AndroidInjector.Factory<LoginAkiraActivity> {
      @Override
      AndroidInjector<LoginAkiraActivity> create(LoginAkiraActivity instance);
    }
  }
}
