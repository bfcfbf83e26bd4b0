/*
 * Declares a dagger.android subcomponent for DeclarationForHandoverActivity: its Factory builds an
 * injector for one activity instance, and bindAndroidInjectorFactory declares that Factory under
 * the generic AndroidInjector.Factory type, which AndroidInjection.inject looks up.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverActivity;

public abstract class ActivityBuilder_ContributeDeclarationForHandoverActivity {
  private ActivityBuilder_ContributeDeclarationForHandoverActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeclarationForHandoverActivitySubcomponent.Factory builder);

  public interface DeclarationForHandoverActivitySubcomponent extends AndroidInjector<DeclarationForHandoverActivity> {
    @Override
    void inject(DeclarationForHandoverActivity instance);

    interface Factory extends AndroidInjector.Factory<DeclarationForHandoverActivity> {
      @Override
      AndroidInjector<DeclarationForHandoverActivity> create(DeclarationForHandoverActivity instance);
    }
  }
}
