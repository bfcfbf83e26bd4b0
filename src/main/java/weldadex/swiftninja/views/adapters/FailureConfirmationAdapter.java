/*
 * Lists completed jobs with a numbered tracking id and failure text. Unless read-only, tapping a
 * row opens the failure reason screen for that job and expects a result. Every row is freshly
 * inflated and bound through a Butter Knife holder. The click handler builds the activity extras
 * from the job plus the waypoint, recipient and reservation values given at construction.
 */
package weldadex.swiftninja.views.adapters;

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

import androidx.annotation.VisibleForTesting;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Job;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.views.activities.FailureReasonActivity;

public class FailureConfirmationAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;

    private Context context;
    private List<Job> jobs;
    /**
     * Shown in place of a tracking id for jobs with no parcels, and always sent to the reason
     * screen.
     */
    private long waypointId;
    private String recipientName;
    private boolean isReservation;
    private boolean isReadOnly;
    /**
     * Request code passed to startActivityForResult, so the hosting activity can recognize the
     * result.
     */
    private int requestCode;

    /**
     * The context is later cast to Activity when a row is clicked, so it must be an Activity for
     * clicks to work.
     */
    public FailureConfirmationAdapter(Context context, List<Job> completedJobs, String recipientName, boolean isReserve, long waypointId, boolean isReadOnly, int activityCode) {
        this.context = context;
        this.jobs = completedJobs;
        this.recipientName = recipientName;
        this.isReservation = isReserve;
        this.waypointId = waypointId;
        this.isReadOnly = isReadOnly;
        this.requestCode = activityCode;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return jobs.size();
    }

    @Override
    public Job getItem(int position) {
        return jobs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return jobs.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // No view reuse: each call inflates and binds a new row.
        View vi = inflater.inflate(R.layout.failure_confirmation_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(vi);
        Job job = jobs.get(position);

        // Jobs without parcels are labeled by waypoint; for example, the third row with no parcels
        // on waypoint 42 reads "3.  42".
        if (job.getParcels() == null || job.getParcels().isEmpty()) {
            viewHolder.mTextViewTrackingid.setText(String.valueOf(position + 1) + ".  " + waypointId);
        } else {
            viewHolder.mTextViewTrackingid.setText(String.valueOf(position + 1) + ".  " + job.getParcels().get(0).getTrackingId());
        }

        // A non-empty job comment takes priority over the parcel's failure reason.
        if (job.getComments() != null && !job.getComments().isEmpty()) {
            viewHolder.mTextViewFailureReason.setText(job.getComments());
        } else {
            // Only the first parcel's reason is shown, and jobs with no parcels show empty text.
            viewHolder.mTextViewFailureReason.setText(job.getParcels() == null || job.getParcels().isEmpty() ? "" : job.getParcels().get(0).getFailureReason());
        }

        // In read-only mode the edit icon is hidden and no click listener is set on the row.
        if(isReadOnly){
            viewHolder.mImageViewEdit.setVisibility(View.GONE);
        } else {
            viewHolder.mImageViewEdit.setVisibility(View.VISIBLE);
            // The lambda captures the job itself, so the click acts on that job even if the list
            // changes later.
            viewHolder.mLinearLayoutFailedJobContainer.setOnClickListener((view) -> onJobClicked(job, view));
        }

        return vi;
    }

    private void onJobClicked(Job job, View view) {
        // The tracking id comes from the first parcel, or is empty when the job has none.
        String trackingId = job.getParcels() == null || job.getParcels().isEmpty()? "" : job.getParcels().get(0).getTrackingId();
        Intent intent = new Intent(context, FailureReasonActivity.class);
        Bundle bundle = new Bundle();
        // These extras form the key contract with the reason screen; their key names must match
        // what that activity reads.
        bundle.putBoolean("isReservation", isReservation);
        bundle.putLong("jobToEdit", job.getId());
        bundle.putString("recipientName", recipientName);
        bundle.putString("trackingId", trackingId);
        bundle.putLong("waypointId", waypointId);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Public so tests can create it from a row view; the constructor binds all four fields at
     * once.
     */
    @VisibleForTesting
    public static class ViewHolder {
        @BindView(R.id.text_view_failed_tracking_id)
        TextView mTextViewTrackingid;
        @BindView(R.id.text_view_failure_reason)
        TextView mTextViewFailureReason;
        @BindView(R.id.image_view_edit)
        ImageView mImageViewEdit;
        @BindView(R.id.linear_layout_failed_job_container)
        LinearLayout mLinearLayoutFailedJobContainer;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
