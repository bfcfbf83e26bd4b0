/*
 * Shows waypoints in a RecyclerView grouped by route, with a header row for each route id followed
 * by that route's waypoint rows. regroupWaypoints turns the waypoints list into the flat listItems
 * list, looking up each waypoint's route through the database's route DAO. getItemViewType
 * separates Long headers from Waypoint rows, onCreateViewHolder inflates the layout for that kind,
 * and onBindViewHolder fills in either the route label or the waypoint's sync state, name,
 * address, parcels and tag badges. Tapping a waypoint row opens its details through the navigator
 * unless the driver is suspended.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.model.Job;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus;
import weldadex.swiftninja.core.mvvm.utils.JobUtil;
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom;
import weldadex.swiftninja.core.utils.GpsLocationUtil;
import weldadex.swiftninja.core.utils.ViewUtil;

import app.config.OrderTag;

public class SyncPodWaypointListAdapter extends RecyclerView.Adapter<SyncPodWaypointListAdapter.WaypointViewHolder> {
    private Context context;

    /**
     * The caller's list is kept by reference; regroupWaypoints reads it again, so changes to it
     * appear only after refresh.
     */
    private List<Waypoint> waypoints;
    /**
     * Maps a route id to its waypoints, in the order they appear in waypoints.
     */
    private Map<Long, List<Waypoint>> routeWaypoints = new HashMap<>();
    /**
     * Rows in adapter-position order: a Long route id for a header, a Waypoint for a waypoint row.
     */
    private List<Object> listItems = new ArrayList<>();
    /**
     * Ids of waypoints being synced, passed to the status lookup that chooses the offline, syncing
     * or failed label.
     */
    private Set<Long> syncingWaypointIds;
    private NVRoomDatabase database;

    private IntentNavigator navigator;

    /**
     * Checked only when a row is tapped, so setDriverSuspended affects later taps only.
     */
    private boolean driverSuspended;
    private boolean showShipperNameWhenJobs;

    public SyncPodWaypointListAdapter(Context context, List<Waypoint> waypoints, Set<Long> syncingWaypointIds,
                                      boolean showShipperNameWhenJobs, IntentNavigator navigator, boolean driverSuspended,
                                      NVRoomDatabase database) {
        this.context = context;
        this.waypoints = waypoints;
        this.syncingWaypointIds = syncingWaypointIds;
        this.showShipperNameWhenJobs = showShipperNameWhenJobs;
        this.navigator = navigator;
        this.driverSuspended = driverSuspended;
        this.database = database;
        // The grouping has to exist before the RecyclerView asks for getItemCount.
        regroupWaypoints();
    }

    /**
     * Example: waypoints A (route 7), B (route 9) and C (route 7) give {7: [A, C], 9: [B]}.
     * listItems then becomes [7, A, C, 9, B] or [9, B, 7, A, C]; the order of routes follows
     * HashMap iteration, not the order of waypoints.
     */
    private void regroupWaypoints() {
        routeWaypoints.clear();
        // group the waypoints by route
        for (Waypoint waypoint : waypoints) {
            // One route lookup through the DAO for each waypoint.
            long routeId = waypoint.getRoute(database.routeDao()).getId();
            List<Waypoint> routeWaypointsTemp = routeWaypoints.get(routeId);
            // The first waypoint seen for a route creates its bucket; the put on every pass is
            // harmless for a bucket that already exists.
            if (routeWaypointsTemp == null) {
                routeWaypointsTemp = new ArrayList<>();
            }
            routeWaypointsTemp.add(waypoint);
            routeWaypoints.put(routeId, routeWaypointsTemp);
        }

        // convert map to list
        listItems.clear();
        // Each route id is added just before its waypoints, so every header directly precedes its
        // own rows.
        for (Map.Entry<Long, List<Waypoint>> route : routeWaypoints.entrySet()) {
            listItems.add(route.getKey());
            listItems.addAll(route.getValue());
        }
    }

    /**
     * COD and COP share one badge container and text view; only the label differs.
     */
    private void bindCodTag(WaypointViewHolder holder, @StringRes int titleResourceId) {
        holder.mTextCodTag.setText(titleResourceId);
        holder.mViewCodTag.setVisibility(View.VISIBLE);
    }

    /**
     * The reservation badge text, colour and background are all set here, so a recycled row shows
     * the same styling.
     */
    private void bindRsvnTag(WaypointViewHolder holder, @StringRes int titleResourceId, int titleTextColor, Drawable background) {
        holder.mTextRsvnTag.setText(titleResourceId);
        holder.mTextRsvnTag.setTextColor(titleTextColor);
        holder.mTextRsvnTag.setBackground(background);
        holder.mTextRsvnTag.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemViewType(int position) {
        // 0 marks a route header (Long) and 1 a waypoint. onCreateViewHolder and onBindViewHolder
        // compare against these same values.
        return listItems.get(position) instanceof Long ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull WaypointViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            // Header rows unbox the route id and format it into the text_route_id string.
            long currentRouteId = (long) listItems.get(position);
            String routeIdText = String.format(context.getResources().getString(R.string.text_route_id), currentRouteId);
            holder.mTextViewRouteId.setText(routeIdText);
        } else {
            Waypoint waypoint = (Waypoint) listItems.get(position);
            WaypointListUtilRoom waypointListUtilRoom = WaypointListUtilRoom.INSTANCE;

            // Each branch sets visibility on both the time window and the sync label, because a
            // recycled holder may still show the other one. Only the offline, syncing and failed
            // states hide the time window.
            WaypointStatus waypointSyncStatus = waypointListUtilRoom.getWaypointStatus(waypoint, syncingWaypointIds, false);
            switch (waypointSyncStatus) {
                case STATUS_OFFLINE:
                    holder.mTimeWindow.setVisibility(View.GONE);
                    holder.mTextViewJobSyncStatus.setVisibility(View.VISIBLE);
                    holder.mTextViewJobSyncStatus.setText(R.string.text_offline);
                    holder.mTextViewJobSyncStatus.setTextColor(context.getResources().getColor(R.color.text_color_light_grey));
                    break;
                case STATUS_SYNCING:
                    holder.mTimeWindow.setVisibility(View.GONE);
                    holder.mTextViewJobSyncStatus.setVisibility(View.VISIBLE);
                    holder.mTextViewJobSyncStatus.setText(R.string.text_syncing);
                    holder.mTextViewJobSyncStatus.setTextColor(context.getResources().getColor(R.color.text_color_light_grey));
                    break;
                case STATUS_SYNC_ERROR:
                    holder.mTimeWindow.setVisibility(View.GONE);
                    holder.mTextViewJobSyncStatus.setVisibility(View.VISIBLE);
                    holder.mTextViewJobSyncStatus.setText(R.string.text_failed_sync);
                    holder.mTextViewJobSyncStatus.setTextColor(context.getResources().getColor(R.color.text_color_red));
                    break;
                default:
                    holder.mTimeWindow.setVisibility(View.VISIBLE);
                    // Any other status shows the window as "start - end" from the waypoint's two
                    // values.
                    holder.mTimeWindow.setText(waypoint.getTimeWindowStart() + " - " + waypoint.getTimeWindowEnd());
                    holder.mTextViewJobSyncStatus.setVisibility(View.GONE);
                    break;
            }

            // The util returns a colour resource id, which is resolved to a colour here.
            holder.mTimeslotColorCode.setBackgroundColor(context.getResources().getColor(waypointListUtilRoom.getTimeslotColorCode(waypoint)));
            // The late-waypoint header is always hidden in this list.
            holder.mLayoutLateWaypointHeader.setVisibility(View.GONE);

            // Distance
            holder.mViewStatus.setText(GpsLocationUtil.getDistanceAwayInKmString(context, waypoint));

            // Customer Address
            holder.mCustomerAddress.setText(waypointListUtilRoom.formatWaypointAddress(waypoint));

            // Customer Name
            if (waypoint.getDistributionPointId() != null) {
                // Name order: distribution point name first; then, if enabled, the first job's
                // shipper name when that job is a pickup; otherwise the waypoint's own name.
                holder.mCustomerName.setText(waypointListUtilRoom.formatName(ViewUtil.getDistributionPointDisplayName(waypoint)));
            } else if (this.shouldShowShipperNameWhenJobsNotEmpty(waypoint)
                    && JobUtil.isPickupJobType(waypoint.getJobs().get(0).getType())) {
                holder.mCustomerName.setText(waypointListUtilRoom.formatName(waypoint.getJobs().get(0).getShipperName()));
            } else {
                holder.mCustomerName.setText(waypointListUtilRoom.formatName(waypoint.getName()));
            }

            // Tracking Id
            List<Parcel> parcelList = waypointListUtilRoom.getAllParcels(waypoint);
            // No parcels hides the tracking line. One parcel shows its tracking id. More parcels
            // show a count, for example 3 formatted into text_view_count_parcel_total.
            if (parcelList.isEmpty()) {
                holder.mTextViewTrackingId.setVisibility(View.GONE);
            } else {
                holder.mTextViewTrackingId.setVisibility(View.VISIBLE);
                if (parcelList.size() == 1) {
                    holder.mTextViewTrackingId.setText(parcelList.get(0).getTrackingId());
                } else {
                    holder.mTextViewTrackingId.setText(String.format(context.getResources().getString(R.string.text_view_count_parcel_total), parcelList.size()));
                }
            }

            // Delivery Tag
            holder.mTextViewDeliveryCount.setText(waypointListUtilRoom.getJobDeliveryCount(waypoint));

            // Pickup tag
            holder.mTextViewPickupCount.setText(waypointListUtilRoom.getJobPickupCount(waypoint));

            // Waypoint Priority
            if (waypoint.getWaypointPriorityLevel() != null) {
                // A null or 0 priority hides the badge. The text and background are still set for
                // 0, although the badge stays hidden.
                if (waypoint.getWaypointPriorityLevel() == 0) {
                    holder.mTextViewPriorityLevel.setVisibility(View.GONE);
                } else {
                    holder.mTextViewPriorityLevel.setVisibility(View.VISIBLE);
                }
                holder.mTextViewPriorityLevel.setText(String.valueOf(waypoint.getWaypointPriorityLevel()));
                holder.mTextViewPriorityLevel.setBackgroundColor(context.getResources().getColor(waypointListUtilRoom.getPriorityLevelBackgroundColor(waypoint)));
            } else {
                holder.mTextViewPriorityLevel.setVisibility(View.GONE);
            }

            // Reservation Tag
            if (waypointListUtilRoom.hasPickupJobType(waypoint)) {
                // The reservation badge appears when the waypoint has a pickup job.
                bindRsvnTag(holder, R.string.text_view_reservation_badge, context.getResources().getColor(R.color.instructions_dark),
                        context.getResources().getDrawable(R.drawable.rounded_corner_rsvn_badge));
            } else {
                holder.mTextRsvnTag.setVisibility(View.GONE);
            }

            // COD/COP (Cash-on-Delivery/Pickup) Tag
            if (WaypointListUtilRoom.hasCod(waypoint)) {
                // COD is checked before COP, so a waypoint with both shows only the COD label.
                bindCodTag(holder, R.string.text_view_cod_badge);
            } else if (WaypointListUtilRoom.hasCop(waypoint)) {
                bindCodTag(holder, R.string.text_view_cop_badge);
            } else {
                holder.mViewCodTag.setVisibility(View.GONE);
            }

            // Pre-ATL Tag
            if (waypointListUtilRoom.isPreATL(waypoint.getJobs())) {
                holder.mViewDoorstepTag.setVisibility(View.VISIBLE);
            } else {
                holder.mViewDoorstepTag.setVisibility(View.GONE);
            }

            // ID Check (Age Verification) Tag
            if (WaypointListUtilRoom.requiresAgeVerification(waypoint.getJobs())) {
                holder.mViewIdCheckTag.setVisibility(View.VISIBLE);
            } else {
                holder.mViewIdCheckTag.setVisibility(View.GONE);
            }

            // Prior Tag
            if (waypointListUtilRoom.hasPriorTagOrder(waypoint)) {
                holder.mViewPriorTag.setVisibility(View.VISIBLE);
            } else {
                holder.mViewPriorTag.setVisibility(View.GONE);
            }

            // Stars Tag
            if (waypointListUtilRoom.hasStarsTagOrder(waypoint)) {
                holder.mViewStarsTag.setVisibility(View.VISIBLE);
            } else {
                holder.mViewStarsTag.setVisibility(View.GONE);
            }

            // 2x Stars Tag
            if (waypointListUtilRoom.has2xStarsTagOrder(waypoint)) {
                holder.mView2xStarsTag.setVisibility(View.VISIBLE);
            } else {
                holder.mView2xStarsTag.setVisibility(View.GONE);
            }

            // The confirmed badge depends only on the waypoint's CONFIRMED order tag.
            if (waypoint.hasOrderTag(OrderTag.CONFIRMED)) {
                holder.mViewConfirmedTag.setVisibility(View.VISIBLE);
            } else {
                holder.mViewConfirmedTag.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public WaypointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Both layouts build the same holder type; the views a layout lacks stay null, which is
        // why every binding is optional.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_route_id, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.waypoint_list_view, parent, false);
        }
        return new WaypointViewHolder(view);
    }

    /**
     * Requires the setting to be on, at least one job, and a non-null shipper name on the first
     * job. It does not check the job type; the caller tests for a pickup separately.
     */
    private boolean shouldShowShipperNameWhenJobsNotEmpty(Waypoint waypoint) {
        return showShipperNameWhenJobs
                && !waypoint.getJobs().isEmpty()
                && waypoint.getJobs().get(0).getShipperName() != null;
    }


    /**
     * Rebuilds listItems only and does not notify the RecyclerView, so a notify call has to follow
     * for rows to change.
     */
    public void refresh() {
        regroupWaypoints();
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public void setDriverSuspended(boolean driverSuspended) {
        this.driverSuspended = driverSuspended;
    }

    /**
     * One holder type for both header and waypoint rows; onItemClick ignores taps on headers.
     */
    protected class WaypointViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_status)
        @Nullable
        TextView mViewStatus;
        @BindView(R.id.text_view_rsvn_tag)
        @Nullable
        TextView mTextRsvnTag;
        @BindView(R.id.view_cod_tag)
        @Nullable
        View mViewCodTag;
        @BindView(R.id.text_cod_tag)
        @Nullable
        TextView mTextCodTag;
        @BindView(R.id.view_id_check_tag)
        @Nullable
        View mViewIdCheckTag;
        @BindView(R.id.view_doorstep_tag)
        @Nullable
        View mViewDoorstepTag;
        @BindView(R.id.view_prior_tag)
        @Nullable
        View mViewPriorTag;
        @BindView(R.id.view_stars_tag)
        @Nullable
        View mViewStarsTag;
        @BindView(R.id.view_2x_stars_tag)
        @Nullable
        View mView2xStarsTag;
        @BindView(R.id.viewConfirmedTag)
        @Nullable
        View mViewConfirmedTag;
        @BindView(R.id.text_view_time_window)
        @Nullable
        TextView mTimeWindow;
        @BindView(R.id.text_view_customer_address)
        @Nullable
        TextView mCustomerAddress;
        @BindView(R.id.text_view_customer_name)
        @Nullable
        TextView mCustomerName;
        @BindView(R.id.text_view_delivery_count)
        @Nullable
        TextView mTextViewDeliveryCount;
        @BindView(R.id.text_view_pickup_count)
        @Nullable
        TextView mTextViewPickupCount;
        @BindView(R.id.text_view_priority_level)
        @Nullable
        TextView mTextViewPriorityLevel;
        @BindView(R.id.text_job_sync_status)
        @Nullable
        TextView mTextViewJobSyncStatus;
        @BindView(R.id.text_view_tracking_id)
        @Nullable
        TextView mTextViewTrackingId;
        @BindView(R.id.text_route_id)
        @Nullable
        TextView mTextViewRouteId;
        @BindView(R.id.layout_timeslot_color_code)
        @Nullable
        View mTimeslotColorCode;
        @BindView(R.id.layout_late_waypoint_header)
        @Nullable
        View mLayoutLateWaypointHeader;

        public WaypointViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the fields through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
            // The listener is set on every row, header rows included; onItemClick filters them.
            itemView.setOnClickListener(v -> {
                onItemClick(itemView, v);
            });
        }

        private void onItemClick(View itemView, View view) {
            // NO_POSITION is returned while the holder has no adapter position, such as during
            // pending updates; such taps are dropped. Only Waypoint entries open anything, so taps
            // on route headers do nothing.
            if (itemView.isClickable() && itemView.isEnabled() && !listItems.isEmpty()) {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (listItems.get(adapterPosition) instanceof Waypoint) {
                    openWaypoint((Waypoint) listItems.get(adapterPosition));
                }
            }
        }

        private void openWaypoint(Waypoint selectedWaypoint) {
            // While the driver is suspended, taps on waypoints do nothing.
            if(driverSuspended)
                return;
            // The route id is looked up again through the DAO and passed together with the
            // waypoint.
            navigator.openWaypointDetails(context, selectedWaypoint,
                    selectedWaypoint.getRoute(database.routeDao()).getId());
        }
    }
}
