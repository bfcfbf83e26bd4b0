/*
 * Shows a numbered list of tracking id strings, one card per id, with the number taken from the
 * row's position.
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
import java.util.List;

import weldadex.swiftninja.R;

public class ParcelListDpPickupAdapter extends RecyclerView.Adapter<ParcelListDpPickupAdapter.ParcelViewHolder> {
    /**
     * Replaced by the constructor's list, which is kept by reference, so the caller's later
     * changes show up after a notify.
     */
    private List<String> trackingIds = new ArrayList<>();

    public ParcelListDpPickupAdapter(List<String> trackingIds) {
        this.trackingIds = trackingIds;
    }

    @Override
    public void onBindViewHolder(ParcelViewHolder holder, int position) {
        // Positions are zero-based, so one is added: position 0 shows "1." and position 4 shows
        // "5.".
        String number = (position+1) + ".";
        holder.mTextParcelCount.setText(number);
        holder.mTextParcelTrackingId.setText(trackingIds.get(position));
    }

    @Override
    public ParcelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_dp_pickup_parcel_item, parent, false);
        return new ParcelViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // One row per tracking id; an empty list shows no rows.
        return trackingIds.size();
    }

    protected class ParcelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_parcel_count)
        TextView mTextParcelCount;

        @BindView(R.id.text_parcel_tracking_id)
        TextView mTextParcelTrackingId;

        public ParcelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
