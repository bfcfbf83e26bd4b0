package weldadex.swiftninja.mvvm.ui.dev;

import me.a_2;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.f_2;

/**
 * Each get() fetches from sharedPrefProvider and constructs a fresh ReportIssueAkiraViewModel.
 * Nothing is cached.
 */
public final class ReportIssueAkiraViewModel_Factory implements f_2 {
  private final a_2 sharedPrefProvider;

  public ReportIssueAkiraViewModel_Factory(
      a_2 sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static ReportIssueAkiraViewModel_Factory create(
      a_2 sharedPrefProvider) {
    return new ReportIssueAkiraViewModel_Factory(sharedPrefProvider);
  }

  public static ReportIssueAkiraViewModel newInstance(NVSharedPreferencesRepository sharedPref) {
    return new ReportIssueAkiraViewModel(sharedPref);
  }

  @Override
  public ReportIssueAkiraViewModel get() {
    return newInstance((NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
