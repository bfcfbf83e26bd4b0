/*
 * Backs a ListView-style list of failure reasons with a BaseAdapter. Each row shows a reason's
 * description, and tapping the row's card hands that reason's description and id to the
 * FailureReasonListener. The list passed in is kept, not copied, and row ids come from the
 * reasons' own ids.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import app.binding.FailureReasonItemBinding;

import listeners.FailureReasonListener;
import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason;
import weldadex.swiftninja.core.utils.ViewUtil;

public class FailureReasonAdapter extends BaseAdapter {

    private FailureReasonListener callback;
    private List<FailureReason> reasons;
    private LayoutInflater inflater=null;

    public FailureReasonAdapter(Context context, List<FailureReason> reasons, FailureReasonListener callback) {
        this.callback = callback;
        this.reasons = reasons;
        // Fetched once here and reused for every row.
        inflater = ( LayoutInflater )context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private void onReasonClicked(int position, View view) {
        ViewUtil.preventDoubleClicking(view);

        FailureReason reason = reasons.get(position);
        callback.selectReason(reason.getDescription(), reason.getId());
    }

    @Override
    public FailureReason getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return reasons.get(position).getId();
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The recycled view argument is ignored, so each call inflates a fresh row and holder.
        View itemView = inflater.inflate(R.layout.card_view_distribution_failure_reason_list, parent, false);
        FailureReasonItemBinding.FailureReasonItemHolder holder = new FailureReasonItemBinding.FailureReasonItemHolder(itemView);
        holder.descriptionText.setText(reasons.get(position).getDescription().toString());
        View card = holder.card;
        // A row whose layout yields no card still shows its text but does not react to taps.
        if (card != null) {
            card.setOnClickListener( v -> onReasonClicked(position, v));
        }
        return itemView;
    }
}
