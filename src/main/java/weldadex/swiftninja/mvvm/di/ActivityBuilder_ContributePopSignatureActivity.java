/*
 * Gives PopSignatureActivity its own injection subcomponent, created per activity instance through
 * the nested factory, which is bound under the untyped AndroidInjector.Factory.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureActivity;

public abstract class ActivityBuilder_ContributePopSignatureActivity {
  private ActivityBuilder_ContributePopSignatureActivity() {}

  /**
   * The parameter is the subcomponent factory; the return is the same factory seen through its
   * wildcard supertype.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopSignatureActivitySubcomponent.Factory builder);

  public interface PopSignatureActivitySubcomponent extends AndroidInjector<PopSignatureActivity> {
    @Override
    void inject(PopSignatureActivity instance);

    interface Factory extends AndroidInjector.Factory<PopSignatureActivity> {
      @Override
      AndroidInjector<PopSignatureActivity> create(PopSignatureActivity instance);
    }
  }
}
