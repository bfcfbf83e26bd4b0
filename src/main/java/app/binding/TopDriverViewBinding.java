/*
 * Binds top_driver_view, a ConstraintLayout root with a rank image and three texts, into a holder
 * of typed references. inflate creates the tree under an optional parent, and bind looks up the
 * children in order with the root cast between them. The root is exposed both through getRoot and
 * as topDriverContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class TopDriverViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rankImage;

  /**
   * This is the root itself, not a looked-up child, so it is never checked for presence.
   */
  @NonNull
  public final ConstraintLayout topDriverContainer;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView parcelCount;

  @NonNull
  public final TextView rankNumber;

  private TopDriverViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rankImage,
      @NonNull ConstraintLayout topDriverContainer, @NonNull TextView driverName,
      @NonNull TextView parcelCount, @NonNull TextView rankNumber) {
    this.rootView = rootView;
    this.rankImage = rankImage;
    this.topDriverContainer = topDriverContainer;
    this.driverName = driverName;
    this.parcelCount = parcelCount;
    this.rankNumber = rankNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopDriverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.top_driver_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopDriverViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_rank_number;
      // Only the root's children are searched, and a null result breaks out with id still set to
      // image_rank_number.
      ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      // The cast follows the image_rank_number lookup. A missing rank image is reported first, but
      // a wrong root type then throws ClassCastException before any text view is checked.
      ConstraintLayout topDriverContainer = (ConstraintLayout) rootView;

      id = R.id.text_driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.text_parcel_count;
      TextView parcelCount = ViewBindings.findChildViewById(rootView, id);
      if (parcelCount == null) {
        break missingId;
      }

      id = R.id.text_rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      return new TopDriverViewBinding((ConstraintLayout) rootView, rankImage, topDriverContainer,
          driverName, parcelCount, rankNumber);
    }
    // For example, if text_driver_name is found but text_parcel_count is missing, id is
    // text_parcel_count and text_rank_number is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
