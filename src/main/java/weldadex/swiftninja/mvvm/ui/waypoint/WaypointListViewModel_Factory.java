/*
 * Builds WaypointListViewModel instances from four providers. get() resolves a Gson, a
 * WaypointV2UseCase, a GroupByPostcodeUseCase and an NVSharedPreferencesRepository, casts each,
 * and passes them to newInstance, which calls the constructor. Nothing is kept between calls, so
 * each get() produces a new view model from whatever the providers return at that moment.
 */
package weldadex.swiftninja.mvvm.ui.waypoint;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase;


public final class WaypointListViewModel_Factory implements Factory {
  private final Provider gsonProvider;

  private final Provider waypointV2UseCaseProvider;

  private final Provider groupByPostcodeUseCaseProvider;

  private final Provider sharedPrefProvider;

  /**
   * All four parameters are raw Provider, so a wrong order still compiles; the mismatch only shows
   * as a ClassCastException when get() casts the values.
   */
  public WaypointListViewModel_Factory(Provider gsonProvider,
      Provider waypointV2UseCaseProvider,
      Provider groupByPostcodeUseCaseProvider,
      Provider sharedPrefProvider) {
    this.gsonProvider = gsonProvider;
    this.waypointV2UseCaseProvider = waypointV2UseCaseProvider;
    this.groupByPostcodeUseCaseProvider = groupByPostcodeUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public WaypointListViewModel get() {
    return newInstance((Gson) gsonProvider.get(), (WaypointV2UseCase) waypointV2UseCaseProvider.get(), (GroupByPostcodeUseCase) groupByPostcodeUseCaseProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  public static WaypointListViewModel_Factory create(Provider gsonProvider,
      Provider waypointV2UseCaseProvider,
      Provider groupByPostcodeUseCaseProvider,
      Provider sharedPrefProvider) {
    return new WaypointListViewModel_Factory(gsonProvider, waypointV2UseCaseProvider, groupByPostcodeUseCaseProvider, sharedPrefProvider);
  }

  /**
   * Parameter order matches the view model constructor exactly: gson, then the two use cases, then
   * the repository.
   */
  public static WaypointListViewModel newInstance(Gson gson,
      WaypointV2UseCase waypointV2UseCase, GroupByPostcodeUseCase groupByPostcodeUseCase,
      NVSharedPreferencesRepository _sharedPref) {
    return new WaypointListViewModel(gson, waypointV2UseCase, groupByPostcodeUseCase, _sharedPref);
  }
}
