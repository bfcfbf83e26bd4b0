/*
 * Holds typed references to the views of the gallery_view_pager layout: a ConstraintLayout root
 * holding a ViewPager2, a ComposeView, an item count label and back, delete and rotate image
 * buttons. inflate builds the layout and hands it to bind, which looks up each child by id. bind
 * either returns a binding with every field set or throws, so callers never receive a half-filled
 * binding.
 */
package app.designsystem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.weldadex.akira.designsystem.R;

public final class GalleryViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView itemCountText;

  @NonNull
  public final AppCompatImageView rotateButton;

  @NonNull
  public final ViewPager2 viewPager;

  private GalleryViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView deleteButton,
      @NonNull ComposeView composeView, @NonNull TextView itemCountText,
      @NonNull AppCompatImageView rotateButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.composeView = composeView;
    this.itemCountText = itemCountText;
    this.rotateButton = rotateButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, then added by hand; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.gallery_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryViewPagerBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so when a lookup fails and breaks out of the block, id
    // names the first view that is missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.drawerComposable;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.item_count_text;
      TextView itemCountText = ViewBindings.findChildViewById(rootView, id);
      if (itemCountText == null) {
        break missingId;
      }

      id = R.id.rotateBtn;
      AppCompatImageView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new GalleryViewPagerBinding((ConstraintLayout) rootView, backButton, deleteButton,
          composeView, itemCountText, rotateButton, viewPager);
    }
    // Turns the missing id into its resource name for the exception message; the label and this
    // local share a name but live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
