package weldadex.swiftninja.mvvm.ui.waypoint;

import com.google.gson.Gson;

import me.a_2;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase;

import yd.f_2;

/**
 * Builds WaypointListViewModel from Gson, two use cases and the shared-preferences repository.
 */
public final class WaypointListViewModel_Factory implements f_2 {
  private final a_2 gsonProvider;

  private final a_2 waypointV2UseCaseProvider;

  private final a_2 groupByPostcodeUseCaseProvider;

  private final a_2 sharedPrefProvider;

  public WaypointListViewModel_Factory(a_2 gsonProvider,
      a_2 waypointV2UseCaseProvider,
      a_2 groupByPostcodeUseCaseProvider,
      a_2 sharedPrefProvider) {
    this.gsonProvider = gsonProvider;
    this.waypointV2UseCaseProvider = waypointV2UseCaseProvider;
    this.groupByPostcodeUseCaseProvider = groupByPostcodeUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Each call asks all four suppliers and returns a new view model. Nothing is cached.
   */
  @Override
  public WaypointListViewModel get() {
    return newInstance((Gson) gsonProvider.get(), (WaypointV2UseCase) waypointV2UseCaseProvider.get(), (GroupByPostcodeUseCase) groupByPostcodeUseCaseProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get());
  }

  /**
   * Supplier order is gson, waypointV2UseCase, groupByPostcodeUseCase, then sharedPref. Because
   * all share one type, a swap compiles and fails only when get() casts.
   */
  public static WaypointListViewModel_Factory create(a_2 gsonProvider,
      a_2 waypointV2UseCaseProvider,
      a_2 groupByPostcodeUseCaseProvider,
      a_2 sharedPrefProvider) {
    return new WaypointListViewModel_Factory(gsonProvider, waypointV2UseCaseProvider, groupByPostcodeUseCaseProvider, sharedPrefProvider);
  }

  /**
   * Lets a caller build the view model from ready values without any suppliers.
   */
  public static WaypointListViewModel newInstance(Gson gson,
      WaypointV2UseCase waypointV2UseCase, GroupByPostcodeUseCase groupByPostcodeUseCase,
      NVSharedPreferencesRepository _sharedPref) {
    return new WaypointListViewModel(gson, waypointV2UseCase, groupByPostcodeUseCase, _sharedPref);
  }
}
