/*
 * Injector contract for InstructionActivity in the myearning.instruction package: Factory.create
 * takes the activity and returns an injector whose inject supplies its dependencies.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionActivity;

public abstract class ActivityBuilder_ContributeInstructionActivity {
  private ActivityBuilder_ContributeInstructionActivity() {}

  /**
   * Abstract; its signature only widens the typed factory to a wildcard.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstructionActivitySubcomponent.Factory builder);

  public interface InstructionActivitySubcomponent extends AndroidInjector<InstructionActivity> {
    @Override
    void inject(InstructionActivity instance);

    interface Factory extends AndroidInjector.Factory<InstructionActivity> {
      @Override
      AndroidInjector<InstructionActivity> create(InstructionActivity instance);
    }
  }
}
