/*
 * Lists the tracking ids of the given parcels, one row inflated from list_parcel_tracking_id per
 * parcel, each showing only that parcel's tracking id.
 */
package weldadex.swiftninja.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;

public class ParcelTrackingIdsAdapter extends RecyclerView.Adapter<ParcelTrackingIdsAdapter.ParcelViewHolder> {
    /**
     * Kept by reference from the constructor, not copied, so the row count and contents follow
     * this list.
     */
    private List<Parcel> parcels;

    /**
     * A non-static inner class whose single TextView is filled by ButterKnife.bind in the
     * constructor.
     */
    protected class ParcelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_parcel_tracking_id)
        TextView mTextParcelTrackingId;

        public ParcelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ParcelTrackingIdsAdapter(List<Parcel> parcels) {
        this.parcels = parcels;
    }

    @Override
    public ParcelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_parcel_tracking_id, parent, false);
        ParcelViewHolder pv = new ParcelViewHolder(v);
        return pv;
    }

    @Override
    public void onBindViewHolder(ParcelViewHolder holder, int position) {
        // Reads the tracking id afresh on each bind, so a recycled row shows the parcel at its
        // current position.
        holder.mTextParcelTrackingId.setText(parcels.get(position).getTrackingId());
    }

    @Override
    public int getItemCount() {
        return parcels.size();
    }
}
