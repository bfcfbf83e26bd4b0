/*
 * Lists invalid scans in a RecyclerView, one row per bean, showing each bean's tracking id. The
 * adapter keeps the caller's list reference, so changes the caller makes to that list show only
 * after the caller notifies the adapter.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.beans.InvalidScanBean;

import app.binding.RemoveScanItemBinding;

public class InvalidScanAdapter extends RecyclerView.Adapter {
    private List<InvalidScanBean> scans;

    public InvalidScanAdapter(List<InvalidScanBean> scans) {
        this.scans = scans;
    }

    public void bindItem(InvalidScanViewHolder holder, int position) {
        InvalidScanBean item = scans.get(position);
        holder.trackingIdText.setText(item.getTrackingId());
        // The status area is hidden on every bind, so a row shows only the tracking id.
        holder.statusLayout.setVisibility(View.GONE);
    }

    @Override
    public InvalidScanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_invalid_scans, parent, false);
        return new InvalidScanViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return scans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((InvalidScanViewHolder)holder, position);
    }

    /**
     * Inner, non-static holder, so each instance keeps a reference to its adapter. It binds the
     * row layout and caches the text view and status layout that bindItem uses.
     */
    public class InvalidScanViewHolder extends RecyclerView.ViewHolder {
        View itemRoot;
        TextView trackingIdText;
        LinearLayout statusLayout;

        RemoveScanItemBinding binding;

        public InvalidScanViewHolder(View itemView) {
            super(itemView);

            binding = RemoveScanItemBinding.bind(itemView);

            itemRoot = itemView;
            trackingIdText = binding.textViewInvalidScan;
            statusLayout = binding.itemRemoveScan;
        }
    }
}
