/*
 * Binds one route list card. inflate inflates the card layout, and bind finds the CardView, an
 * inner LinearLayout and four text views (route ID, a second route ID text, cod collected and the
 * routes title) under a LinearLayout root. Binding succeeds only when all six views are present;
 * otherwise a NullPointerException names the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class RouteCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept apart from the root: the root is a LinearLayout, and this card is a view found inside it
   * by ID.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Found by item_route_card_view1, an ID distinct from the card's own item_route_card_view; both
   * must exist.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView codCollectedText;

  @NonNull
  public final TextView routeIdText;

  /**
   * Found by text_view_route_id1, separate from text_view_route_id behind routeIdText.
   */
  @NonNull
  public final TextView routeIdSubText;

  @NonNull
  public final TextView yourRoutesTitle;

  private RouteCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout contentLayout, @NonNull TextView codCollectedText,
      @NonNull TextView routeIdText, @NonNull TextView routeIdSubText,
      @NonNull TextView yourRoutesTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.codCollectedText = codCollectedText;
    this.routeIdText = routeIdText;
    this.routeIdSubText = routeIdSubText;
    this.yourRoutesTitle = yourRoutesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params apply, then attaches by hand only when
    // asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.card_view_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its resource name.
    int id;
    missingId: {
      // Checked in this order, so if the card and a text view are both absent, the card's ID is
      // the one reported.
      id = R.id.item_route_card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.item_route_card_view1;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.text_view_cod_collected;
      TextView codCollectedText = ViewBindings.findChildViewById(rootView, id);
      if (codCollectedText == null) {
        break missingId;
      }

      id = R.id.text_view_route_id;
      TextView routeIdText = ViewBindings.findChildViewById(rootView, id);
      if (routeIdText == null) {
        break missingId;
      }

      id = R.id.text_view_route_id1;
      TextView routeIdSubText = ViewBindings.findChildViewById(rootView, id);
      if (routeIdSubText == null) {
        break missingId;
      }

      id = R.id.your_routes_title;
      TextView yourRoutesTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourRoutesTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new RouteCardBinding((LinearLayout) rootView, cardView, contentLayout,
          codCollectedText, routeIdText, routeIdSubText, yourRoutesTitle);
    }
    // Reached only through a break; id holds the last ID that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
