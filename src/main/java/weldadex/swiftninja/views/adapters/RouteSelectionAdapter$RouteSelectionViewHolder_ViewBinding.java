/*
 * Connects a route-selection card holder to its layout. The constructor finds seven typed views in
 * the inflated card (route id, locations, COD and unscanned texts, the two alternative content
 * layouts and the card itself) and stores them on the holder. unbind releases all seven references
 * and can be called only once per binding.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class RouteSelectionAdapter$RouteSelectionViewHolder_ViewBinding implements Unbinder {
  private RouteSelectionAdapter.RouteSelectionViewHolder target;

  @UiThread
  public RouteSelectionAdapter$RouteSelectionViewHolder_ViewBinding(RouteSelectionAdapter.RouteSelectionViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required, so the bind fails if any id is missing from the card layout
    // or has an unexpected widget type; the quoted field name appears in that error.
    target.mRouteSelectionId = Utils.findRequiredViewAsType(source, R.id.text_view_route_selection_id, "field 'mRouteSelectionId'", TextView.class);
    target.mTextViewRouteSelectionLocations = Utils.findRequiredViewAsType(source, R.id.text_view_route_selection_locations, "field 'mTextViewRouteSelectionLocations'", TextView.class);
    target.mTextViewRouteSelectionCod = Utils.findRequiredViewAsType(source, R.id.text_view_route_selection_cod, "field 'mTextViewRouteSelectionCod'", TextView.class);
    target.mTextViewRouteSelectionUnscanned = Utils.findRequiredViewAsType(source, R.id.text_view_route_selection_unscanned, "field 'mTextViewRouteSelectionUnscanned'", TextView.class);
    target.mLinearLayoutCreateEmptyRoute = Utils.findRequiredViewAsType(source, R.id.linear_layout_create_empty_route, "field 'mLinearLayoutCreateEmptyRoute'", LinearLayout.class);
    target.mLinearLayoutRouteInformation = Utils.findRequiredViewAsType(source, R.id.linear_layout_route_information, "field 'mLinearLayoutRouteInformation'", LinearLayout.class);
    target.mCardViewRouteSelection = Utils.findRequiredViewAsType(source, R.id.card_view_route_selection, "field 'mCardViewRouteSelection'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteSelectionAdapter.RouteSelectionViewHolder target = this.target;
    // A repeated unbind hits this exception because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping the card's views alive after it has been
    // unbound.
    target.mRouteSelectionId = null;
    target.mTextViewRouteSelectionLocations = null;
    target.mTextViewRouteSelectionCod = null;
    target.mTextViewRouteSelectionUnscanned = null;
    target.mLinearLayoutCreateEmptyRoute = null;
    target.mLinearLayoutRouteInformation = null;
    target.mCardViewRouteSelection = null;
  }
}
