/*
 * Wraps one filter option row from R.layout.filter_waypoints_option, exposing its leading and
 * trailing icons, its title, a red-dot view, a divider and an inner option layout. inflate creates
 * the row and calls bind. bind resolves six children in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the first id it could not resolve. Callers then
 * read the public final fields directly, and none of them can be null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class FilterWaypointOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, like optionRedDot, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivOptionLeading;

  @NonNull
  public final ImageView ivOptionTrailing;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final View optionRedDot;

  @NonNull
  public final TextView tvOptionTitle;

  private FilterWaypointOptionBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView ivOptionLeading,
      @NonNull ImageView ivOptionTrailing, @NonNull LinearLayout layoutOption,
      @NonNull View optionRedDot, @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.ivOptionLeading = ivOptionLeading;
    this.ivOptionTrailing = ivOptionTrailing;
    this.layoutOption = layoutOption;
    this.optionRedDot = optionRedDot;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterWaypointOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root as the
    // inflated row itself rather than the parent; a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.filter_waypoints_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterWaypointOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null one ends the labelled block; for example, a
      // missing ivOptionTrailing stops the search before layoutOption is checked.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ivOptionLeading;
      ImageView ivOptionLeading = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionLeading == null) {
        break missingId;
      }

      id = R.id.ivOptionTrailing;
      ImageView ivOptionTrailing = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionTrailing == null) {
        break missingId;
      }

      id = R.id.layoutOption;
      LinearLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.optionRedDot;
      View optionRedDot = ViewBindings.findChildViewById(rootView, id);
      if (optionRedDot == null) {
        break missingId;
      }

      id = R.id.tvOptionTitle;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child checks
      // have passed.
      return new FilterWaypointOptionBinding((LinearLayout) rootView, bottomDivider,
          ivOptionLeading, ivOptionTrailing, layoutOption, optionRedDot, tvOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
