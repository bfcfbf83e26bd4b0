/*
 * Injector contract for PhotoAttachmentActivity in attachphotos, distinct from the gallery-style
 * attachment activity; Factory.create takes the activity and returns the injector whose inject
 * accepts it.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity;

public abstract class ActivityBuilder_ContributePhotoAttachmentActivity {
  private ActivityBuilder_ContributePhotoAttachmentActivity() {}

  /**
   * Returns the typed factory as a wildcard factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoAttachmentActivitySubcomponent.Factory builder);

  public interface PhotoAttachmentActivitySubcomponent extends AndroidInjector<PhotoAttachmentActivity> {
    @Override
    void inject(PhotoAttachmentActivity instance);

    interface Factory extends AndroidInjector.Factory<PhotoAttachmentActivity> {
      @Override
      AndroidInjector<PhotoAttachmentActivity> create(PhotoAttachmentActivity instance);
    }
  }
}
