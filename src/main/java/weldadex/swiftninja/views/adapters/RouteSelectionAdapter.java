/*
 * Lists routes as selectable cards and tracks a single selected position. Each bind computes that
 * route's progress from its waypoints (completed versus total locations, collected COD and
 * unscanned parcels), fills localized format strings, and paints the card with the highlight color
 * if it is the selected one. A tap calls selectRoute, which redraws the old and the new selection
 * and reports the route id to RouteSelectionListener.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.math.BigDecimal;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.model.Route;
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.utils.RouteUtil;

public class RouteSelectionAdapter extends RecyclerView.Adapter<RouteSelectionAdapter.RouteSelectionViewHolder>{
    private final List<Route> routes;
    private Context context;
    /**
     * The value -1 means that no route has been picked yet; otherwise it holds the adapter
     * position of the highlighted card.
     */
    private int selectedPosition = -1;
    private NVRoomDatabase database;
    final private RouteSelectionListener listener;


    public static class RouteSelectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_route_selection_id)
        TextView mRouteSelectionId;

        @BindView(R.id.text_view_route_selection_locations)
        TextView mTextViewRouteSelectionLocations;

        @BindView(R.id.text_view_route_selection_cod)
        TextView mTextViewRouteSelectionCod;

        @BindView(R.id.text_view_route_selection_unscanned)
        TextView mTextViewRouteSelectionUnscanned;

        @BindView(R.id.linear_layout_create_empty_route)
        LinearLayout mLinearLayoutCreateEmptyRoute;

        @BindView(R.id.linear_layout_route_information)
        LinearLayout mLinearLayoutRouteInformation;

        @BindView(R.id.card_view_route_selection)
        CardView mCardViewRouteSelection;

        public RouteSelectionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public RouteSelectionAdapter(
            Context context,
            List<Route> routes,
            NVRoomDatabase database,
            RouteSelectionListener listener
    ) {
        this.context = context;
        this.listener = listener;
        this.routes = routes;
        this.database = database;
    }

    private void selectRoute(int position, View view) {
        // The previously selected row is redrawn first, while selectedPosition still points to it,
        // so its card returns to the normal background.
        notifyItemChanged(this.selectedPosition);  // Calls on Un-Selected
        this.selectedPosition = position;
        notifyItemChanged(this.selectedPosition);   // Calls on Selected
        // The listener receives the route's id, not the position, looked up from the routes list
        // at the moment of the tap.
        listener.onRouteSelected(routes.get(position).getId());
    }

    @Override
    public void onBindViewHolder(RouteSelectionViewHolder viewHolder, final int position) {
        Route route = routes.get(position);

        // The check against -1 is explicit, but since positions are never negative, equality alone
        // already decides the highlight; both branches set a color, so recycled cards never keep a
        // stale highlight.
        if (selectedPosition != -1 && selectedPosition == position) {
            viewHolder.mCardViewRouteSelection.setCardBackgroundColor(context.getResources().getColor(R.color.cod_highlighter));
        } else {
            viewHolder.mCardViewRouteSelection.setCardBackgroundColor(context.getResources().getColor(R.color.white_card_bg));
        }

        // The listener captures the position passed to this bind, so the tap selects whatever
        // index this card was bound at.
        viewHolder.mCardViewRouteSelection.setOnClickListener((View view) -> selectRoute(position, view));


        // set route attributes based on database
        int totalWaypoints = route.getWaypoints().size();
        int totalPendingWaypoints = WaypointListUtilRoom.INSTANCE.getTotalPendingWaypoints(route.getWaypoints());
        String codSuccessTotal = RouteUtil.getSuccessCodTotal(route, this.database);
        // An empty COD string from RouteUtil is replaced by a zero amount formatted with the
        // currency symbol, so the card always shows a value.
        if (codSuccessTotal.equals("")) codSuccessTotal = CustomStringUtil.getCurrencyStringWithSymbol(BigDecimal.valueOf(0.0));

        // unscanned counter
        int unscannedCount = WaypointListUtil.INSTANCE.getNumOfUnscannedParcels(route.getWaypoints());

        // bind attributes to UI
        String routeIdText = String.format(
                context.getResources().getString(R.string.text_route_id),
                route.getId());

        // Completed locations are total minus pending. Example: 10 waypoints with 3 pending gives
        // 7 and 10 as the two format arguments.
        String locationsText = String.format(
                context.getResources().getString(R.string.text_view_route_selection_locations_completed),
                (totalWaypoints - totalPendingWaypoints),
                totalWaypoints);

        String codText = String.format(
                context.getResources().getString(R.string.text_view_route_selection_locations_cod_collected),
                codSuccessTotal);

        String unscannedParcelText = String.format(
                context.getResources().getString(R.string.text_view_route_selection_locations_parcels_unscanned),
                unscannedCount);

        // This adapter always hides the create-empty-route layout and shows route information, so
        // every card here is a real route.
        viewHolder.mLinearLayoutCreateEmptyRoute.setVisibility(View.GONE);
        viewHolder.mLinearLayoutRouteInformation.setVisibility(View.VISIBLE);

        viewHolder.mRouteSelectionId.setText(routeIdText);
        viewHolder.mTextViewRouteSelectionLocations.setText(Html.fromHtml(locationsText));
        viewHolder.mTextViewRouteSelectionCod.setText(Html.fromHtml(codText));
        // With zero unscanned parcels the line is hidden entirely; otherwise it is shown and
        // filled, which also restores visibility on recycled cards.
        if(unscannedCount == 0) {
            viewHolder.mTextViewRouteSelectionUnscanned.setVisibility(View.GONE);
        } else {
            viewHolder.mTextViewRouteSelectionUnscanned.setVisibility(View.VISIBLE);
            viewHolder.mTextViewRouteSelectionUnscanned.setText(Html.fromHtml(unscannedParcelText));
        }
    }

    @Override
    public RouteSelectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_view_route_selection, viewGroup, false);
        return new RouteSelectionViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    public interface RouteSelectionListener {
        void onRouteSelected(long routeId);
    }
}
