/*
 * Shows a list of failure reasons, one inflated card per reason, and reports a tapped reason to a
 * listener. getView builds each row from the reason at that position, and the click handler reads
 * the same list again by position. Selection is passed on as the reason's description and id.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import failurereason.FailureReasonSelectionListener;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason;
import weldadex.swiftninja.core.utils.ViewUtil;

public class DistributionFailureReasonListAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;

    private FailureReasonSelectionListener reasonListener;
    /**
     * Used as given, not copied, so changes the caller makes to the list change what the adapter
     * shows.
     */
    private List<FailureReason> reasons;

    public DistributionFailureReasonListAdapter(Context context, List<FailureReason> reasons, FailureReasonSelectionListener reasonListener) {
        this.reasonListener = reasonListener;
        this.reasons = reasons;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public FailureReason getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The reason's own id is the row id, so the list can report it directly.
        return reasons.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is never reused.
        View vi = inflater.inflate(R.layout.card_view_distribution_failure_reason_list, parent, false);
        // The holder type comes from the other failure reason adapter and is bound to this row's
        // view.
        FailureReasonsListAdapter.ViewHolder viewHolder = new FailureReasonsListAdapter.ViewHolder(vi);

        viewHolder.mTextViewFailureReason.setText(reasons.get(position).getDescription().toString());

        // The click handler is attached only when the row has the selection layout.
        if (null != viewHolder.mLinearLayoutSelection)
            viewHolder.mLinearLayoutSelection.setOnClickListener(view -> onReasonClicked(position, view));

        return vi;
    }

    private void onReasonClicked(int position, View view) {
        // The position was captured when the row was built, so the reason is looked up again from
        // the list when the click arrives.
        ViewUtil.preventDoubleClicking(view);
        FailureReason reason = reasons.get(position);
        reasonListener.onFailureReasonSelected(reason.getDescription(), reason.getId());
    }

    static class ViewHolder {}

}
