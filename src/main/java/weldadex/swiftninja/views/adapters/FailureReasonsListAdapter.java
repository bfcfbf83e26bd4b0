/*
 * Feeds a list of failure reasons to an AdapterView, one inflated row per reason showing its
 * description, and reports a tapped enabled reason to a ReasonSelectionListener. getView styles
 * each row by the reason's enabled flag and attaches a click handler only to enabled rows.
 * handleReasonClick then drops taps that come within a second of the last accepted one and picks
 * the reschedule flag it passes on, forcing it to false when the adapter was built with
 * rescheduleDisabled.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import listeners.ReasonSelectionListener;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason;

public class FailureReasonsListAdapter extends BaseAdapter {

    private ReasonSelectionListener reasonListener;
    private List<FailureReason> reasons;
    /**
     * Elapsed-realtime milliseconds of the last accepted tap; it is shared by all rows, so the
     * one-second guard spans the whole list.
     */
    private long lastClickTime = 0;
    private boolean rescheduleDisabled;

    private LayoutInflater inflater = null;

    public FailureReasonsListAdapter(Context context, List<FailureReason> reasons,
                                     ReasonSelectionListener reasonListener, boolean rescheduleDisabled) {
        this.rescheduleDisabled = rescheduleDisabled;
        this.reasonListener = reasonListener;
        this.reasons = reasons;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public FailureReason getItem(int arg0) {
        return reasons.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Row ids come from the reason's own id rather than from its position.
        return reasons.get(arg0).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and bound on every call; convertView is not used.
        View vi = inflater.inflate(R.layout.card_view_failure_reason_list, parent, false);
        FailureReasonsListAdapter.ViewHolder viewHolder = new FailureReasonsListAdapter.ViewHolder(vi);
        viewHolder.mTextViewFailureReason.setText(reasons.get(position).getDescription().toString());
        FailureReason reason = reasons.get(position);
        // Enabled reasons get the normal background and a click handler; disabled ones get the
        // disabled background and have any handler cleared, so taps on them do nothing.
        if (viewHolder.mLinearLayoutSelection != null)
        if (reason.getEnabled()) {
            viewHolder.mLinearLayoutSelection.setBackgroundResource(R.drawable.rounded_corner_background);
            viewHolder.mLinearLayoutSelection.setOnClickListener(view -> handleReasonClick(reason, view));
        } else {
            viewHolder.mLinearLayoutSelection.setBackgroundResource(R.drawable.rounded_corner_background_disabled);
            viewHolder.mLinearLayoutSelection.setOnClickListener(null);
        }
        return vi;
    }

    static class ViewHolder {
        @Nullable
        @BindView(R.id.selection_reason)
        LinearLayout mLinearLayoutSelection;
        @Nullable
        @BindView(R.id.text_view_failure_reason)
        TextView mTextViewFailureReason;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    private void handleReasonClick(FailureReason failureReason, View view){
        // Example: a tap accepted at 5000 ms elapsed sets lastClickTime to 5000; a tap at 5800 is
        // then ignored, and one at 6000 passes.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // When rescheduling is allowed, the reason's own reschedulable flag is passed; otherwise
        // false is always sent.
        if (!rescheduleDisabled) {
            boolean rescheduleAndReturnReason = failureReason.getReschedulable();
            reasonListener.selectReason(failureReason.getDescription(), failureReason.getId(), rescheduleAndReturnReason);
        } else
            reasonListener.selectReason(failureReason.getDescription(), failureReason.getId(), false);
    }
}
