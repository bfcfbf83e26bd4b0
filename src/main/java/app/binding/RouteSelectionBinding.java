/*
 * Gives typed access to eight child views of an already inflated view with a LinearLayout root.
 * Callers inflate the layout themselves and pass its root to bind, as there is no inflate helper.
 * bind looks the children up by id one after another and builds the instance only when all are
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first one
 * missing. The fields are final and set once in the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class RouteSelectionBinding implements ViewBinding {
  /**
   * Kept for getRoot; it is the same view that was passed to bind.
   */
  private final LinearLayout rootView;

  public final CardView cardViewRouteSelection;

  public final ImageView imageViewEmptyRoute;

  public final LinearLayout linearLayoutCreateEmptyRoute;

  public final LinearLayout linearLayoutRouteInformation;

  public final TextView textViewRouteSelectionCod;

  public final TextView textViewRouteSelectionId;

  public final TextView textViewRouteSelectionLocations;

  public final TextView textViewRouteSelectionUnscanned;

  /**
   * Only bind calls this. Four of the arguments are TextViews, so their order here must match the
   * call in bind exactly, since a swap would still compile.
   */
  private RouteSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewRouteSelection, @NonNull ImageView imageViewEmptyRoute,
      @NonNull LinearLayout linearLayoutCreateEmptyRoute,
      @NonNull LinearLayout linearLayoutRouteInformation,
      @NonNull TextView textViewRouteSelectionCod, @NonNull TextView textViewRouteSelectionId,
      @NonNull TextView textViewRouteSelectionLocations,
      @NonNull TextView textViewRouteSelectionUnscanned) {
    this.rootView = rootView;
    this.cardViewRouteSelection = cardViewRouteSelection;
    this.imageViewEmptyRoute = imageViewEmptyRoute;
    this.linearLayoutCreateEmptyRoute = linearLayoutCreateEmptyRoute;
    this.linearLayoutRouteInformation = linearLayoutRouteInformation;
    this.textViewRouteSelectionCod = textViewRouteSelectionCod;
    this.textViewRouteSelectionId = textViewRouteSelectionId;
    this.textViewRouteSelectionLocations = textViewRouteSelectionLocations;
    this.textViewRouteSelectionUnscanned = textViewRouteSelectionUnscanned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Example: if the first three lookups succeed but linear_layout_route_information is missing, id
   * holds that id at the break, the four TextView lookups after it never run, and the exception
   * names it.
   */
  @NonNull
  public static RouteSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      id = R.id.card_view_route_selection;
      CardView cardViewRouteSelection = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRouteSelection == null) {
        break missingId;
      }

      id = R.id.image_view_empty_route;
      ImageView imageViewEmptyRoute = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmptyRoute == null) {
        break missingId;
      }

      id = R.id.linear_layout_create_empty_route;
      LinearLayout linearLayoutCreateEmptyRoute = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCreateEmptyRoute == null) {
        break missingId;
      }

      id = R.id.linear_layout_route_information;
      LinearLayout linearLayoutRouteInformation = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRouteInformation == null) {
        break missingId;
      }

      id = R.id.text_view_route_selection_cod;
      TextView textViewRouteSelectionCod = ViewBindings.findChildViewById(rootView, id);
      if (textViewRouteSelectionCod == null) {
        break missingId;
      }

      id = R.id.text_view_route_selection_id;
      TextView textViewRouteSelectionId = ViewBindings.findChildViewById(rootView, id);
      if (textViewRouteSelectionId == null) {
        break missingId;
      }

      id = R.id.text_view_route_selection_locations;
      TextView textViewRouteSelectionLocations = ViewBindings.findChildViewById(rootView, id);
      if (textViewRouteSelectionLocations == null) {
        break missingId;
      }

      id = R.id.text_view_route_selection_unscanned;
      TextView textViewRouteSelectionUnscanned = ViewBindings.findChildViewById(rootView, id);
      if (textViewRouteSelectionUnscanned == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. It happens only after all eight lookups
      // succeed, so when a child is also missing, the missing child is reported instead of the
      // wrong type.
      return new RouteSelectionBinding((LinearLayout) rootView, cardViewRouteSelection,
          imageViewEmptyRoute, linearLayoutCreateEmptyRoute, linearLayoutRouteInformation,
          textViewRouteSelectionCod, textViewRouteSelectionId, textViewRouteSelectionLocations,
          textViewRouteSelectionUnscanned);
    }
    // Only reached through a break, and every break follows an assignment to id, so id always
    // names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
