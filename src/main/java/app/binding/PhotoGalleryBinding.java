/*
 * Binds a photo gallery screen rooted in a RelativeLayout: a cancel toolbar, a photo RecyclerView,
 * a save button inside its container, and a max-limit message block. The inflate overloads inflate
 * the layout detached, attach it to parent only on request, and hand the root to bind. bind makes
 * seven child lookups in order, wraps the toolbar view in its own binding, and builds the object
 * only if nothing is missing. Otherwise it throws NullPointerException with the missing id's
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.PrimaryButtonWithLeftIcon;

public final class PhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the view found at app_bar_activity_for_result; its children are reached
   * through ToolbarCancelBinding.
   */
  @NonNull
  public final ToolbarCancelBinding appBarActivityForResult;

  @NonNull
  public final PrimaryButtonWithLeftIcon buttonSave;

  @NonNull
  public final LinearLayout cardViewSaveButton;

  /**
   * The root itself, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout layoutMaxLimitReached;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final TextView textMaxLimitReached;

  @NonNull
  public final View topShadow;

  private PhotoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCancelBinding appBarActivityForResult,
      @NonNull PrimaryButtonWithLeftIcon buttonSave, @NonNull LinearLayout cardViewSaveButton,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout layoutMaxLimitReached,
      @NonNull RecyclerView recyclerViewPhotos, @NonNull TextView textMaxLimitReached,
      @NonNull View topShadow) {
    this.rootView = rootView;
    this.appBarActivityForResult = appBarActivityForResult;
    this.buttonSave = buttonSave;
    this.cardViewSaveButton = cardViewSaveButton;
    this.relativeLayout = relativeLayout;
    this.layoutMaxLimitReached = layoutMaxLimitReached;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.textMaxLimitReached = textMaxLimitReached;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is left detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root and not parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_bar_activity_for_result;
      View appBarActivityForResult = ViewBindings.findChildViewById(rootView, id);
      if (appBarActivityForResult == null) {
        break missingId;
      }
      // The toolbar binding is built right after its view is found, before the remaining lookups;
      // any failure inside ToolbarCancelBinding.bind happens before button_save is searched.
      ToolbarCancelBinding binding_appBarActivityForResult = ToolbarCancelBinding.bind(appBarActivityForResult);

      id = R.id.button_save;
      PrimaryButtonWithLeftIcon buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.card_view_save_button;
      LinearLayout cardViewSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSaveButton == null) {
        break missingId;
      }

      // No lookup is made for the root, so id keeps R.id.card_view_save_button; a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.layout_max_limit_reached;
      LinearLayout layoutMaxLimitReached = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxLimitReached == null) {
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

      id = R.id.top_shadow;
      // The shadow is typed as plain View, so any class of view with this id is accepted.
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      return new PhotoGalleryBinding((RelativeLayout) rootView,
          binding_appBarActivityForResult, buttonSave, cardViewSaveButton, relativeLayout,
          layoutMaxLimitReached, recyclerViewPhotos, textMaxLimitReached, topShadow);
    }
    // For example, if recycler_view_photos is absent, the block exits with id equal to
    // R.id.recycler_view_photos and the message names that entry; text_max_limit_reached and
    // top_shadow are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
