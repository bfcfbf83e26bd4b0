/*
 * Shows a RecyclerView list of invalid scans, one row per InvalidScanBean showing its tracking id.
 * Rows are inflated in onCreateViewHolder and filled by position in onBindViewHolder, and the item
 * count follows the size of the list passed in.
 */
package weldadex.swiftninja.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.beans.InvalidScanBean;

public class InvalidScanListAdapter extends RecyclerView.Adapter<InvalidScanListAdapter.InvalidScanViewHolder> {

    private List<InvalidScanBean> invalidScans;

    public InvalidScanListAdapter(List<InvalidScanBean> invalidScans) {
        // The caller's list is kept by reference, so items added or removed later show only after
        // the caller notifies this adapter.
        this.invalidScans = invalidScans;
    }

    @Override
    public InvalidScanListAdapter.InvalidScanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_invalid_scans, parent, false);
        return new InvalidScanViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(InvalidScanViewHolder holder, final int position) {
        InvalidScanBean invalidScanBean = invalidScans.get(position);
        holder.mTextViewInvalidScan.setText(invalidScanBean.getTrackingId());
        // The remove control is hidden on every bind, so no row offers removal here.
        holder.mItemRemoveScan.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return invalidScans.size();
    }

    /**
     * ButterKnife binds both views in the constructor, so the fields are set before the first
     * onBindViewHolder call.
     */
    public class InvalidScanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_remove_scan)
        LinearLayout mItemRemoveScan;
        @BindView(R.id.text_view_invalid_scan)
        TextView mTextViewInvalidScan;

        View rootView;

        public InvalidScanViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }
}
