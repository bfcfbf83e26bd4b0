/*
 * Lists parcels in a RecyclerView, one card per parcel, showing the customer name looked up by
 * tracking id and the tracking id itself. The editable and failed lists decide each card's action:
 * editable parcels get an edit button, failed ones show a failure reason and a retry button, and
 * all others get no button. Button taps report the customer name and tracking id to the
 * ParcelActionListener. The lists and maps passed to the constructor are kept by reference.
 */
package weldadex.swiftninja.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;

public class ParcelListDpAdapter extends RecyclerView.Adapter<ParcelListDpAdapter.ParcelDpViewHolder> {
    private List<Parcel> parcels = new ArrayList<>();
    private List<Parcel> editableParcels = new ArrayList<>();
    private List<Parcel> failedParcels = new ArrayList<>();
    /**
     * Keyed by tracking id; a missing key gives a null customer name.
     */
    private HashMap<String, String> customerNames = new HashMap<>();
    /**
     * Maps a tracking id to an inner map whose values are reason texts; only the first value that
     * map's iterator returns is read.
     */
    HashMap<String, HashMap<Long, String>> failureReasons = new HashMap<>();
    private ParcelActionListener listener;

    public ParcelListDpAdapter(List<Parcel> parcels,
                               List<Parcel> editableParcels,
                               List<Parcel> failedParcels,
                               HashMap<String, String> customerNames,
                               HashMap<String, HashMap<Long, String>> failureReasons,
                               ParcelActionListener listener) {
        this.parcels = parcels;
        this.editableParcels = editableParcels;
        this.failedParcels = failedParcels;
        this.customerNames = customerNames;
        this.failureReasons = failureReasons;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ParcelDpViewHolder holder, int position) {
        final Parcel parcel = parcels.get(position);
        final String trackingId = parcel.getTrackingId();
        final String customerName = customerNames.get(trackingId);
        holder.mTextCustomerName.setText(customerName);
        holder.mTextTrackingId.setText(trackingId);

        // Reset to defaults first because holders are reused; otherwise a row last bound to a
        // failed parcel would keep its reason visible.
        holder.mTextButtonEditParcel.setVisibility(View.VISIBLE);
        holder.mTextFailureReason.setVisibility(View.GONE);

        // Membership uses the lists' contains, so it relies on Parcel equality. Editable is
        // checked first, so a parcel in both lists gets the edit action.
        if (editableParcels.contains(parcel)) {
            holder.mTextButtonEditParcel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEditParcel(customerName, trackingId);
                }
            });
        } else if (failedParcels.contains(parcel)) {
            // Shown when the parcel has no entry in failureReasons.
            String failureReason = "Unknown Reason";
            if (failureReasons.get(trackingId) != null) {
                // Takes the value of the first entry the inner map's iterator returns. With
                // several entries, which one that is depends on HashMap ordering.
                failureReason = String.valueOf(failureReasons.get(trackingId).entrySet().iterator().next().getValue());
            }

            holder.mTextFailureReason.setVisibility(View.VISIBLE);
            holder.mTextFailureReason.setText(failureReason);

            holder.mTextButtonEditParcel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRetryFailedParcel(customerName, trackingId);
                }
            });
        } else {
            holder.mTextButtonEditParcel.setVisibility(View.GONE);
            // Clears the listener left from a previous bind, so a hidden button holds no stale
            // action.
            holder.mTextButtonEditParcel.setOnClickListener(null);
        }
    }

    @Override
    public ParcelDpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_dp_parcel_item, parent, false);
        return new ParcelDpViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return parcels.size();
    }

    public interface ParcelActionListener {
        void onRetryFailedParcel(String customerName, String trackingId);
        void onEditParcel(String customerName, String trackingId);
    }

    protected class ParcelDpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_parcel_customer_name)
        TextView mTextCustomerName;
        
        @BindView(R.id.text_view_parcel_tracking_id)
        TextView mTextTrackingId;

        @BindView(R.id.text_view_failure_reason)
        TextView mTextFailureReason;

        @BindView(R.id.text_edit_parcel)
        TextView mTextButtonEditParcel;

        public ParcelDpViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
