/*
 * Lists waypoints grouped under route headers. Each waypoint row summarises sync status or time
 * window, address, name, parcels, job counts, priority, badges and order tags. regroupRows
 * flattens the waypoints into one rows list that mixes Long route ids, used as headers, with
 * Waypoint objects. Every other method reads that list: getItemViewType maps Long to 0 and
 * Waypoint to 1, onCreateViewHolder inflates the matching layout, and bindRow fills only that
 * layout's views. Tapping a waypoint row asks the IntentNavigator to open its details unless the
 * driver is suspended.
 */
package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.api.model.response.OrderTagToShow;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.model.Job;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus;
import weldadex.swiftninja.core.mvvm.utils.JobUtil;
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom;
import weldadex.swiftninja.core.utils.GpsLocationUtil;
import weldadex.swiftninja.core.utils.ViewUtil;
import weldadex.swiftninja.design.view.OrderTagView;

import app.binding.LateWaypointItemBinding;
import app.binding.RouteIdTextBinding;
import app.navigation.IntentNavigator;

public class WaypointListAdapter extends RecyclerView.Adapter {
    private IntentNavigator actionHandler;
    private Context context;
    private boolean driverSuspended;
    /**
     * Route id to the waypoints on that route, in input order; rebuilt by regroupRows.
     */
    private Map routeGroups = new HashMap();
    /**
     * Passed with each waypoint to WaypointListUtilRoom.getWaypointStatus, whose result picks the
     * status line in bindRow.
     */
    private Set pendingIds;
    private boolean showShipperName;
    private NVRoomDatabase database;
    /**
     * Tags to display along with their colors; null or empty means no tag views are shown.
     */
    private List orderTags;
    /**
     * Flattened adapter data, where each Long route id is followed by that route's Waypoint
     * objects; indices here are adapter positions.
     */
    private List<Object> rows = new ArrayList();
    private List waypoints;

    public WaypointListAdapter(Context context, List waypoints, Set pendingWaypointIds,
                                        boolean showShipperName, IntentNavigator actionHandler,
                                        boolean isDriverSuspended, NVRoomDatabase database,
                                        List orderTagsToDisplay) {
        this.context = context;
        this.waypoints = waypoints;
        this.pendingIds = pendingWaypointIds;
        this.showShipperName = showShipperName;
        this.actionHandler = actionHandler;
        this.driverSuspended = isDriverSuspended;
        this.database = database;
        this.orderTags = orderTagsToDisplay;
        regroupRows();
    }

    // Groups waypoints by route id and flattens them into a route header row followed by its waypoints
    private void regroupRows() {
        // Both collections are cleared first so a refresh does not duplicate rows. For example,
        // waypoints A on route 5, B on route 7 and C on route 5 give rows 5, A, C, 7, B. The order
        // of route sections follows HashMap iteration, not input order.
        this.routeGroups.clear();
        for (Waypoint waypoint : (List<Waypoint>) this.waypoints) {
            Long key = Long.valueOf(waypoint.getRouteId());
            List group = (List) this.routeGroups.get(key);
            if (group == null) {
                group = new ArrayList();
            }
            group.add(waypoint);
            // Needed for the first waypoint of a route, when group is a new list; for later
            // waypoints it stores the same list again.
            this.routeGroups.put(key, group);
        }
        this.rows.clear();
        for (Map.Entry entry : (Set<Map.Entry>) this.routeGroups.entrySet()) {
            this.rows.add(entry.getKey());
            this.rows.addAll((Collection) entry.getValue());
        }
    }

    /**
     * gray4 and white are passed as the defaults to parseColorOrDefault for the background and
     * text colors.
     */
    private OrderTagView createTagView(OrderTagToShow tagToShow) {
        OrderTagView tagView = new OrderTagView(context);
        tagView.setBackgroundColor(tagView.parseColorOrDefault(tagToShow.getTagColor(), R.color.gray4));
        tagView.setTextColor(tagView.parseColorOrDefault(tagToShow.getTextColor(), R.color.white));
        tagView.setText(tagView.formatTag(context, tagToShow.getTag()));
        return tagView;
    }

    private void styleReservationBadge(WaypointViewHolder holder, int textId, int textColor, Drawable background) {
        holder.reservationBadge.setText(textId);
        holder.reservationBadge.setTextColor(textColor);
        holder.reservationBadge.setBackground(background);
        holder.reservationBadge.setVisibility(View.VISIBLE);
    }

    private void showBadge(WaypointViewHolder holder, int textId) {
        holder.codBadgeText.setText(textId);
        holder.codBadge.setVisibility(View.VISIBLE);
    }

    /**
     * Clears tag views from the previous bind first, since holders are recycled. It gathers the
     * tags of every parcel across all the waypoint's jobs into a set, then adds one view per
     * case-insensitive match, in the order of orderTags. For example, configured tags FRAGILE then
     * COLD with waypoint tags cold and fragile give views FRAGILE, COLD.
     */
    private void bindTags(WaypointViewHolder holder, Waypoint waypoint) {
        holder.tagContainer.removeAllViews();
        boolean hasTags = false;
        if (orderTags != null && !orderTags.isEmpty()) {
            List jobs = new ArrayList();
            for (Job job : waypoint.getJobs()) {
                for (Parcel parcel : job.getParcels()) {
                    if ((parcel.getTags() != null) && (!parcel.getTags().isEmpty())) {
                        jobs.addAll(parcel.getTags());
                    }
                }
            }

            Set<String> tagsForWaypoint = new HashSet<>(jobs);
            for (OrderTagToShow tagToShow : (List<OrderTagToShow>) orderTags) {
                for (String waypointTag : tagsForWaypoint) {
                    if (waypointTag.equalsIgnoreCase(tagToShow.getTag())) {
                        holder.tagContainer.addView(createTagView(tagToShow));
                        hasTags = true;
                    }
                }
            }
        }
        // Hidden when nothing matched, including when orderTags is null or empty.
        holder.tagContainer.setVisibility(hasTags ? View.VISIBLE : View.GONE);
    }

    /**
     * True only if the flag is on, there is at least one job and the first job has a shipper name;
     * the emptiness check comes first so get(0) cannot throw.
     */
    private boolean shouldShowShipperNameWhenJobsNotEmpty(Waypoint waypoint) {
        return showShipperName
                && !waypoint.getJobs().isEmpty()
                && waypoint.getJobs().get(0).getShipperName() != null;
    }

    /**
     * Rebuilds rows from the currently held waypoint list, picking up changes made to that list.
     */
    public void refresh() {
        regroupRows();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * 0 marks a route header, which is a Long in rows; 1 marks a waypoint row.
     */
    public int getItemViewType(int position) {
        if (rows.get(position) instanceof Long) {
            return 0;
        }
        return 1;
    }

    /**
     * Header holders bind only routeIdText, and waypoint holders leave it null, so each branch
     * touches only the fields its view type created.
     */
    public void bindRow(WaypointViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            Long id = (Long) this.rows.get(position);
            holder.routeIdText.setText(String.format(context.getResources().getString(R.string.text_route_id), id));
        } else {
            Waypoint waypoint = (Waypoint) this.rows.get(position);
            // A sync state replaces the time window on the second line; otherwise the time window
            // is shown. Each branch sets both views' visibility because a recycled holder may come
            // from a row in another state.
            WaypointStatus jobSyncStatus = WaypointListUtilRoom.INSTANCE.getWaypointStatus(waypoint, this.pendingIds, false);

            switch (jobSyncStatus) {
                case STATUS_OFFLINE:
                    holder.timeWindowText.setVisibility(View.GONE);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText(R.string.text_offline);
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.text_color_light_grey));
                    break;
                case STATUS_SYNCING:
                    holder.timeWindowText.setVisibility(View.GONE);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText(R.string.text_syncing);
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.text_color_light_grey));
                    break;
                case STATUS_SYNC_ERROR:
                    holder.timeWindowText.setVisibility(View.GONE);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText(R.string.text_failed_sync);
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.text_color_red));
                    break;
                default:
                    holder.timeWindowText.setVisibility(View.VISIBLE);
                    holder.timeWindowText.setText(waypoint.getTimeWindowStart() + " - " + waypoint.getTimeWindowEnd());
                    holder.statusText.setVisibility(View.GONE);
                    break;
            }
            holder.timeslotColorBar.setBackgroundColor(context.getResources().getColor(WaypointListUtilRoom.INSTANCE.getTimeslotColorCode(waypoint)));
            holder.distanceDivider.setVisibility(View.GONE);
            holder.distanceText.setText(GpsLocationUtil.getDistanceAwayInKmString(context, waypoint));
            holder.addressText.setText(WaypointListUtilRoom.INSTANCE.formatWaypointAddress(waypoint));
            // Name priority is the distribution point display name, then the first job's shipper
            // name when shipper names are on and that job is a pickup, else the waypoint's own
            // name. The shipper check runs before get(0), so an empty job list never reaches it.
            if (waypoint.getDistributionPointId() != null) {
                holder.nameText.setText(WaypointListUtilRoom.INSTANCE.formatName(ViewUtil.getDistributionPointDisplayName(waypoint)));
            } else if (shouldShowShipperNameWhenJobsNotEmpty(waypoint) && JobUtil.isPickupJobType(waypoint.getJobs().get(0).getType())) {
                holder.nameText.setText(WaypointListUtilRoom.INSTANCE.formatName(waypoint.getJobs().get(0).getShipperName()));
            } else {
                holder.nameText.setText(WaypointListUtilRoom.INSTANCE.formatName(waypoint.getName()));
            }

            List<Parcel> parcels =  WaypointListUtilRoom.INSTANCE.getAllParcels(waypoint);
            // No parcels hides the line, one shows its tracking id, and more show a count; for
            // example, 3 parcels formats 3 into text_view_count_parcel_total.
            if(parcels.isEmpty()) {
                holder.parcelText.setVisibility(View.GONE);
            } else {
                holder.parcelText.setVisibility(View.VISIBLE);
                if(parcels.size() == 1) {
                    holder.parcelText.setText(parcels.get(0).getTrackingId());
                } else {
                    holder.parcelText.setText(String.format(context.getResources().getString(R.string.text_view_count_parcel_total), parcels.size()));
                }
            }

            holder.deliveryCountText.setText(WaypointListUtilRoom.INSTANCE.getJobDeliveryCount(waypoint));
            holder.pickupCountText.setText(WaypointListUtilRoom.INSTANCE.getJobPickupCount(waypoint));
            // A null or 0 priority hides the label; for 0 the text and color are still set, only
            // hidden.
            if (waypoint.getWaypointPriorityLevel() != null) {
                if (waypoint.getWaypointPriorityLevel().intValue() == 0) {
                    holder.priorityText.setVisibility(View.GONE);
                } else {
                    holder.priorityText.setVisibility(View.VISIBLE);
                }
                holder.priorityText.setText(String.valueOf(waypoint.getWaypointPriorityLevel()));
                holder.priorityText.setBackgroundColor(context.getResources().getColor(WaypointListUtilRoom.INSTANCE.getPriorityLevelBackgroundColor(waypoint)));
            } else {
                holder.priorityText.setVisibility(View.GONE);
            }
            if (WaypointListUtilRoom.INSTANCE.hasPickupJobType(waypoint)) {
                styleReservationBadge(holder, R.string.text_view_reservation_badge, context.getResources().getColor(R.color.instructions_dark), context.getResources().getDrawable(R.drawable.rounded_corner_rsvn_badge));
            } else {
                holder.reservationBadge.setVisibility(View.GONE);
            }
            // COD and COP share one badge; COD is checked first, so a waypoint with both shows
            // COD.
            if (WaypointListUtilRoom.hasCod(waypoint)) {
                showBadge(holder, R.string.text_view_cod_badge);
            } else if (WaypointListUtilRoom.hasCop(waypoint)) {
                showBadge(holder, R.string.text_view_cop_badge);
            } else {
                holder.codBadge.setVisibility(View.GONE);
            }
            if (WaypointListUtilRoom.INSTANCE.isPreATL(waypoint.getJobs())) {
                holder.preAtlIcon.setVisibility(View.VISIBLE);
            } else {
                holder.preAtlIcon.setVisibility(View.GONE);
            }

            if (WaypointListUtilRoom.requiresAgeVerification(waypoint.getJobs())) {
                holder.ageVerificationIcon.setVisibility(View.VISIBLE);
            } else {
                holder.ageVerificationIcon.setVisibility(View.GONE);
            }
            bindTags(holder, waypoint);
        }
    }

    /**
     * viewType 0 inflates the route header layout and anything else the waypoint row layout; the
     * holder then binds the fields for that same type.
     */
    public WaypointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_route_id, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.waypoint_list_view, parent, false);
        }
        return new WaypointViewHolder(itemView, viewType);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRow((WaypointViewHolder) holder, position);
    }

    /**
     * Read at tap time in openWaypoint, so it takes effect on the next tap without rebinding rows.
     */
    public void setDriverSuspended(boolean driverSuspended) {
        this.driverSuspended = driverSuspended;
    }

    /**
     * Only the fields for its own view type are assigned; the rest stay null.
     */
    protected class WaypointViewHolder extends RecyclerView.ViewHolder {

        TextView routeIdText;
        TextView distanceText;
        TextView reservationBadge;
        TextView codBadgeText;
        TextView timeWindowText;
        TextView addressText;
        TextView nameText;
        TextView deliveryCountText;
        TextView pickupCountText;
        TextView priorityText;
        TextView statusText;
        TextView parcelText;
        View codBadge;
        View preAtlIcon;
        View timeslotColorBar;
        View distanceDivider;
        View ageVerificationIcon;
        LinearLayout tagContainer;

        public WaypointViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                RouteIdTextBinding binding = RouteIdTextBinding.bind(itemView);
                this.routeIdText = binding.routeIdText;
            } else {
                LateWaypointItemBinding binding = LateWaypointItemBinding.bind(itemView);
                this.distanceText = binding.status;
                this.reservationBadge = binding.rsvnTag;
                this.codBadge = binding.codTagGroup;
                this.codBadgeText = binding.codTag;
                this.ageVerificationIcon = binding.idCheckTagGroup;
                this.preAtlIcon = binding.doorstepTagGroup;
                this.tagContainer = binding.orderTagContainer;
                this.timeWindowText = binding.timeWindow;
                this.addressText = binding.customerAddress;
                this.nameText = binding.customerName;
                this.deliveryCountText = binding.deliveryCount;
                this.pickupCountText = binding.pickupCount;
                this.priorityText = binding.priorityLevel;
                this.statusText = binding.jobSyncStatus;
                this.parcelText = binding.trackingId;
                this.timeslotColorBar = binding.timeslotColorCode;
                this.distanceDivider = binding.lateWaypointHeader;
            }

            // Also set on header rows; onItemClicked ignores them through the instanceof check.
            itemView.setOnClickListener(v -> onItemClicked(itemView, v));
        }

        /**
         * Uses the holder's current adapter position, so the tap maps to the row as it is now.
         * NO_POSITION, returned while the holder is being removed or a data change awaits layout,
         * ends the click.
         */
        private void onItemClicked(View itemView, View v) {
            if (itemView.isClickable()
                    && itemView.isEnabled()
                    && !rows.isEmpty()) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                } else {
                    if (rows.get(position) instanceof Waypoint) {
                        openWaypoint((Waypoint) rows.get(position));
                    }
                }
            }
        }

        private void openWaypoint(Waypoint waypoint) {
            // A suspended driver gets no navigation and the tap is ignored.
            if (driverSuspended) return;
            actionHandler.openWaypointDetails(context, waypoint, waypoint.getRouteId());
        }
    }
}
