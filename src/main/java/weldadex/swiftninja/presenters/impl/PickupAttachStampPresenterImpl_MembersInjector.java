/*
 * Sets the PrefsStore and AppExecutors fields of an existing PickupAttachStampPresenterImpl.
 * injectMembers takes one value from each provider and assigns it through the static setters.
 * PickupAttachStampPresenterImpl_Factory also calls those setters directly after it constructs
 * each object.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.core.utils.AppExecutors;

import app.prefs.PrefsStore;

public final class PickupAttachStampPresenterImpl_MembersInjector
    implements MembersInjector<PickupAttachStampPresenterImpl> {
  private final Provider<PrefsStore> mSharePrefsProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public PickupAttachStampPresenterImpl_MembersInjector(
      Provider<PrefsStore> mSharePrefsProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.mSharePrefsProvider = mSharePrefsProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<PickupAttachStampPresenterImpl> create(
      Provider<PrefsStore> mSharePrefsProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new PickupAttachStampPresenterImpl_MembersInjector(
        mSharePrefsProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(PickupAttachStampPresenterImpl instance) {
    // Preferences are resolved and assigned before executors. If appExecutorsProvider throws,
    // mSharePrefs is already set.
    injectMSharePrefs(instance, mSharePrefsProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectMSharePrefs(
      PickupAttachStampPresenterImpl instance, PrefsStore mSharePrefs) {
    instance.mSharePrefs = mSharePrefs;
  }

  /**
   * Direct field write with no check; a null instance throws NullPointerException.
   */
  public static void injectAppExecutors(
      PickupAttachStampPresenterImpl instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
