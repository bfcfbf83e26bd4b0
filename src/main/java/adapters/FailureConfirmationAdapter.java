/*
 * Fills a list with failed jobs, one row per job with a numbered title and a failure reason, and
 * can open a screen to edit a job's reason. getView builds each row through FailureRowHolder and,
 * unless actions are hidden, wires the row to openFailureReason. That method packs the job id
 * together with the adapter-wide recipient, waypoint and reservation values into extras. It then
 * starts the activity for a result under the caller's request code.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Job;
import weldadex.swiftninja.views.activities.FailureReasonActivity;

import app.binding.FailedJobItemBinding;

public class FailureConfirmationAdapter extends BaseAdapter {

    private Context context;
    private List jobs;
    private LayoutInflater inflater = null;
    private String recipientName;
    private boolean isReservation;
    /**
     * Shown as the row title when a job has no parcels, and passed to the edit screen.
     */
    private long waypointId;
    private boolean hideActions;
    /**
     * Comes back with the edit screen's result, letting the hosting Activity match the result to
     * this launch.
     */
    private int requestCode;

    public FailureConfirmationAdapter(Context context, List jobs, String recipient, boolean isReservation, long waypointId, boolean hideActions, int requestCode) {
        this.context = context;
        this.jobs = jobs;
        this.recipientName = recipient;
        this.isReservation = isReservation;
        this.waypointId = waypointId;
        this.hideActions = hideActions;
        this.requestCode = requestCode;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The tracking id comes from the job's first parcel; with no parcels it is sent as an empty
     * string. The context must be an Activity, or the cast below throws ClassCastException.
     */
    private void openFailureReason(Job job, View view) {
        String trackingId = "";
        if (!this.jobs.isEmpty() && job.getParcels() != null && !job.getParcels().isEmpty()) {
            trackingId = job.getParcels().get(0).getTrackingId();
        }
        Intent intent = new Intent(this.context, FailureReasonActivity.class);

        Bundle extras = new Bundle();
        extras.putBoolean("isReservation", this.isReservation);
        extras.putLong("jobToEdit",job.getId());
        extras.putString("recipientName", this.recipientName);
        extras.putString("trackingId", trackingId);
        extras.putLong("waypointId", this.waypointId);
        intent.putExtras(extras);

        ((Activity) this.context).startActivityForResult(intent, this.requestCode);
    }

    public Job getItem(int position) {
        return (Job) this.jobs.get(position);
    }

    public int getCount() {
        return this.jobs.size();
    }

    /**
     * Uses the job's own id as the row id rather than the position.
     */
    public long getItemId(int position) {
        return ((Job) this.jobs.get(position)).getId();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call, so views never carry text or listeners over from
        // another job.
        View rowView = this.inflater.inflate(R.layout.failure_confirmation_list, parent, false);
        FailureRowHolder holder = new FailureRowHolder(rowView);
        Job job = (Job) this.jobs.get(position);
        if (job.getParcels() == null || job.getParcels().isEmpty()) {
            // Titles are numbered from 1, so position 0 with first tracking id X reads as 1.  X; a
            // job without parcels shows the waypoint id instead.
            holder.titleText.setText(String.valueOf(position + 1) + ".  " + waypointId);
        } else {
            holder.titleText.setText(String.valueOf(position + 1) + ".  " + job.getParcels().get(0).getTrackingId());
        }
        // Job comments take precedence over the parcel's failure reason; with neither comments nor
        // parcels, the reason view keeps its layout default.
        if (job.getComments() == null || job.getComments().isEmpty()) {
            if (job.getParcels() != null && !job.getParcels().isEmpty()) {
                holder.reasonText.setText(job.getParcels().get(0).getFailureReason());
            }
        } else {
            holder.reasonText.setText(job.getComments());
        }
        // When actions are hidden no click listener is set, so tapping the row does nothing.
        if (this.hideActions) {
            holder.actionIcon.setVisibility(View.GONE);
        } else {
            holder.actionIcon.setVisibility(View.VISIBLE);
            holder.actionButton.setOnClickListener(v -> FailureConfirmationAdapter.this.openFailureReason(job, v));
        }
        return rowView;
    }

    /**
     * Plain view lookup created fresh for each row in getView; it is not stored on the view.
     */
    public static class FailureRowHolder {
        private FailedJobItemBinding binding;
        TextView titleText;
        TextView reasonText;
        LinearLayout actionButton;
        ImageView actionIcon;

        public FailureRowHolder(View view) {
            this.binding = FailedJobItemBinding.bind(view);
            this.titleText = this.binding.textViewFailedTrackingId;
            this.reasonText = this.binding.textViewFailureReason;
            this.actionIcon = this.binding.imageViewEdit;
            this.actionButton = this.binding.linearLayoutFailedJobContainer;
        }
    }
}
