/*
 * Injector contract for GalleryStylePhotoAttachmentActivity: the nested Factory's create receives
 * the activity instance and returns an AndroidInjector typed to it, and inject on that injector
 * accepts the same activity.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity;

public abstract class ActivityBuilder_ContributeGalleryStylePhotoAttachmentActivity {
  private ActivityBuilder_ContributeGalleryStylePhotoAttachmentActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GalleryStylePhotoAttachmentActivitySubcomponent.Factory builder);

  /**
   * Subcomponent typed to this one activity, so inject rejects any other activity type at compile
   * time.
   */
  public interface GalleryStylePhotoAttachmentActivitySubcomponent extends AndroidInjector<GalleryStylePhotoAttachmentActivity> {
    @Override
    void inject(GalleryStylePhotoAttachmentActivity instance);

    interface Factory extends AndroidInjector.Factory<GalleryStylePhotoAttachmentActivity> {
      @Override
      AndroidInjector<GalleryStylePhotoAttachmentActivity> create(GalleryStylePhotoAttachmentActivity instance);
    }
  }
}
