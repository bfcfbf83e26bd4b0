/*
 * Injector types for PickParcelCarouselListAkiraActivity from the pick.pickup.akira carousel-list
 * package; the list activity beside it has its own pair. Factory.create takes this activity and
 * returns the AndroidInjector whose inject supplies it.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListAkiraActivity;

public abstract class ActivityBuilder_ContributePickParcelCarouselListAkiraActivity {
  private ActivityBuilder_ContributePickParcelCarouselListAkiraActivity() {}

  /**
   * Returns the typed factory widened to the wildcard type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickParcelCarouselListAkiraActivitySubcomponent.Factory builder);

  public interface PickParcelCarouselListAkiraActivitySubcomponent extends AndroidInjector<PickParcelCarouselListAkiraActivity> {
    @Override
    void inject(PickParcelCarouselListAkiraActivity instance);

    interface Factory extends AndroidInjector.Factory<PickParcelCarouselListAkiraActivity> {
      @Override
      AndroidInjector<PickParcelCarouselListAkiraActivity> create(PickParcelCarouselListAkiraActivity instance);
    }
  }
}
