/*
 * Lists parcels with a status text looked up by tracking ID and an action view whose behaviour
 * depends on the list the parcel is in. Deliverable parcels call onDeliverableParcelAction, failed
 * ones show a failure reason and call onFailedParcelAction, and the rest hide the action. The
 * lists and maps are the caller's objects, not copies, so their contents are read afresh on each
 * bind.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.ParcelItemBinding;
import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;

public class ParcelStatusAdapter extends RecyclerView.Adapter {

    private List<Parcel> parcels = new ArrayList<>();
    private List<Parcel> deliverableParcels = new ArrayList<>();
    private List<Parcel> failedParcels = new ArrayList<>();
    /**
     * Maps a tracking ID to its status text. An ID with no entry gets null, which the TextView
     * shows as empty text.
     */
    private HashMap<String, String> statusByTrackingId = new HashMap<>();
    /**
     * Maps a tracking ID to a map of reason texts. Only the inner map's values are shown; its Long
     * keys are not read here.
     */
    HashMap<String, HashMap<Long, String>> reasonsByTrackingId = new HashMap<>();

    private ParcelActionListener listener;

    public ParcelStatusAdapter(List<Parcel> parcels, List<Parcel> deliverableParcels, List<Parcel> failedParcels,
                               HashMap<String, String> statusByTrackingId, HashMap<String, HashMap<Long, String>> reasonsByTrackingId, ParcelActionListener listener) {
        super();
        this.parcels = parcels;
        this.deliverableParcels = deliverableParcels;
        this.failedParcels = failedParcels;
        this.statusByTrackingId = statusByTrackingId;
        this.reasonsByTrackingId = reasonsByTrackingId;
        this.listener = listener;
    }

    protected class ParcelStatusViewHolder extends RecyclerView.ViewHolder {

        ParcelItemBinding binding;

        TextView statusText;
        TextView trackingIdText;
        TextView reasonText;
        TextView actionView;

        public ParcelStatusViewHolder(View view) {
            super(view);
            binding = ParcelItemBinding.bind(view);

            statusText = binding.textViewParcelCustomerName;
            trackingIdText = binding.textViewParcelTrackingId;
            reasonText = binding.textViewFailureReason;
            actionView = binding.textEditParcel;
        }
    }

    public void bindParcel(ParcelStatusViewHolder holder, int position) {
        Parcel parcel = parcels.get(position);

        String trackingId = parcel.getTrackingId();
        String status = statusByTrackingId.get(trackingId);
        holder.statusText.setText(status);
        holder.trackingIdText.setText(trackingId);

        // Reset on every bind because holders are reused; the branches below change them again.
        holder.actionView.setVisibility(View.VISIBLE);
        holder.reasonText.setVisibility(View.GONE);

        // Deliverable is tested first, so a parcel in both lists is treated as deliverable and
        // shows no reason; membership follows Parcel.equals.
        if (deliverableParcels.contains(parcel)) {
            holder.actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeliverableParcelAction(status, trackingId);
                }
            });
        } else if (failedParcels.contains(parcel)) {
            String reason;
            if (reasonsByTrackingId.get(trackingId) != null && !reasonsByTrackingId.get(trackingId).isEmpty()) {
                // Shows the first reason of the inner map. A HashMap has no set order, so with
                // several reasons the one shown is not fixed. An empty inner map uses the
                // fallback reason.
                Map.Entry<Long, String> entry = reasonsByTrackingId.get(trackingId).entrySet().iterator().next();
                // String.valueOf turns a null reason into the text "null".
                reason = String.valueOf(entry.getValue());
            } else {
                // Also used when the tracking ID has no inner map at all.
                reason = "Unknown Reason";
            }
            holder.reasonText.setVisibility(View.VISIBLE);
            holder.reasonText.setText(reason);
            holder.actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFailedParcelAction(status, trackingId);
                }
            });
        } else {
            holder.actionView.setVisibility(View.GONE);
            // Removes any listener left from an earlier binding of this reused holder, so the
            // hidden view keeps no old callback.
            holder.actionView.setOnClickListener(null);
        }
    }

    @Override
    public ParcelStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context and not attached to the parent; RecyclerView attaches
        // it.
        View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_dp_parcel_item, parent, false);

        return new ParcelStatusViewHolder(mainView);
    }

    @Override
    public int getItemCount() {return parcels.size();}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ParcelStatusViewHolder instances.
        bindParcel((ParcelStatusViewHolder) holder, position);
    }
    public interface ParcelActionListener {
        void onFailedParcelAction(String status, String trackingId);

        void onDeliverableParcelAction(String status, String trackingId);
    }

}
