/*
 * Defines injection for PostalCodeSequencingActivity. A nested subcomponent injects the activity,
 * and its nested factory creates that subcomponent from the activity instance and is bound as a
 * wildcard AndroidInjector.Factory.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.PostalCodeSequencingActivity;

public abstract class ActivityBuilder_ContributePostalCodeSequencingActivity {
  /**
   * Private constructor on an abstract class, so no instance of this holder ever exists.
   */
  private ActivityBuilder_ContributePostalCodeSequencingActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PostalCodeSequencingActivitySubcomponent.Factory builder);

  public interface PostalCodeSequencingActivitySubcomponent extends AndroidInjector<PostalCodeSequencingActivity> {
    @Override
    void inject(PostalCodeSequencingActivity instance);

    interface Factory extends AndroidInjector.Factory<PostalCodeSequencingActivity> {
      @Override
      AndroidInjector<PostalCodeSequencingActivity> create(PostalCodeSequencingActivity instance);
    }
  }
}
