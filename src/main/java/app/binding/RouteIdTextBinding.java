/*
 * Wraps a layout that has one route ID text view under a LinearLayout root. Only bind is offered,
 * so callers pass a view that is already inflated. If text_route_id is not found, a
 * NullPointerException names it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class RouteIdTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView routeIdText;

  private RouteIdTextBinding(@NonNull LinearLayout rootView, @NonNull TextView routeIdText) {
    this.rootView = rootView;
    this.routeIdText = routeIdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteIdTextBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.text_route_id;
      TextView routeIdText = ViewBindings.findChildViewById(rootView, id);
      if (routeIdText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type fails with ClassCastException
      // even when the text view is found.
      return new RouteIdTextBinding((LinearLayout) rootView, routeIdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
