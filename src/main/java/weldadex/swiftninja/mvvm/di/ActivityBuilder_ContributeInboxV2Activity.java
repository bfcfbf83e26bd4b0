/*
 * Declares the subcomponent and Factory that inject InboxV2Activity; create takes the activity and
 * returns the injector used on it.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity;

public abstract class ActivityBuilder_ContributeInboxV2Activity {
  private ActivityBuilder_ContributeInboxV2Activity() {}

  /**
   * Returns the InboxV2Activity factory widened to a wildcard factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxV2ActivitySubcomponent.Factory builder);

  public interface InboxV2ActivitySubcomponent extends AndroidInjector<InboxV2Activity> {
    @Override
    void inject(InboxV2Activity instance);

    interface Factory extends AndroidInjector.Factory<InboxV2Activity> {
      @Override
      AndroidInjector<InboxV2Activity> create(InboxV2Activity instance);
    }
  }
}
