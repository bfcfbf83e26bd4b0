/*
 * Shows removed parcels in a RecyclerView. Each row has the name looked up by tracking id, the
 * tracking id, the prior-order or RPU tag, the size or weight, and an undo control.
 * onBindViewHolder fills a row and wires its undo control to the ParcelUndoListener given at
 * construction, which receives that row's parcel. The list and the name map are kept as passed, so
 * the caller owns them and must notify the adapter after changing them.
 */
package weldadex.swiftninja.views.adapters;

import android.annotation.SuppressLint;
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

public class ScannedRemoveParcelListAdapter extends RecyclerView.Adapter<ScannedRemoveParcelListAdapter.ParcelViewHolder> {

    /**
     * Overwritten by the constructor argument; onBindViewHolder indexes this list directly by
     * position.
     */
    private List<Parcel> parcels = new ArrayList<>();
    /**
     * Maps a tracking id to the display name; a tracking id missing from the map gives a null
     * name.
     */
    private HashMap<String, String> namesByTrackingId = new HashMap<>();
    private final ParcelUndoListener undoListener;
    private Boolean rpuEnabled;

    private final boolean showWeight;

    public ScannedRemoveParcelListAdapter(List<Parcel> parcels,
                                          HashMap<String, String> namesByTrackingId,
                                          boolean rpuEnabled,
                                          boolean showWeight, ParcelUndoListener undoListener) {
        this.parcels = parcels;
        this.namesByTrackingId = namesByTrackingId;
        this.undoListener = undoListener;
        this.rpuEnabled = rpuEnabled;
        this.showWeight = showWeight;
    }

    @SuppressLint("StringFormatMatches")
    private boolean bindParcelSize(ParcelViewHolder holder, Parcel parcel) {
        if (showWeight && parcel.getParcelWeight() != null) {
            holder.textParcelSize.setVisibility(View.VISIBLE);
            holder.textParcelSize.setText(String.format(
                    holder.itemView.getContext().getResources().getString(R.string.text_weight_kg_holder),
                    ParcelUtilRoom.getParcelWeightInDecimal(parcel, 2)));
        } else if (parcel.getParcelSize() != null) {
            holder.textParcelSize.setVisibility(View.VISIBLE);
            holder.textParcelSize.setText(parcel.getParcelSize());
        } else {
            holder.textParcelSize.setVisibility(View.GONE);
        }

        return (showWeight && parcel.getParcelWeight() != null) || parcel.getParcelSize() != null;
    }

    @Override
    public void onBindViewHolder(final ParcelViewHolder holder, final int position) {
        Parcel parcel = parcels.get(position);
        String trackingId = parcel.getTrackingId();
        String name = namesByTrackingId.get(trackingId);

        holder.textName.setText(name);
        holder.textTrackingId.setText(trackingId);
        holder.textTrackingId.setSelected(true);
        // The lambda captures this bind's parcel, so rebinding a recycled row replaces the
        // listener with one for the new parcel.
        holder.layoutUndoScan.setOnClickListener(view -> onUndoClick(parcel, view));

        boolean hasPriorOrderTag = ParcelUtilRoom.INSTANCE.hasPriorOrderTag(parcel);
        if (hasPriorOrderTag) {
            holder.textPriorOrderTag.setVisibility(View.VISIBLE);
        } else {
            holder.textPriorOrderTag.setVisibility(View.GONE);
        }
        // Size is bound for every parcel so recycled views never keep a stale size
        boolean hasSize = bindParcelSize(holder, parcel);
        // The info strip is shown when a prior-order tag or a size or weight applies; the RPU
        // check below runs after this decision.
        if (hasPriorOrderTag || hasSize) {
            holder.layoutParcelInfo.setVisibility(View.VISIBLE);
        } else {
            holder.layoutParcelInfo.setVisibility(View.GONE);
        }

        // The RPU tag overrides the prior-order tag. For example, an RPU parcel that also has a
        // prior-order tag ends with only the RPU tag visible, although its prior-order tag had
        // already made the strip visible.
        final boolean isRpuParcel = JobUtil.isRpuParcel(parcel) && rpuEnabled;
        if (isRpuParcel) {
            holder.mTextRpuTag.setVisibility(View.VISIBLE);
            holder.textPriorOrderTag.setVisibility(View.GONE);
        } else {
            holder.mTextRpuTag.setVisibility(View.GONE);
        }
    }

    @Override
    public ParcelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates the removed-parcel card layout without attaching it; the holder binds its
        // fields in its constructor.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_scanned_remove_parcel, parent, false);

        return new ParcelViewHolder(itemView);
    }


    /**
     * Forwards the parcel to the listener passed to the constructor, which must not be null when a
     * row is tapped.
     */
    private void onUndoClick(Parcel parcel, View view) {
        undoListener.onUndo(parcel);
    }

    @Override
    public int getItemCount() {
        return parcels.size();
    }

    public class ParcelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_scanned_parcel_customer_name)
        TextView textName;

        @BindView(R.id.text_view_scanned_parcel_tracking_id)
        TextView textTrackingId;

        @BindView(R.id.layout_undo_removed_scan)
        LinearLayout layoutUndoScan;

        @BindView(R.id.text_view_parcel_size)
        TextView textParcelSize;

        @BindView(R.id.layout_parcel_info)
        LinearLayout layoutParcelInfo;

        @BindView(R.id.text_order_tag_prior)
        TextView textPriorOrderTag;

        @BindView(R.id.text_parcel_tag_rpu)
        TextView mTextRpuTag;

        public ParcelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for the undo control. The adapter does not change its own list, so any removal and
     * refresh is up to the implementer.
     */
    public interface ParcelUndoListener {

        void onUndo(Parcel parcel);
    }
}
