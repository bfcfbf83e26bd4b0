/*
 * Shows a list of parcels by tracking ID only, one text row per parcel, reading the caller's list
 * directly.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.ParcelTrackingBinding2;
import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;

public class TrackingIdAdapter extends RecyclerView.Adapter {

    private List<Parcel> parcels  = new ArrayList<>();

    public TrackingIdAdapter(List<Parcel> parcels) {
        super();
        // The list is kept, not copied, so changes to it appear once the adapter is notified.
        this.parcels = parcels;
    }

    protected class TrackingIdViewHolder extends RecyclerView.ViewHolder {

        ParcelTrackingBinding2 binding;

        TextView trackingIdText;

        public TrackingIdViewHolder(View view) {
            super(view);
            binding = ParcelTrackingBinding2.bind(view);

            trackingIdText = binding.textParcelTrackingId;
        }
    }

    public void bindTrackingId(TrackingIdViewHolder holder, int position) {

        // Reads the list at bind time, so each row shows the parcel currently at its position.
        holder.trackingIdText.setText(parcels.get(position).getTrackingId());
    }

    @Override
    public TrackingIdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context and left unattached; RecyclerView attaches it.
        View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_parcel_tracking_id, parent, false);

        return new TrackingIdViewHolder(mainView);
    }

    @Override
    public int getItemCount() {return parcels.size();}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TrackingIdViewHolder instances.
        bindTrackingId((TrackingIdViewHolder) holder, position);
    }
}
