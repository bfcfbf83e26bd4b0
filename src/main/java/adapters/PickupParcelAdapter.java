/*
 * Shows a numbered list of tracking ID strings, one row each with a 1-based index and the ID.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.ParcelTrackingBinding;
import weldadex.swiftninja.R;

public class PickupParcelAdapter extends RecyclerView.Adapter {

    private List<String> items = new ArrayList<>();

    public PickupParcelAdapter(List<String> items) {
        super();
        // The caller's list is kept, not copied, so changes to it appear once the adapter is
        // notified.
        this.items = items;
    }

    protected class PickupParcelViewHolder extends RecyclerView.ViewHolder {

        ParcelTrackingBinding binding;

        TextView indexText;
        TextView trackingIdText;

        public PickupParcelViewHolder(View view) {
            super(view);
            binding = ParcelTrackingBinding.bind(view);

            indexText = binding.parcelCount;
            trackingIdText = binding.parcelTrackingId;
        }
    }

    public void bindPickupItem(PickupParcelViewHolder holder, int position) {
        // Positions are 0-based, so position 0 shows "1." and position 9 shows "10.".
        String indexLabel = (position + 1) + ".";
        holder.indexText.setText(indexLabel);
        holder.trackingIdText.setText(items.get(position));
    }

    @Override
    public PickupParcelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context and left unattached for RecyclerView to attach.
        View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_dp_pickup_parcel_item, parent, false);

        return new PickupParcelViewHolder(mainView);
    }

    @Override
    public int getItemCount() {return items.size();}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes PickupParcelViewHolder instances.
        bindPickupItem((PickupParcelViewHolder) holder, position);
    }
}
