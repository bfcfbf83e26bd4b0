/*
 * Injects a single AppExecutors value into a CameraTab. injectMembers takes it from the provider
 * given at construction and passes it to the static injectAppExecutors, which assigns the tab's
 * package-visible field.
 */
package weldadex.swiftninja.mvvm.ui.camerax;

import weldadex.swiftninja.core.utils.AppExecutors;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CameraTab_MembersInjector implements MembersInjector<CameraTab> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public CameraTab_MembersInjector(Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<CameraTab> create(Provider<AppExecutors> appExecutorsProvider) {
    return new CameraTab_MembersInjector(appExecutorsProvider);
  }

  public static void injectAppExecutors(CameraTab instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  @Override
  public void injectMembers(CameraTab instance) {
    // The provider is queried on each call, not once when the injector is built.
    injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
