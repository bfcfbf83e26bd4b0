/*
 * Binds the grouped shipper summary layout, whose root is a ConstraintLayout holding a divider, an
 * arrow icon, a parcel RecyclerView and two text views. inflate creates the tree and hands its
 * root to bind. bind finds each required child by ID in a fixed order, throwing on the first one
 * absent, and then passes the views to the private constructor. There is no one-argument inflate,
 * so callers must always give a parent and the attach flag.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class GroupedShipperSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Same object as rootView: the root is cast rather than looked up, because the child lookup only
   * searches below the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvParcels;

  @NonNull
  public final TextView tvParcelCount;

  @NonNull
  public final TextView tvShipperName;

  private GroupedShipperSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout container,
      @NonNull RecyclerView rvParcels, @NonNull TextView tvParcelCount,
      @NonNull TextView tvShipperName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.container = container;
    this.rvParcels = rvParcels;
    this.tvParcelCount = tvParcelCount;
    this.tvShipperName = tvShipperName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupedShipperSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new root itself. When attachToParent is true the
    // root is added below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.list_summary_grouped_shipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedShipperSummaryBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the ID whose lookup returned null, and the message built after
    // the block uses it.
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

      // This cast runs after the divider and arrow lookups. A root that is not a ViewGroup
      // therefore fails earlier, reported as a missing divider, while a ViewGroup of another type
      // throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rvParcels;
      RecyclerView rvParcels = ViewBindings.findChildViewById(rootView, id);
      if (rvParcels == null) {
        break missingId;
      }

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

      return new GroupedShipperSummaryBinding((ConstraintLayout) rootView, divider, ivArrow,
          container, rvParcels, tvParcelCount, tvShipperName);
    }
    // If the count view is missing, this gives "Missing required view with ID:
    // weldadex.swiftninja:id/tvParcelCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
