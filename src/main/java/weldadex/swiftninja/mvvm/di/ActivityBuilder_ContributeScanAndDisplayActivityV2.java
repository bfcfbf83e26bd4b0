/*
 * Declares the injection subcomponent for ScanAndDisplayActivityV2, an activity type separate from
 * ScanAndDisplayActivity, along with the factory that creates it from an activity instance and the
 * binding that exposes that factory generically.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.scan.akira.ScanAndDisplayActivityV2;

public abstract class ActivityBuilder_ContributeScanAndDisplayActivityV2 {
  /**
   * Abstract with a private constructor, so never instantiated.
   */
  private ActivityBuilder_ContributeScanAndDisplayActivityV2() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanAndDisplayActivityV2Subcomponent.Factory builder);

  public interface ScanAndDisplayActivityV2Subcomponent extends AndroidInjector<ScanAndDisplayActivityV2> {
    @Override
    void inject(ScanAndDisplayActivityV2 instance);

    interface Factory extends AndroidInjector.Factory<ScanAndDisplayActivityV2> {
      @Override
      AndroidInjector<ScanAndDisplayActivityV2> create(ScanAndDisplayActivityV2 instance);
    }
  }
}
