/*
 * Gives typed, non-null references to the marker image and sequence text inside the
 * waypoint_marker_focused layout, whose top view is a FrameLayout. Both inflate overloads inflate
 * without attaching and pass the top view to bind. bind checks the two ids in order, throws a
 * NullPointerException naming the first missing one, and otherwise casts the root and builds the
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class WaypointMarkerFocusedBinding implements ViewBinding {
  /**
   * Has no public alias here, unlike some other bindings; getRoot is the only way to reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final TextView sequenceText;

  private WaypointMarkerFocusedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView markerIcon, @NonNull TextView sequenceText) {
    this.rootView = rootView;
    this.markerIcon = markerIcon;
    this.sequenceText = sequenceText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaypointMarkerFocusedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated FrameLayout is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaypointMarkerFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the FrameLayout itself; attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.waypoint_marker_focused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaypointMarkerFocusedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMarker;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.tvSequence;
      TextView sequenceText = ViewBindings.findChildViewById(rootView, id);
      if (sequenceText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed, so a missing view is
      // reported before a wrong root type would raise ClassCastException.
      return new WaypointMarkerFocusedBinding((FrameLayout) rootView, markerIcon, sequenceText);
    }
    // id holds whichever of ivMarker or tvSequence was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
