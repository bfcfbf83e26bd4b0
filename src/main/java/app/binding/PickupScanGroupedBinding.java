/*
 * Binds list_pickup_scan_grouped, a ConstraintLayout root with a divider, an arrow and two texts,
 * into a holder of typed references. Only the three-argument inflate exists, so callers always
 * supply the parent and the attach choice. bind mixes the root cast in between the child lookups,
 * and that order decides which error appears first when the layout does not match.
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

public final class PickupScanGroupedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  /**
   * This is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutPickupScanGrouped;

  @NonNull
  public final TextView tvParcelCount;

  @NonNull
  public final TextView tvShipperName;

  private PickupScanGroupedBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout layoutPickupScanGrouped,
      @NonNull TextView tvParcelCount, @NonNull TextView tvShipperName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.layoutPickupScanGrouped = layoutPickupScanGrouped;
    this.tvParcelCount = tvParcelCount;
    this.tvShipperName = tvShipperName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupScanGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the root's layout attributes
    // produce params that suit that parent, while adding the view is left to the attachToParent
    // branch or to the caller.
    View root = inflater.inflate(R.layout.list_pickup_scan_grouped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupScanGroupedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // divider and ivArrow are checked before this cast, so a missing one is reported first.
      // Otherwise, a root that is not a ConstraintLayout throws ClassCastException before
      // tvParcelCount and tvShipperName are checked.
      ConstraintLayout layoutPickupScanGrouped = (ConstraintLayout) rootView;

      id = R.id.tvParcelCount;
      TextView tvParcelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelCount == null) {
        break missingId;
      }

      id = R.id.tvShipperName;
      TextView tvShipperName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperName == null) {
        break missingId;
      }

      return new PickupScanGroupedBinding((ConstraintLayout) rootView, divider, ivArrow,
          layoutPickupScanGrouped, tvParcelCount, tvShipperName);
    }
    // For example, if divider and ivArrow are found but tvParcelCount is missing, id holds
    // tvParcelCount and tvShipperName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
