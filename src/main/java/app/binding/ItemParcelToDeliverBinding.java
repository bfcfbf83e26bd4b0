/*
 * Holds typed references to the views of one parcel-to-deliver list row: a fail control with its
 * label, two images, and status and tracking-id texts. The only inflate overload takes a parent,
 * so callers always state whether to attach. It hands the root to bind, which looks up six views
 * by id, reuses the ConstraintLayout root as layoutItem, and throws an exception naming the first
 * view that is absent.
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

public final class ItemParcelToDeliverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout rather than a Button; its label tvFail is a separate field found by its own
   * id.
   */
  @NonNull
  public final ConstraintLayout btnFail;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTrackingId;

  @NonNull
  public final TextView tvFail;

  private ItemParcelToDeliverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnFail, @NonNull ImageView iconRight,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView textStatus, @NonNull TextView textTrackingId, @NonNull TextView tvFail) {
    this.rootView = rootView;
    this.btnFail = btnFail;
    this.iconRight = iconRight;
    this.imageView = imageView;
    this.layoutItem = layoutItem;
    this.textStatus = textStatus;
    this.textTrackingId = textTrackingId;
    this.tvFail = tvFail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParcelToDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attachment happens by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_parcel_to_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParcelToDeliverBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_fail;
      ConstraintLayout btnFail = ViewBindings.findChildViewById(rootView, id);
      if (btnFail == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Cast rather than looked up, because the lookup searches below the root; it runs after the
      // first three lookups, so a missing view among those is reported before a wrong root type.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_tracking_id;
      TextView textTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textTrackingId == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      return new ItemParcelToDeliverBinding((ConstraintLayout) rootView, btnFail, iconRight,
          imageView, layoutItem, textStatus, textTrackingId, tvFail);
    }
    // Example: if text_tracking_id is absent, id still holds R.id.text_tracking_id, so the message
    // ends in id/text_tracking_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
