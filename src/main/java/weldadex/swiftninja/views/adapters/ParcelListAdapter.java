/*
 * Lists parcels as cards showing customer name, tracking id, size or weight, and the prior-order
 * and RPU tags. Names come from a map keyed by tracking id. Parcels found in scannedParcels get a
 * Remove action that opens ScanRemoveActivity with the extras of the constructor's intent.
 * onBindViewHolder works in a fixed order: texts, remove action, prior-order tag, the info row via
 * bindParcelSize, then the RPU tag, which can override the prior-order tag.
 */
package weldadex.swiftninja.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.mvvm.utils.JobUtil;
import weldadex.swiftninja.mvvm.utils.ParcelUtilRoom;
import weldadex.swiftninja.views.activities.ScanRemoveActivity;

public class ParcelListAdapter extends RecyclerView.Adapter<ParcelListAdapter.ParcelViewHolder> {
    private List<Parcel> parcels = new ArrayList<>();
    private List<Parcel> scannedParcels = new ArrayList<>();

    private Context context;
    private Intent intent;
    /**
     * Tracking id to customer name; a missing key yields a null name, which the TextView shows as
     * empty.
     */
    private HashMap<String, String> customerNames = new HashMap<>();
    /**
     * The RPU tag shows only when this is true and the parcel is an RPU parcel.
     */
    private Boolean showRpuTag;
    /**
     * When true, a known weight takes precedence over the size label.
     */
    private final boolean showWeight;

    public class ParcelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_scanned_parcel_customer_name)
        TextView textName;
        @BindView(R.id.text_view_scanned_parcel_tracking_id)
        TextView textTrackingId;

        @BindView(R.id.text_remove_parcel)
        TextView textRemoveParcel;

        @BindView(R.id.text_view_parcel_size)
        TextView textParcelSize;

        @BindView(R.id.layout_parcel_info)
        LinearLayout layoutParcelInfo;

        @BindView(R.id.text_order_tag_prior)
        TextView textPriorOrderTag;

        @BindView(R.id.text_parcel_tag_rpu)
        TextView mTextRpuTag;

        public ParcelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


    }

    public ParcelListAdapter(Context context, Intent intent, List<Parcel> parcels, List<Parcel> scannedParcels, HashMap<String, String> customerNames, boolean showRpuTag, boolean showWeight) {
        this.context = context;
        this.intent = intent;
        this.parcels = parcels;
        this.scannedParcels = scannedParcels;
        this.customerNames = customerNames;
        this.showRpuTag = showRpuTag;
        this.showWeight = showWeight;
    }

    @SuppressLint("StringFormatMatches")
    private boolean bindParcelSize(ParcelViewHolder holder, Parcel parcel) {
        if (showWeight && parcel.getParcelWeight() != null) {
            holder.textParcelSize.setVisibility(View.VISIBLE);
            double weight = ParcelUtilRoom.getParcelWeightInDecimal(parcel, 2);
            holder.textParcelSize.setText(String.format(context.getResources().getString(R.string.text_weight_kg_holder), weight));
        } else if (parcel.getParcelSize() != null) {
            holder.textParcelSize.setVisibility(View.VISIBLE);
            holder.textParcelSize.setText(parcel.getParcelSize());
        } else {
            holder.textParcelSize.setVisibility(View.GONE);
        }

        return (showWeight && parcel.getParcelWeight() != null) || parcel.getParcelSize() != null;
    }

    @Override
    public void onBindViewHolder(ParcelViewHolder holder, int position) {
        final Parcel parcel = parcels.get(position);

        String trackingId = parcel.getTrackingId();
        String customerName = customerNames.get(trackingId);

        holder.textName.setText(customerName);
        holder.textTrackingId.setText(trackingId);
        // Selecting the TextView is what starts marquee scrolling if the layout ellipsizes with
        // marquee.
        holder.textTrackingId.setSelected(true);

        // contains relies on Parcel.equals, so that equality decides whether a row counts as
        // scanned.
        if (scannedParcels.contains(parcel)) {
            holder.textRemoveParcel.setText(context.getString(R.string.text_remove));
            holder.textRemoveParcel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent removeIntent = new Intent(context, ScanRemoveActivity.class);
                    // ScanRemoveActivity receives the same extras as the intent the adapter was
                    // built with.
                    removeIntent.putExtras(intent);
                    context.startActivity(removeIntent);
                }
            });
        } else {
            // Text and listener are both reset because rows are recycled. Without this, a scanned
            // row's listener would stay on an unscanned one.
            holder.textRemoveParcel.setText("");
            holder.textRemoveParcel.setOnClickListener(null);
        }

        boolean hasPriorOrderTag = ParcelUtilRoom.INSTANCE.hasPriorOrderTag(parcel);

        if (hasPriorOrderTag) {
            holder.textPriorOrderTag.setVisibility(View.VISIBLE);
        } else {
            holder.textPriorOrderTag.setVisibility(View.GONE);
        }

        // bindParcelSize is the left operand, so it always runs and sets the label. The info row
        // stays visible if either the label or the prior-order tag is shown.
        if (bindParcelSize(holder, parcel) || hasPriorOrderTag) {
            holder.layoutParcelInfo.setVisibility(View.VISIBLE);
        } else {
            holder.layoutParcelInfo.setVisibility(View.GONE);
        }

        // RPU is decided after the info row. When the RPU tag shows, it hides the prior-order tag
        // while the info row keeps the visibility chosen above.
        boolean hasRpuTag = JobUtil.isRpuParcel(parcel) && showRpuTag;

        if (hasRpuTag) {
            holder.mTextRpuTag.setVisibility(View.VISIBLE);
            holder.textPriorOrderTag.setVisibility(View.GONE);
        } else {
            holder.mTextRpuTag.setVisibility(View.GONE);
        }
    }

    @Override
    public ParcelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parcelListItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_parcel_item, parent, false);

        ParcelViewHolder holder = new ParcelViewHolder(parcelListItem);

        return holder;
    }

    @Override
    public int getItemCount() {
        return parcels.size();
    }
}
