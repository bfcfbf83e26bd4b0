/*
 * Lists scanned tracking ids for a handover, one row each, and lets the user undo any of them.
 * Rows follow trackingIds by position, and an id that also appears in failedIds gets a pink
 * background. Tapping a row's undo label sends that row's tracking id to ParcelUndoListener.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import weldadex.swiftninja.R;

public class ScannedHandoverParcelAdapter extends RecyclerView.Adapter<ScannedHandoverParcelAdapter.ParcelViewHolder> {
    private List<String> trackingIds;
    private List<String> failedIds;
    private Context context;
    private final ParcelUndoListener listener;

    public interface ParcelUndoListener {
        void onParcelUndo(String clickedTrackingId);
    }

    /**
     * failedIds comes before trackingIds in this parameter list, so swapping them at a call site
     * would still compile but would show the failed ids as rows. Both lists are held by reference
     * and have no setters here, so the caller changes them and notifies the adapter.
     */
    public ScannedHandoverParcelAdapter(
            Context context,
            List<String> failedIds,
            List<String> trackingIds,
            ParcelUndoListener listener
    ) {
        this.context = context;
        this.failedIds = failedIds;
        this.trackingIds = trackingIds;
        this.listener = listener;
    }

    public class ParcelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_tracking_id)
        TextView mTextTrackingId;

        @BindView(R.id.text_button_undo)
        TextView mTextButtonUndo;

        @BindView(R.id.layout_parent)
        RelativeLayout mLayoutParent;

        public ParcelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(ParcelViewHolder viewHolder, int position) {
        String trackingId = trackingIds.get(position);
        viewHolder.mTextTrackingId.setText(trackingId);
        // The lambda captures the tracking id rather than the position, so undo reports the id
        // shown when the row was bound.
        viewHolder.mTextButtonUndo.setOnClickListener((View view) -> handleUndo(trackingId, view));

        // contains scans failedIds on each bind; both branches set a color, so a recycled row that
        // was pink turns white again when its new id has not failed.
        if (failedIds.contains(trackingId)) {
            viewHolder.mLayoutParent.setBackgroundColor(context.getResources().getColor(R.color.failed_parcel_pink));
        } else {
            viewHolder.mLayoutParent.setBackgroundColor(context.getResources().getColor(R.color.background_white));
        }
    }

    @Override
    public ParcelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_view_scanned_parcel, viewGroup, false);
        return new ParcelViewHolder(view);
    }

    private void handleUndo(String clickedTrackingId, View view) {
        listener.onParcelUndo(clickedTrackingId);
    }

    @Override
    public int getItemCount() {
        return trackingIds.size();
    }
}
