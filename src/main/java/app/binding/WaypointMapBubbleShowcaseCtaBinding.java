/*
 * Binds the waypoint_map_bubble_showcase_cta_view layout's root ConstraintLayout and four
 * TextViews: two CTA texts, a description and a highlighted text. Only the three-argument inflate
 * exists, so every caller must choose a parent and an attach flag. bind looks up the four IDs in
 * order and throws a NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class WaypointMapBubbleShowcaseCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCtaLeft;

  @NonNull
  public final TextView tvCtaRight;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHighlighted;

  /**
   * All four parameters are TextViews, so swapped arguments in bind would compile and quietly
   * exchange fields.
   */
  private WaypointMapBubbleShowcaseCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCtaLeft, @NonNull TextView tvCtaRight, @NonNull TextView tvDescription,
      @NonNull TextView tvHighlighted) {
    this.rootView = rootView;
    this.tvCtaLeft = tvCtaLeft;
    this.tvCtaRight = tvCtaRight;
    this.tvDescription = tvDescription;
    this.tvHighlighted = tvHighlighted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaypointMapBubbleShowcaseCtaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs are camel case and match the field names exactly.
      id = R.id.tvCtaLeft;
      TextView tvCtaLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaLeft == null) {
        break missingId;
      }

      id = R.id.tvCtaRight;
      TextView tvCtaRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaRight == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHighlighted;
      TextView tvHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlighted == null) {
        break missingId;
      }

      // The root is cast only for the constructor. No field other than rootView refers to it, and
      // a root that is not a ConstraintLayout throws ClassCastException here.
      return new WaypointMapBubbleShowcaseCtaBinding((ConstraintLayout) rootView, tvCtaLeft,
          tvCtaRight, tvDescription, tvHighlighted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WaypointMapBubbleShowcaseCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the bubble's root comes back. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.waypoint_map_bubble_showcase_cta_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
