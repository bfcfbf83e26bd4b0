/*
 * Builds a new ReportIssueAkiraViewModel on each get() call from the preferences repository its
 * provider supplies.
 */
package weldadex.swiftninja.mvvm.ui.dev;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class ReportIssueAkiraViewModel_Factory implements Factory {
  private final Provider sharedPrefProvider;

  public ReportIssueAkiraViewModel_Factory(
      Provider sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static ReportIssueAkiraViewModel_Factory create(
      Provider sharedPrefProvider) {
    return new ReportIssueAkiraViewModel_Factory(sharedPrefProvider);
  }

  public static ReportIssueAkiraViewModel newInstance(NVSharedPreferencesRepository sharedPref) {
    return new ReportIssueAkiraViewModel(sharedPref);
  }

  /**
   * The provider is queried once per call; nothing is cached between calls.
   */
  @Override
  public ReportIssueAkiraViewModel get() {
    return newInstance((NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
