/*
 * Builds a typed view holder for the activity_gallery_style_photo_attachment layout, whose root is
 * a ConstraintLayout. inflate creates the tree and hands it to bind. bind finds each child by id,
 * turns the app_bar child into a nested AppBarBinding, and stops at the first missing id with a
 * NullPointerException naming it. The instance holds only final references, so it reflects the
 * tree exactly as it was when bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class GalleryStylePhotoAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: its own fields reach the toolbar's children, and
   * appBar.getRoot() is the app_bar view itself.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final PrimaryButton buttonContinue;

  @NonNull
  public final LinearLayout layoutCargoBedPhoto;

  /**
   * Same object as rootView; it is taken from the root rather than looked up by id, so its
   * presence is never checked.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout layoutMaxLimitReached;

  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final TextView textMaxLimitReached;

  @NonNull
  public final RelativeLayout titleHandoverPhoto;

  @NonNull
  public final TextView tvGalleryStyleTitle;

  private GalleryStylePhotoAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull PrimaryButton buttonContinue,
      @NonNull LinearLayout layoutCargoBedPhoto, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout layoutMaxLimitReached, @NonNull OverlayLoadingView loadingView,
      @NonNull RecyclerView recyclerViewPhotos, @NonNull TextView textMaxLimitReached,
      @NonNull RelativeLayout titleHandoverPhoto, @NonNull TextView tvGalleryStyleTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonContinue = buttonContinue;
    this.layoutCargoBedPhoto = layoutCargoBedPhoto;
    this.rootLayout = rootLayout;
    this.layoutMaxLimitReached = layoutMaxLimitReached;
    this.loadingView = loadingView;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.textMaxLimitReached = textMaxLimitReached;
    this.titleHandoverPhoto = titleHandoverPhoto;
    this.tvGalleryStyleTitle = tvGalleryStyleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryStylePhotoAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryStylePhotoAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent while still returning this layout's root; attaching, if asked, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery_style_photo_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryStylePhotoAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      // app_bar is fetched as a plain View because its children are resolved by AppBarBinding.bind
      // on the next line.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // If a child is missing inside the app bar, AppBarBinding.bind throws with that inner id, so
      // the error does not name app_bar itself; an app_bar that is not a Toolbar fails there with
      // ClassCastException.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_continue;
      PrimaryButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.layout_cargo_bed_photo;
      LinearLayout layoutCargoBedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutCargoBedPhoto == null) {
        break missingId;
      }

      // No lookup here, so id still holds layout_cargo_bed_photo; the cast assumes the inflated
      // root is a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layout_max_limit_reached;
      LinearLayout layoutMaxLimitReached = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxLimitReached == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view_photos;
      RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.text_max_limit_reached;
      TextView textMaxLimitReached = ViewBindings.findChildViewById(rootView, id);
      if (textMaxLimitReached == null) {
        break missingId;
      }

      id = R.id.title_handover_photo;
      RelativeLayout titleHandoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (titleHandoverPhoto == null) {
        break missingId;
      }

      id = R.id.tv_gallery_style_title;
      TextView tvGalleryStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryStyleTitle == null) {
        break missingId;
      }

      // The root is cast once more for the private root field, so rootLayout and rootView end up
      // as the same reference.
      return new GalleryStylePhotoAttachmentBinding((ConstraintLayout) rootView, binding_appBar,
          buttonContinue, layoutCargoBedPhoto, rootLayout, layoutMaxLimitReached, loadingView,
          recyclerViewPhotos, textMaxLimitReached, titleHandoverPhoto, tvGalleryStyleTitle);
    }
    // id names the last lookup attempted; for example, if recycler_view_photos is absent the
    // message ends with :id/recycler_view_photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
