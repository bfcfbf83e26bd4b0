/*
 * Gives typed access to the route selection dialog layout: a LinearLayout root with a proceed
 * button and a RecyclerView of routes. inflate creates the layout and passes its root to bind,
 * which finds the two children by ID or throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class DialogRouteSelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PrimaryButton buttonProceed;

  public final LinearLayout container;

  public final RecyclerView listRoutes;

  private DialogRouteSelectionBinding(LinearLayout rootView,
      PrimaryButton buttonProceed, LinearLayout container,
      RecyclerView listRoutes) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.container = container;
    this.listRoutes = listRoutes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogRouteSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRouteSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_route_selection_poh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRouteSelectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_proceed;
      PrimaryButton buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      // container is the root itself cast to LinearLayout, not a looked-up child, so container and
      // getRoot return the same view, and a root of another type throws ClassCastException after
      // the button was found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.list_routes;
      RecyclerView listRoutes = ViewBindings.findChildViewById(rootView, id);
      if (listRoutes == null) {
        break missingId;
      }

      return new DialogRouteSelectionBinding((LinearLayout) rootView, buttonProceed, container,
          listRoutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
