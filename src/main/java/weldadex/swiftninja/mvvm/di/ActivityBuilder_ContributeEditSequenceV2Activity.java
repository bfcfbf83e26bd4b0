/*
 * Injector types for EditSequenceV2Activity: Factory.create maps an activity to its subcomponent,
 * and the subcomponent's inject supplies that activity's dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Activity;

public abstract class ActivityBuilder_ContributeEditSequenceV2Activity {
  private ActivityBuilder_ContributeEditSequenceV2Activity() {}

  /**
   * Widens the typed factory so it shares one declared type with the factories for other
   * activities.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditSequenceV2ActivitySubcomponent.Factory builder);

  public interface EditSequenceV2ActivitySubcomponent extends AndroidInjector<EditSequenceV2Activity> {
    @Override
    void inject(EditSequenceV2Activity instance);

    interface Factory extends AndroidInjector.Factory<EditSequenceV2Activity> {
      @Override
      AndroidInjector<EditSequenceV2Activity> create(EditSequenceV2Activity instance);
    }
  }
}
