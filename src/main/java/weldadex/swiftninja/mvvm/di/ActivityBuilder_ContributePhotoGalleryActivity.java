/*
 * Declares the injection pair for PhotoGalleryActivity from views.activities: a Factory whose
 * create builds an AndroidInjector from the activity, and a subcomponent whose inject accepts it.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.views.activities.PhotoGalleryActivity;

public abstract class ActivityBuilder_ContributePhotoGalleryActivity {
  private ActivityBuilder_ContributePhotoGalleryActivity() {}

  /**
   * Widens the PhotoGalleryActivity factory to a wildcard factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoGalleryActivitySubcomponent.Factory builder);

  public interface PhotoGalleryActivitySubcomponent extends AndroidInjector<PhotoGalleryActivity> {
    @Override
    void inject(PhotoGalleryActivity instance);

    interface Factory extends AndroidInjector.Factory<PhotoGalleryActivity> {
      @Override
      AndroidInjector<PhotoGalleryActivity> create(PhotoGalleryActivity instance);
    }
  }
}
