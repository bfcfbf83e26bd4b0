/*
 * Binds an already inflated view with a LinearLayout root to typed references for three of its
 * children. There is no inflate method, so the caller inflates the layout and passes the root to
 * bind, which either returns a complete binding or throws naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class RemoveScanItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout itemRemoveScan;

  public final CardView itemRouteCardView;

  public final TextView textViewInvalidScan;

  private RemoveScanItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRemoveScan, @NonNull CardView itemRouteCardView,
      @NonNull TextView textViewInvalidScan) {
    this.rootView = rootView;
    this.itemRemoveScan = itemRemoveScan;
    this.itemRouteCardView = itemRouteCardView;
    this.textViewInvalidScan = textViewInvalidScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * item_remove_scan is checked first, then item_route_card_view, then text_view_invalid_scan; if
   * several are absent only the first in that order is reported.
   */
  @NonNull
  public static RemoveScanItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      id = R.id.item_remove_scan;
      LinearLayout itemRemoveScan = ViewBindings.findChildViewById(rootView, id);
      if (itemRemoveScan == null) {
        break missingId;
      }

      id = R.id.item_route_card_view;
      CardView itemRouteCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteCardView == null) {
        break missingId;
      }

      id = R.id.text_view_invalid_scan;
      TextView textViewInvalidScan = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvalidScan == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new RemoveScanItemBinding((LinearLayout) rootView, itemRemoveScan, itemRouteCardView,
          textViewInvalidScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
