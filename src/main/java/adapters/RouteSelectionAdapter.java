/*
 * Lists routes as cards in a RecyclerView and tracks one selected card by position. A tap
 * refreshes the old and new positions, records the new one, and reports the route id to the
 * listener. bindItem highlights the card at selectedPosition and fills in the route id, locations
 * completed, the COD total from the presenter, and the count of unscanned parcels.
 * selectedPosition is the only state shared between click handling and binding.
 */
package adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Route;
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.presenters.impl.RouteSelectionPresenterImpl;
import weldadex.swiftninja.utils.CustomStringUtil;

import app.binding.RouteSelectionBinding;

public class RouteSelectionAdapter extends RecyclerView.Adapter {
    /**
     * A value of -1 means no card is selected yet.
     */
    private int selectedPosition = -1;
    private Context context;
    private final List<Route> routes;

    private RouteSelectionPresenterImpl presenter;

    private final RouteSelectionListener listener;

    public RouteSelectionAdapter(
            Context context,
            List<Route> routes,
            RouteSelectionPresenterImpl presenter,
            RouteSelectionListener listener
    ) {
        this.context = context;
        this.listener = listener;
        this.routes = routes;
        this.presenter = presenter;
    }

    private void onRouteClicked(int position, View view) {
        // Refreshing the previous position lets bindItem redraw it in the normal card color.
        notifyItemChanged(selectedPosition); // deselect previous
        selectedPosition = position; // select current
        notifyItemChanged(position);

        // Reports the id of the route at the tapped position.
        listener.onRouteSelected(routes.get(position).getId());
    }

    public void bindItem(RouteViewHolder holder, int position) {
        Route route = routes.get(position);
        if (selectedPosition != -1 && selectedPosition == position) {
            holder.card.setCardBackgroundColor(context.getResources().getColor(R.color.cod_highlighter));
        } else {
            holder.card.setCardBackgroundColor(context.getResources().getColor(R.color.white_card_bg));
        }

        // The listener captures this bind's position, so rows must be rebound after the route list
        // changes for taps to report the right route.
        holder.card.setOnClickListener(view -> onRouteClicked(position, view));

        int numOfLocationsPending = WaypointListUtilRoom.INSTANCE.getTotalPendingWaypoints(route.getWaypoints());
        // Completed locations are the total minus the pending ones. For example, 10 waypoints with
        // 4 pending shows 6 of 10.
        int numOfLocations = route.getWaypoints().size();
        String codTotal = presenter.getCodTotal(route);
        int numOfParcelsUnscanned = WaypointListUtil.INSTANCE.getNumOfUnscannedParcels(route.getWaypoints());

        String routeId = String.format(context.getResources().getString(R.string.text_route_id), route.getId());
        String completed = String.format(context.getResources().getString(R.string.text_view_route_selection_locations_completed),
                numOfLocations - numOfLocationsPending, numOfLocations);
        // An empty COD total is replaced by zero, formatted with the currency symbol.
        String cod = String.format(context.getResources().getString(R.string.text_view_route_selection_locations_cod_collected),
                codTotal.isEmpty() ? CustomStringUtil.getCurrencyStringWithSymbol(BigDecimal.valueOf(0.0)): codTotal);
        String parcelsUnscanned = String.format(context.getResources().getString(R.string.text_view_route_selection_locations_parcels_unscanned),
                numOfParcelsUnscanned);

        // The unused row is hidden and the details row shown on every bind, so each card shows
        // route details.
        holder.unusedRow.setVisibility(View.GONE);
        holder.detailsRow.setVisibility(View.VISIBLE);
        holder.routeIdText.setText(routeId);
        // These resource strings are parsed as HTML, so their markup is rendered rather than shown
        // as text.
        holder.completedText.setText(Html.fromHtml(completed));
        holder.codText.setText(Html.fromHtml(cod));
        // The unscanned line appears only when at least one parcel is unscanned; its visibility is
        // reset on each bind.
        if (numOfParcelsUnscanned == 0) {
            holder.unscannedText.setVisibility(View.GONE);
        } else {
            holder.unscannedText.setVisibility(View.VISIBLE);
            holder.unscannedText.setText(Html.fromHtml(parcelsUnscanned));
        }
    }

    @Override
    public RouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_route_selection, parent, false);
        return new RouteViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((RouteViewHolder) holder, position);
    }

    public interface RouteSelectionListener {
        void onRouteSelected(long routeId);
    }

    /**
     * Static holder that binds the card layout once and caches the card, both rows and the four
     * text views that bindItem sets.
     */
    public static class RouteViewHolder extends RecyclerView.ViewHolder {
        TextView routeIdText;
        TextView completedText;
        TextView codText;
        TextView unscannedText;
        LinearLayout unusedRow;
        LinearLayout detailsRow;
        CardView card;

        RouteSelectionBinding binding;

        public RouteViewHolder(View itemView) {
            super(itemView);

            binding = RouteSelectionBinding.bind(itemView);

            routeIdText = binding.textViewRouteSelectionId;
            completedText = binding.textViewRouteSelectionLocations;
            codText = binding.textViewRouteSelectionCod;
            unscannedText = binding.textViewRouteSelectionUnscanned;
            unusedRow = binding.linearLayoutCreateEmptyRoute;
            detailsRow = binding.linearLayoutRouteInformation;
            card = binding.cardViewRouteSelection;
        }
    }
}
