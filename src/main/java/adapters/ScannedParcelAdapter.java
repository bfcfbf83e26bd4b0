/*
 * Lists scanned tracking IDs as cards. Each card shows the ID, its button reports that ID to the
 * ScannedParcelListener, and its background marks whether the ID is also in failedParcels. Both
 * lists are the caller's objects, not copies.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.CardUndoBinding;
import weldadex.swiftninja.R;

public class ScannedParcelAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<String> scannedParcels;
    /**
     * Matched through contains with String.equals, so an ID must match exactly, including case.
     */
    private List<String> failedParcels;

    /**
     * Set once in the constructor and never replaced.
     */
    private final ScannedParcelListener listener;

    public ScannedParcelAdapter(Context context, List<String> failedParcels, List<String> scannedParcels, ScannedParcelListener listener) {
        super();
        this.context = context;
        this.failedParcels = failedParcels;
        this.scannedParcels = scannedParcels;
        this.listener = listener;
    }

    public class ScannedParcelViewHolder extends RecyclerView.ViewHolder {

        TextView trackingIdText;
        TextView removeButton;

        RelativeLayout cardLayout;

        CardUndoBinding binding;

        public ScannedParcelViewHolder(View view) {
            super(view);
            binding = CardUndoBinding.bind(view);

            trackingIdText = binding.textTrackingId;
            removeButton = binding.textButtonUndo;
            cardLayout = binding.layoutParent;
        }
    }

    private void onParcelClicked(String trackingId, View view) {
        listener.onParcelSelected(trackingId);
    }

    public void bindScannedParcel(ScannedParcelViewHolder holder, int position) {
        String trackingId = scannedParcels.get(position);
        holder.trackingIdText.setText(trackingId);

        // Only the button reacts to taps; the rest of the card gets no listener here.
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onParcelClicked(trackingId, v);
            }
        });

        // Both branches set the color because holders are reused; otherwise a failed row's
        // failed_parcel_pink would carry over to the next ID shown in that holder.
        if (failedParcels.contains(trackingId)) {
            holder.cardLayout.setBackgroundColor(context.getResources().getColor(R.color.failed_parcel_pink));
        } else {
            holder.cardLayout.setBackgroundColor(context.getResources().getColor(R.color.background_white));
        }
    }

    @Override
    public int getItemCount() {
        // Rows follow scannedParcels only; failedParcels affects only the coloring.
        return scannedParcels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes ScannedParcelViewHolder instances.
        bindScannedParcel((ScannedParcelViewHolder) holder, position);
    }

    @Override
    public ScannedParcelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_scanned_parcel, parent, false);
        return new ScannedParcelViewHolder(mainView);
    }

    public interface ScannedParcelListener {
        void onParcelSelected(String trackingId);
    }
}
