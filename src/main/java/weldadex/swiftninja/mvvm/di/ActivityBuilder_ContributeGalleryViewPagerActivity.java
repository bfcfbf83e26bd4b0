/*
 * Declares the subcomponent and Factory that inject GalleryViewPagerActivity; create is called
 * with the activity, and the returned injector's inject is called with an activity of that type.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerActivity;

public abstract class ActivityBuilder_ContributeGalleryViewPagerActivity {
  private ActivityBuilder_ContributeGalleryViewPagerActivity() {}

  /**
   * Returns the given factory as a wildcard factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GalleryViewPagerActivitySubcomponent.Factory builder);

  public interface GalleryViewPagerActivitySubcomponent extends AndroidInjector<GalleryViewPagerActivity> {
    @Override
    void inject(GalleryViewPagerActivity instance);

    interface Factory extends AndroidInjector.Factory<GalleryViewPagerActivity> {
      @Override
      AndroidInjector<GalleryViewPagerActivity> create(GalleryViewPagerActivity instance);
    }
  }
}
