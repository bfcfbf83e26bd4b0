/*
 * Shows failure reasons as cards and passes taps on enabled reasons to a FailureReasonPickupView
 * listener as the reason's description and id. Disabled reasons get a greyed background and no
 * click handler. One timestamp per adapter debounces taps across all rows, so a quick tap on a
 * second row is dropped too.
 */
package adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason;

import app.binding.FailureReasonItemBinding2;
import listeners.FailureReasonPickupView;

public class FailureReasonAdapter2 extends BaseAdapter {

    /**
     * Raw list whose elements are cast to FailureReason on every read. The field holds the
     * caller's list itself, so changes to that list appear on the next redraw.
     */
    private List reasons;
    private LayoutInflater inflater = null;
    private FailureReasonPickupView listener;
    private boolean selectable;
    /**
     * Uptime in milliseconds of the last accepted tap, shared by every row. Starting at 0 lets the
     * first tap through once the device has been up for more than a second.
     */
    private long lastClickTime = 0;

    public FailureReasonAdapter2(Context context, List jobs, FailureReasonPickupView listener, boolean selectable) {
        super();

        this.selectable = selectable;
        this.listener = listener;
        this.reasons = jobs;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public FailureReason getItem(int position) {
        return (FailureReason) reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        FailureReason reason = (FailureReason) reasons.get(position);
        return reason.getId();
    }

    private void onReasonTapped(FailureReason reason, View view) {
        // Prevent multiple clicky
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        if (!selectable) {
            // The listener receives the description and the id, not the FailureReason object.
            listener.selectReason(reason.getDescription(), reason.getId());
        } else {
            listener.selectReason(reason.getDescription(), reason.getId());
        }
    }

    static class ReasonViewHolder {
        TextView descriptionText;
        LinearLayout card;
        private FailureReasonItemBinding2 binding;

        public ReasonViewHolder(View row) {
            binding = FailureReasonItemBinding2.bind(row);

            card = binding.selectionReason;
            descriptionText = binding.textViewFailureReason;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row and holder are built on every call, so no state is carried over from
        // convertView.
        View row = inflater.inflate(R.layout.card_view_failure_reason_list, parent, false);

        ReasonViewHolder viewHolder = new ReasonViewHolder(row);

        viewHolder.descriptionText.setText(((FailureReason) reasons.get(position)).getDescription().toString());

        final FailureReason reason = (FailureReason) reasons.get(position);

        // When the binding yields no card, the row shows only its text and is not clickable.
        if (viewHolder.card != null) {
            if (reason.getEnabled()) {
                viewHolder.card.setBackgroundResource(R.drawable.rounded_corner_background);

                viewHolder.card.setOnClickListener((View v) -> {
                    onReasonTapped(reason, v);
                });
            } else {
                viewHolder.card.setBackgroundResource(R.drawable.rounded_corner_background_disabled);

                // Clearing the listener makes a disabled reason ignore taps before the debounce is
                // ever reached.
                viewHolder.card.setOnClickListener(null);
            }
        }

        return row;
    }

}
