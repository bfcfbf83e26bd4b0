/*
 * Builds EarningItemsViewHolderProvider for dependency injection from a map whose keys are
 * EarningItemType values and whose values are ItemViewHolderFactory objects; get() reads the map
 * from mapProvider and passes it through newInstance to the provider's constructor.
 */
package weldadex.swiftninja.mvvm.ui.myearning.providers;

import java.util.Map;

import weldadex.swiftninja.mvvm.subcomponent.items.views.base.ItemViewHolderFactory;
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EarningItemsViewHolderProvider_Factory implements Factory<EarningItemsViewHolderProvider> {
  /**
   * Read once per get(), so each provider built receives the map the binding supplies at that
   * time.
   */
  private final Provider<Map<EarningItemType, ItemViewHolderFactory>> mapProvider;

  public EarningItemsViewHolderProvider_Factory(
      Provider<Map<EarningItemType, ItemViewHolderFactory>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public EarningItemsViewHolderProvider get() {
    return newInstance(mapProvider.get());
  }

  public static EarningItemsViewHolderProvider_Factory create(
      Provider<Map<EarningItemType, ItemViewHolderFactory>> mapProvider) {
    return new EarningItemsViewHolderProvider_Factory(mapProvider);
  }

  public static EarningItemsViewHolderProvider newInstance(
      Map<EarningItemType, ItemViewHolderFactory> map) {
    return new EarningItemsViewHolderProvider(map);
  }
}
