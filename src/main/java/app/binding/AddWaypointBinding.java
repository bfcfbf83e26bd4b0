/*
 * Gives typed access to the views of the add-waypoint layout, so callers make no id lookups of
 * their own. inflate builds the tree from R.layout.layout_sequenced_add_waypoint_to_top and passes
 * its root to bind. bind finds each required child in turn and either builds the binding or throws
 * a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.akira.SecondaryButtonWithLeftIconV2;

public final class AddWaypointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final SecondaryButtonWithLeftIconV2 plusIcon;

  @NonNull
  public final LinearLayout plusIconLayout;

  /**
   * Private, so bind is the only way to create an instance and every field has passed its lookup
   * before a caller sees it.
   */
  private AddWaypointBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull SecondaryButtonWithLeftIconV2 plusIcon, @NonNull LinearLayout plusIconLayout) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.plusIcon = plusIcon;
    this.plusIconLayout = plusIconLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the parent's type; attaching happens below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_sequenced_add_waypoint_to_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWaypointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      SecondaryButtonWithLeftIconV2 plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.ivPlusLayout;
      LinearLayout plusIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusIconLayout == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new AddWaypointBinding((ConstraintLayout) rootView, bottomDivider, plusIcon,
          plusIconLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
