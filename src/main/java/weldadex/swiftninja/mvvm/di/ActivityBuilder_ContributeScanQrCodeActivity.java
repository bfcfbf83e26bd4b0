/*
 * Wires ScanQrCodeActivity into injection: a factory creates the activity's subcomponent from the
 * instance, and that factory is bound as an untyped AndroidInjector.Factory.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity;

public abstract class ActivityBuilder_ContributeScanQrCodeActivity {
  private ActivityBuilder_ContributeScanQrCodeActivity() {}

  /**
   * The input is the typed factory; the output is the same factory as AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanQrCodeActivitySubcomponent.Factory builder);

  public interface ScanQrCodeActivitySubcomponent extends AndroidInjector<ScanQrCodeActivity> {
    @Override
    void inject(ScanQrCodeActivity instance);

    interface Factory extends AndroidInjector.Factory<ScanQrCodeActivity> {
      @Override
      AndroidInjector<ScanQrCodeActivity> create(ScanQrCodeActivity instance);
    }
  }
}
