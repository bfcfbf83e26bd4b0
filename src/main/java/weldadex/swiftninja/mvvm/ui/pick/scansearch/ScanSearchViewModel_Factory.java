/*
 * Creates ScanSearchViewModel objects from the application instance. get fetches the application
 * from its provider on each call and passes it to newInstance, which calls the constructor.
 */
package weldadex.swiftninja.mvvm.ui.pick.scansearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;

public final class ScanSearchViewModel_Factory implements Factory<ScanSearchViewModel> {
  private final Provider<NVDriverApplication> applicationProvider;

  public ScanSearchViewModel_Factory(Provider<NVDriverApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ScanSearchViewModel_Factory create(
      Provider<NVDriverApplication> applicationProvider) {
    return new ScanSearchViewModel_Factory(applicationProvider);
  }

  public static ScanSearchViewModel newInstance(NVDriverApplication application) {
    return new ScanSearchViewModel(application);
  }

  @Override
  public ScanSearchViewModel get() {
    // Returns a new view model each time, even when the application object it receives is shared.
    return newInstance(applicationProvider.get());
  }
}
