/*
 * Gives typed access to the views of the activity_photo_attachment layout, including two nested
 * bindings: the app bar through AppBarBinding and an included drawer through DrawerReportBinding.
 * The inflate overloads inflate the layout and hand the root to bind. bind looks up the children
 * in a fixed order and either returns a complete instance or throws naming the first missing id.
 * The root must be a DrawerLayout, which is stored both as the private root and as drawerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;

public final class PhotoAttachmentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button addPhotoButton;

  @NonNull
  public final Button completeDeliveryButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding built by DrawerReportBinding.bind over the view with id included_drawer_layout, so the
   * drawer's own children are reached through it rather than through this class.
   */
  @NonNull
  public final DrawerReportBinding includedDrawer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final TextView attachPhotoText;

  @NonNull
  public final TextView photoCountText;

  /**
   * Called only from bind after all eight id lookups have succeeded; rootView and drawerLayout
   * receive the same object.
   */
  private PhotoAttachmentBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull Button addPhotoButton, @NonNull Button completeDeliveryButton,
      @NonNull DrawerLayout drawerLayout, @NonNull DrawerReportBinding includedDrawer,
      @NonNull RelativeLayout contentLayout, @NonNull OverlayLoadingView loadingView,
      @NonNull TextView attachPhotoText, @NonNull TextView photoCountText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.addPhotoButton = addPhotoButton;
    this.completeDeliveryButton = completeDeliveryButton;
    this.drawerLayout = drawerLayout;
    this.includedDrawer = includedDrawer;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.attachPhotoText = attachPhotoText;
    this.photoCountText = photoCountText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's XML
    // layout attributes are not converted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAttachmentBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_add_photo;
      Button addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.button_complete_delivery;
      Button completeDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (completeDeliveryButton == null) {
        break missingId;
      }

      // Casts the root rather than searching for it; a root of another type fails with
      // ClassCastException, but only once the three lookups above have passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.included_drawer_layout;
      View includedDrawer = ViewBindings.findChildViewById(rootView, id);
      if (includedDrawer == null) {
        break missingId;
      }
      // The nested bind runs immediately, before layout_content and the later ids are checked, so
      // its own failures come first.
      DrawerReportBinding binding_includedDrawer = DrawerReportBinding.bind(includedDrawer);

      id = R.id.layout_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_attach_photo;
      TextView attachPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (attachPhotoText == null) {
        break missingId;
      }

      id = R.id.text_no_of_photos_added;
      TextView photoCountText = ViewBindings.findChildViewById(rootView, id);
      if (photoCountText == null) {
        break missingId;
      }

      return new PhotoAttachmentBinding((DrawerLayout) rootView, binding_appBar, addPhotoButton,
          completeDeliveryButton, drawerLayout, binding_includedDrawer, contentLayout, loadingView,
          attachPhotoText, photoCountText);
    }
    // id still holds the lookup that failed. For example, with text_attach_photo absent the
    // message ends in id/text_attach_photo, and text_no_of_photos_added is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
