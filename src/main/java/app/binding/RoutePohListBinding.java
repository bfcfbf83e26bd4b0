/*
 * Binds list_routes_poh, a ConstraintLayout root with a route text, a selection view and a border
 * view, into a holder, and all three children are required. Only the three-argument inflate is
 * offered, so callers always pass the parent and the attach choice.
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

public final class RoutePohListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView routeIdText;

  /**
   * Typed as plain View, so bind accepts any widget class under route_selection_checkbox, and code
   * needing a more specific API must cast.
   */
  @NonNull
  public final View routeSelectionCheckbox;

  @NonNull
  public final View border;

  private RoutePohListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView routeIdText,
      @NonNull View routeSelectionCheckbox, @NonNull View border) {
    this.rootView = rootView;
    this.routeIdText = routeIdText;
    this.routeSelectionCheckbox = routeSelectionCheckbox;
    this.border = border;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutePohListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root params for that parent
    // without adding it. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.list_routes_poh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutePohListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.route_id;
      TextView routeIdText = ViewBindings.findChildViewById(rootView, id);
      if (routeIdText == null) {
        break missingId;
      }

      id = R.id.route_selection_checkbox;
      View routeSelectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (routeSelectionCheckbox == null) {
        break missingId;
      }

      id = R.id.view_border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, so missing ids are reported
      // before a wrong root type.
      return new RoutePohListBinding((ConstraintLayout) rootView, routeIdText,
          routeSelectionCheckbox, border);
    }
    // For example, if route_id is present and route_selection_checkbox is missing, the message
    // names route_selection_checkbox and view_border is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
