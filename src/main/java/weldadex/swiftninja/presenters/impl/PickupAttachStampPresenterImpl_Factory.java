/*
 * Builds PickupAttachStampPresenterImpl objects for Dagger. get constructs one through the
 * no-argument constructor and then sets its PrefsStore and AppExecutors fields through the static
 * setters of PickupAttachStampPresenterImpl_MembersInjector. Creating the object and filling its
 * fields are two separate steps.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import weldadex.swiftninja.core.utils.AppExecutors;

import app.prefs.PrefsStore;

public final class PickupAttachStampPresenterImpl_Factory implements Factory<PickupAttachStampPresenterImpl> {
  private final Provider<PrefsStore> mSharePrefsProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public PickupAttachStampPresenterImpl_Factory(Provider<PrefsStore> mSharePrefsProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.mSharePrefsProvider = mSharePrefsProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public PickupAttachStampPresenterImpl get() {
    // Each call returns a new object, and each provider is asked once per call: preferences first,
    // then executors.
    PickupAttachStampPresenterImpl instance = newInstance();
    PickupAttachStampPresenterImpl_MembersInjector.injectMSharePrefs(instance, mSharePrefsProvider.get());
    PickupAttachStampPresenterImpl_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    return instance;
  }

  public static PickupAttachStampPresenterImpl_Factory create(
      Provider<PrefsStore> mSharePrefsProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new PickupAttachStampPresenterImpl_Factory(mSharePrefsProvider, appExecutorsProvider);
  }

  /**
   * Returns an object whose two fields are still at their defaults, because no setter has run on
   * it.
   */
  public static PickupAttachStampPresenterImpl newInstance() {
    return new PickupAttachStampPresenterImpl();
  }
}
