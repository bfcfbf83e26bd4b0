/*
 * Fills a RecyclerView with parcel rows for the scan screen, showing either the normal scanned
 * list or, in remove mode, the removed parcels. onBindViewHolder picks the list and row style.
 * bindTrackingInfo, through bindPriorOrderAndRpuTags and bindParcelSize, fills the tracking text,
 * tags and size or weight, and bindHubInboundWarning sets the background and warning icon for
 * removed rows. getItemCount and onBindViewHolder both branch on removeMode, so they index the
 * same list. updateParcels swaps in copies of new lists and redraws every row, and the click
 * handlers forward to the ScanActivity held as context.
 */
package weldadex.swiftninja.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.config.ScanResult;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.mvvm.utils.JobUtil;
import weldadex.swiftninja.mvvm.utils.ParcelUtilRoom;
import weldadex.swiftninja.core.utils.ViewUtil;
import weldadex.swiftninja.views.activities.ScanActivity;

public class ScannedParcelListAdapter extends RecyclerView.Adapter<ScannedParcelListAdapter.ScannedParcelViewHolder> {

    /**
     * Rows shown in normal mode, indexed by position; scannedParcels and failedParcels are only
     * checked for membership, never indexed.
     */
    private List<Parcel> parcels;
    private List<Parcel> scannedParcels; //parcels that's already scanned
    private List<Parcel> failedParcels;
    /**
     * Rows shown when removeMode is true; getItemCount then returns this list's size instead of
     * the size of parcels.
     */
    private List<Parcel> removedParcels;

    /**
     * Used for resources and colours, and cast to ScanActivity by every click handler, so it must
     * be that activity whenever a row listener fires.
     */
    private final Context context;
    private boolean removeMode;
    /**
     * Compared with ScanResult values as strings to choose the waypoint label and whether extra
     * parcels are clickable.
     */
    private String scanType;
    private boolean sweepMode;
    /**
     * The RPU tag shows only when this is true and JobUtil reports the parcel as an RPU parcel.
     */
    private Boolean rpuEnabled;

    /**
     * When true, a parcel that has a weight shows its weight in place of its size.
     */
    private boolean showWeight;

    /**
     * Stores the lists as given, without copying, so changes the caller makes to them appear on
     * the next bind; updateParcels copies instead.
     */
    public ScannedParcelListAdapter(Context context, List<Parcel> parcels, List<Parcel> scannedParcels,
                                    List<Parcel> failedParcels, List<Parcel> removedParcels,
                                    boolean removeMode, String scanType, boolean sweepMode, Boolean rpuEnabled,
                                    boolean showWeight) {
        this.context = context;
        this.parcels = parcels;
        this.scannedParcels = scannedParcels;
        this.failedParcels = failedParcels;
        this.removedParcels = removedParcels;
        this.removeMode = removeMode;
        this.scanType = scanType;
        this.sweepMode = sweepMode;
        this.rpuEnabled = rpuEnabled;
        this.showWeight = showWeight;
    }

    /**
     * Both branches go from the parcel to its job and then to its waypoint. Drop-off scans use the
     * distribution point display name, and every other scan type uses the waypoint name.
     */
    private String getWaypointLabel(Parcel parcel) {
        if (scanType.equals(ScanResult.DROP_OFF_SCAN.toString())) {
            return ViewUtil.getDistributionPointDisplayName(JobUtil.getDbWaypoint(JobUtil.getDbJob(parcel)));
        } else {
            return JobUtil.getDbWaypoint(JobUtil.getDbJob(parcel)).getName();
        }
    }

    /**
     * Binds the tracking line and the info strip; the strip is hidden only when neither a tag nor
     * a size or weight applies.
     */
    private void bindTrackingInfo(ScannedParcelViewHolder holder, Parcel parcel) {
        // With a non-empty stamp id, the tracking and stamp ids are formatted into a string that
        // is parsed as HTML and shown in normal weight. Otherwise the bare tracking id is shown in
        // bold. Both branches set the selected state that TextView marquee scrolling depends on.
        if (parcel.getStampId() != null && !parcel.getStampId().isEmpty()) {
            holder.mScannedParcelTrackingId.setText(
                    Html.fromHtml(String.format(
                            context.getResources().getString(R.string.text_tracking_id_stamp_id),
                            parcel.getTrackingId(),
                            parcel.getStampId())));
            holder.mScannedParcelTrackingId.setSelected(true);
            // Resetting to normal weight matters because a recycled row may still carry the bold
            // typeface from the other branch.
            holder.mScannedParcelTrackingId.setTypeface(null, Typeface.NORMAL);
        } else {
            holder.mScannedParcelTrackingId.setText(parcel.getTrackingId());
            holder.mScannedParcelTrackingId.setSelected(true);
            holder.mScannedParcelTrackingId.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // Both helpers run before the check and each sets its own views' visibility, so a recycled
        // row never keeps tags or size from its previous parcel.
        boolean hasPriorOrderOrRpu = bindPriorOrderAndRpuTags(holder, parcel);
        boolean hasSize = bindParcelSize(holder, parcel);

        if (!hasPriorOrderOrRpu && !hasSize) {
            holder.mLayoutParcelInfo.setVisibility(View.GONE);
        } else {
            holder.mLayoutParcelInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows at most one tag, preferring RPU over prior-order, but returns true if either applies.
     * For example, a parcel with both shows only the RPU tag and returns true, which keeps the
     * info strip visible.
     */
    private boolean bindPriorOrderAndRpuTags(ScannedParcelViewHolder holder, Parcel parcel) {
        boolean hasPriorOrderTag = ParcelUtilRoom.INSTANCE.hasPriorOrderTag(parcel);
        boolean hasRpuTag = rpuEnabled && JobUtil.isRpuParcel(parcel);

        // Both tags are hidden first so that only the chosen one is visible on a reused row.
        holder.mTextPriorOrderTag.setVisibility(View.GONE);
        holder.mTextRpuTag.setVisibility(View.GONE);

        if (hasRpuTag) {
            holder.mTextRpuTag.setVisibility(View.VISIBLE);
        } else if (hasPriorOrderTag) {
            holder.mTextPriorOrderTag.setVisibility(View.VISIBLE);
        }

        return hasPriorOrderTag || hasRpuTag;
    }

    @SuppressLint("StringFormatMatches")
    private boolean bindParcelSize(ScannedParcelViewHolder holder, Parcel parcel) {
        if (showWeight && parcel.getParcelWeight() != null) {
            holder.mTextParcelSize.setVisibility(View.VISIBLE);
            holder.mTextParcelSize.setText(String.format(
                    context.getResources().getString(R.string.text_weight_kg_holder),
                    ParcelUtilRoom.getParcelWeightInDecimal(parcel, 2)));
        } else if (parcel.getParcelSize() != null) {
            holder.mTextParcelSize.setVisibility(View.VISIBLE);
            holder.mTextParcelSize.setText(parcel.getParcelSize());
        } else {
            holder.mTextParcelSize.setVisibility(View.GONE);
        }

        return (showWeight && parcel.getParcelWeight() != null) || parcel.getParcelSize() != null;
    }

    /**
     * Chooses among four states from two flags: hub-inbound prevention for the parcel, and a sweep
     * requirement that counts only in sweepMode. If either flag is true, the row gets the
     * adapter_item_background colour and a visible warning icon. Tapping the icon opens the
     * van-inbound dialog: both flags give the swept-and-hub-inbounded message, prevention alone
     * gives the hub-inbounded message, and the sweep flag alone gives the swept message. With both
     * flags false, the white card background returns and the icon is hidden with its listener
     * cleared, so a recycled row cannot open a stale dialog.
     */
    private void bindHubInboundWarning(ScannedParcelViewHolder holder, Parcel parcel) {
        boolean isHubInboundPreventionEnabled = ParcelUtilRoom.isPreventVanInbound(parcel);
        boolean isParcelSwept = sweepMode && ParcelUtilRoom.isParcelSweepRequired(parcel);

        if (isHubInboundPreventionEnabled && isParcelSwept) {
            int backgroundColor = ContextCompat.getColor(context, R.color.adapter_item_background);
            holder.mTextHolder.setBackgroundColor(backgroundColor);

            holder.mWarningNotHubInboundedIcon.setVisibility(View.VISIBLE);
            holder.mWarningNotHubInboundedIcon.setOnClickListener(this::onSweptHubInboundClick);
        } else if (isHubInboundPreventionEnabled){
            int backgroundColor = ContextCompat.getColor(context, R.color.adapter_item_background);
            holder.mTextHolder.setBackgroundColor(backgroundColor);

            holder.mWarningNotHubInboundedIcon.setVisibility(View.VISIBLE);
            holder.mWarningNotHubInboundedIcon.setOnClickListener(this::onHubInboundClick);
        } else if (isParcelSwept){
            int backgroundColor = ContextCompat.getColor(context, R.color.adapter_item_background);
            holder.mTextHolder.setBackgroundColor(backgroundColor);

            holder.mWarningNotHubInboundedIcon.setVisibility(View.VISIBLE);
            holder.mWarningNotHubInboundedIcon.setOnClickListener(this::onSweptClick);
        } else {
            int backgroundColor = ContextCompat.getColor(context, R.color.white_card_bg);
            holder.mTextHolder.setBackgroundColor(backgroundColor);

            holder.mWarningNotHubInboundedIcon.setVisibility(View.GONE);
            holder.mWarningNotHubInboundedIcon.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        if (this.removeMode) {
            return removedParcels.size();
        } else {
            return parcels.size();
        }

    }

    @Override
    public void onBindViewHolder(final ScannedParcelViewHolder holder, final int position) {
        // In remove mode a row shows no scan icon, remove text or not-inbounded text, and the card
        // itself is not clickable.
        if (this.removeMode) {
            //for removed mode
            Parcel parcel = removedParcels.get(position);
            holder.mScannedParcelIcon.setVisibility(View.INVISIBLE);
            holder.mTextRemoveParcel.setVisibility(View.GONE);
            holder.mTextParcelNotHubInbounded.setVisibility(View.GONE);
            holder.mCardParcel.setOnClickListener(null);
            holder.mScannedCustomerName.setVisibility(View.VISIBLE);
            // Drop-off scans show the distribution point name and van-inbound scans the waypoint
            // name, matching what getWaypointLabel gives for those two types.
            if(scanType.equals(ScanResult.DROP_OFF_SCAN.toString())) {
                holder.mScannedCustomerName.setText(ViewUtil.getDistributionPointDisplayName(JobUtil.getDbWaypoint(JobUtil.getDbJob(parcel))));

            } else if (scanType.equals(ScanResult.VAN_INBOUND_SCAN.toString())){
                holder.mScannedCustomerName.setText(JobUtil.getDbWaypoint(JobUtil.getDbJob(parcel)).getName());

            }
            bindTrackingInfo(holder, parcel);
            // Only remove mode calls this, so only removed rows get the hub-inbound or swept
            // background and warning icon.
            bindHubInboundWarning(holder, parcel);
        } else {
            //for non remove mode, this is the usual scanned parcels interface
            Parcel parcel = parcels.get(position);
            // Reset view visibility
            holder.mTextRemoveParcel.setVisibility(View.GONE);
            // These are defaults for a normal row; the failed branch below overrides several of
            // them.
            holder.mScannedParcelIcon.setVisibility(View.VISIBLE);
            holder.mScannedCustomerName.setVisibility(View.VISIBLE);
            holder.mTextParcelNotHubInbounded.setVisibility(View.GONE);
            holder.mWarningNotHubInboundedIcon.setVisibility(View.GONE);

            // Assigned in each of the three branches and applied to the text holder once at the
            // end.
            int adapterBGColor;

            //trigger bind tracking info for all cases
            bindTrackingInfo(holder, parcel);

            // Tracking info is bound before this check because bindParcelSize may make the size
            // text visible; the failed branch has to run afterwards to hide it again. Failed is
            // tested before scanned, so a parcel in both lists shows as failed. Membership uses
            // List.contains, which relies on Parcel.equals.
            if (failedParcels.contains(parcel)) {
                // adapter background for failed parcels = pink
                adapterBGColor = context.getResources().getColor(R.color.failed_parcel_pink);
                //not showing icon, size and customer name for the failed item
                holder.mScannedParcelIcon.setVisibility(View.GONE);
                holder.mTextParcelSize.setVisibility(View.GONE);
                holder.mScannedCustomerName.setVisibility(View.GONE);
                holder.mTextParcelNotHubInbounded.setVisibility(View.VISIBLE);
                holder.mTextRemoveParcel.setVisibility(View.VISIBLE);

                // The remove text hands this row's parcel to the activity; the card click is
                // cleared so only the remove text responds.
                holder.mTextRemoveParcel.setOnClickListener(view -> onRemoveClick(parcel, view));
                holder.mCardParcel.setOnClickListener(null);

            } else if (scannedParcels.contains(parcel)) {
                // adapter background for correctly scanned parcels = green
                // adapter gets green color, if it's success scan
                if (position == 0) {
                    // Position 0 gets scan_success_green and every later scanned row gets
                    // scanned_green, so the top row is coloured differently from the rest.
                    adapterBGColor = context.getResources().getColor(R.color.scan_success_green);
                } else {
                    adapterBGColor = context.getResources().getColor(R.color.scanned_green);
                }

                holder.mScannedParcelIcon.setImageResource(R.drawable.ic_done_white_24dp);
                holder.mCardParcel.setOnClickListener(null);
                holder.mScannedCustomerName.setText(getWaypointLabel(parcel));
            } else {
                // extra parcel
                adapterBGColor = context.getResources().getColor(R.color.scanned_extra_parcel);
                // A parcel in neither list is treated as an extra: it gets a warning icon and the
                // unknown-name text. Its card opens the unknown-parcel dialog only for drop-off
                // scans.
                holder.mScannedParcelIcon.setImageResource(R.drawable.ic_warning_white_24dp);
                holder.mScannedCustomerName.setText(context.getResources().getString(R.string.text_unknown_name));
                if (scanType.equals(ScanResult.DROP_OFF_SCAN.toString())) {
                    holder.mCardParcel.setOnClickListener(this::onExtraParcelClick);
                } else {
                    // Cleared for other scan types so that a recycled drop-off row does not keep
                    // its dialog listener.
                    holder.mCardParcel.setOnClickListener(null);
                }
            }

            // This is the only background set in normal mode; remove mode gets its background from
            // bindHubInboundWarning instead.
            holder.mTextHolder.setBackgroundColor(adapterBGColor);
        }
    }

    @Override
    public ScannedParcelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself; the holder
        // binds its fields in its own constructor.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_scanned_parcel_list, parent, false);
        return new ScannedParcelViewHolder(itemView);
    }

    /**
     * Replaces all four lists with fresh ArrayList copies, so later edits to the caller's lists do
     * not reach the adapter until the next call. rpuEnabled and showWeight keep their constructor
     * values. notifyDataSetChanged rebinds every row, because no per-item difference is computed.
     */
    public void updateParcels(List<Parcel> parcels, List<Parcel> scannedParcels, List<Parcel> newFailedParcels, List<Parcel> removedParcels, boolean removeMode, String scanType, boolean sweepMode) {
        this.parcels = new ArrayList<>(parcels);
        this.scannedParcels = new ArrayList<>(scannedParcels);
        this.failedParcels = new ArrayList<>(newFailedParcels);
        this.removedParcels = new ArrayList<>(removedParcels);
        this.removeMode = removeMode;
        this.scanType = scanType;
        this.sweepMode = sweepMode;
        notifyDataSetChanged();
    }

    public class ScannedParcelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_parcel)
        LinearLayout mCardParcel;

        @BindView(R.id.text_view_scanned_parcel_tracking_id)
        TextView mScannedParcelTrackingId;

        @BindView(R.id.relative_layout_text_holder)
        RelativeLayout mTextHolder;

        @BindView(R.id.text_view_scanned_parcel_customer_name)
        TextView mScannedCustomerName;

        @BindView(R.id.image_view_scan_icon)
        ImageView mScannedParcelIcon;

        @BindView(R.id.layout_parcel_info)
        LinearLayout mLayoutParcelInfo;

        @BindView(R.id.text_view_parcel_size)
        TextView mTextParcelSize;

        @BindView(R.id.text_remove_parcel)
        TextView mTextRemoveParcel;

        @BindView(R.id.text_order_tag_prior)
        TextView mTextPriorOrderTag;

        @BindView(R.id.text_parcel_tag_rpu)
        TextView mTextRpuTag;

        @BindView(R.id.text_view_parcel_not_hub_inbounded)
        TextView mTextParcelNotHubInbounded;

        @BindView(R.id.iv_warning_not_hub_inbounded)
        ImageView mWarningNotHubInboundedIcon;

        public ScannedParcelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Hands the failed parcel to the activity for removal from the scan.
     */
    private void onRemoveClick(Parcel parcel, View view) {
        ((ScanActivity) context).removeScannedParcelWithError2(parcel);
    }

    private void onExtraParcelClick(View view) {
        ((ScanActivity)context).showUnknownParcelDialog();
    }

    /**
     * The three warning handlers differ only in the message resource they pass to the same
     * activity dialog.
     */
    private void onSweptHubInboundClick(View view) {
        ((ScanActivity)context).showUnableToVanInboundDialog(R.string.lbl_hub_inbounded_parcel_swept);
    }

    private void onHubInboundClick(View view) {
        ((ScanActivity)context).showUnableToVanInboundDialog(R.string.lbl_hub_inbounded);
    }

    private void onSweptClick(View view) {
        ((ScanActivity)context).showUnableToVanInboundDialog(R.string.lbl_parcel_swept);
    }
}
