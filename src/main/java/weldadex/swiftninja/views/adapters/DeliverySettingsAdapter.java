/*
 * ListView adapter that draws each job as a row with its order and tracking id, a cash-on-delivery
 * amount, a doorstep tag and a pair of success and fail toggles. The per-job choice lives in
 * selectionStates, a map handed in by the caller and keyed by job id: true is success, false is
 * fail and absent is no choice. getView reads that map and seeds it for jobs already marked
 * SUCCESS or FAIL. The toggle handlers change only the row's selected state and report through
 * JobSelectionCallback, so the caller must update the map for a choice to survive a redraw.
 */
package weldadex.swiftninja.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import weldadex.swiftninja.core.mvvm.enums.JobStatus;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Job;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom;
import weldadex.swiftninja.utils.CustomStringUtil;

import callbacks.JobSelectionCallback;

public class DeliverySettingsAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater = null;
    private List<Job> jobs;
    /**
     * Shared with the caller and written in getView, so entries added here are visible to the
     * caller.
     */
    private Map<Long, Boolean> selectionStates;
    private Map<Long, Boolean> bruhMap = new HashMap<>();
    private JobSelectionCallback callback;

    public DeliverySettingsAdapter(Context context, List<Job> jobs, JobSelectionCallback callback, Map<Long, Boolean> selectionStates) {
        this.context = context;
        this.callback = callback;
        this.selectionStates = selectionStates;
        this.jobs = jobs;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Used for jobs that have already succeeded: both toggles get the invalid drawables and are
     * disabled, and the cash-on-delivery text and doorstep tag are dimmed to 20% opacity.
     */
    private void applyInvalidStyle(@NonNull final ViewHolder holder) {
        holder.mSelectionSuccess.setBackground(context.getResources().getDrawable(R.drawable.selection_invalid_box));
        holder.mSelectionFail.setBackground(context.getResources().getDrawable(R.drawable.selection_invalid_box_fail));
        holder.mTextViewToCollectRow.setTextColor(context.getResources().getColor(R.color.invalid));
        holder.mSelectionFail.setEnabled(false);
        holder.mSelectionSuccess.setEnabled(false);
        holder.mTextCod.setAlpha(0.2f);
        holder.mViewDoorstepTag.setAlpha(0.2f);
    }

    /**
     * Undoes everything applyInvalidStyle sets; getView applies it first so the invalid style can
     * override it.
     */
    private void applyValidStyle(@NonNull final ViewHolder holder) {
        holder.mTextViewToCollectRow.setTextColor(context.getResources().getColor(R.color.primary_dark));
        holder.mSelectionSuccess.setBackground(context.getResources().getDrawable(R.drawable.selection_success_box));
        holder.mSelectionFail.setBackground(context.getResources().getDrawable(R.drawable.selection_fail_box));
        holder.mSelectionSuccess.setEnabled(true);
        holder.mSelectionFail.setEnabled(true);
        holder.mTextCod.setAlpha(1f);
        holder.mViewDoorstepTag.setAlpha(1f);
    }

    /**
     * onSelectionClicked fires on every tap, before the choice is reported. A second tap on a
     * selected success clears it, and otherwise the fail toggle is cleared first so that at most
     * one toggle is selected.
     */
    private void onSuccessSelected(@NonNull final ViewHolder holder, final Job job, View view) {
        callback.onSelectionClicked();
        if (holder.mSelectionSuccess.isSelected()) {
            holder.mSelectionSuccess.setSelected(false);
            callback.onJobSelectionCleared(job);
        } else {
            holder.mSelectionFail.setSelected(false);
            holder.mSelectionSuccess.setSelected(true);
            callback.onJobMarkedSuccess(job);
        }
    }

    /**
     * Mirror of onSuccessSelected for the fail toggle; it reports onJobMarkedFail or
     * onJobSelectionCleared.
     */
    private void onFailSelected(@NonNull final ViewHolder holder, final Job job, View view) {
        callback.onSelectionClicked();
        if (holder.mSelectionFail.isSelected()) {
            holder.mSelectionFail.setSelected(false);
            callback.onJobSelectionCleared(job);
        } else {
            holder.mSelectionSuccess.setSelected(false);
            holder.mSelectionFail.setSelected(true);
            callback.onJobMarkedFail(job);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call and the recycled view argument is ignored, so no
        // state carries over from another job's row.
        View vi = inflater.inflate(R.layout.delivery_settings_delivered_list, parent, false);

        // init viewholder
        ViewHolder viewHolder = new ViewHolder(vi);
        Job selectedJob = jobs.get(position);

        // order of job in list
        if (hasParcel(selectedJob)) {
            Parcel parcel = selectedJob.getParcels().get(0);
            // Numbering is 1-based: position 0 with tracking id ABC shows "1. ABC".
            viewHolder.mTextViewToCollectRow.setText((position + 1) + ". " + parcel.getTrackingId());

            // When the first parcel has no cash amount, mTextCod keeps the visibility set in the
            // inflated layout.
            if (parcel.getCashDelivery() != null) {
                String formattedCashAmt = CustomStringUtil.getCurrencyStringWithSymbol(parcel.getCashDelivery());
                viewHolder.mTextCod.setVisibility(View.VISIBLE);
                viewHolder.mTextCod.setText(String.format(context.getResources()
                        .getString(R.string.text_cod_amount), formattedCashAmt));
            }
        } else {
            viewHolder.mTextCod.setVisibility(View.GONE);
        }

        // The job is wrapped in a one-item list to reuse the list-based pre-ATL check.
        if (WaypointListUtilRoom.INSTANCE.isPreATL(Collections.singletonList(selectedJob))) {
            viewHolder.mViewDoorstepTag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mViewDoorstepTag.setVisibility(View.GONE);
        }

        // border change, without change selection state
        applyValidStyle(viewHolder);

        // already successful = disabled buttons
        if (selectedJob.getStatus().equalsIgnoreCase(JobStatus.SUCCESS.toString())) {
            // A succeeded job is forced to true on every bind, overriding anything stored. A
            // failed job is seeded to false only when no entry exists, so a choice already stored
            // for it is kept.
            applyInvalidStyle(viewHolder);
            selectionStates.put(selectedJob.getId(), true);
        } else if (selectedJob.getStatus().equalsIgnoreCase(JobStatus.FAIL.toString())) {
            if (!selectionStates.containsKey(selectedJob.getId())) {
                selectionStates.put(selectedJob.getId(), false);
            }
        }

        //set selection states
        Boolean isSuccess = selectionStates.get(selectedJob.getId());
        // Only one toggle is set when a choice exists; the other keeps its state from the freshly
        // inflated layout.
        if (isSuccess == null) {
            viewHolder.mSelectionFail.setSelected(false);
            viewHolder.mSelectionSuccess.setSelected(false);
        } else if (isSuccess) {
            viewHolder.mSelectionSuccess.setSelected(true);
        } else {
            viewHolder.mSelectionFail.setSelected(true);
        }

        // Each lambda captures this row's holder and job, so a tap always acts on the job that row
        // shows.
        viewHolder.mSelectionSuccess.setOnClickListener(v -> onSuccessSelected(viewHolder, selectedJob, v) );
        viewHolder.mSelectionFail.setOnClickListener(v -> onFailSelected(viewHolder, selectedJob, v) );

        return vi;
    }

    /**
     * A null or empty parcel list, or a null first parcel, counts as no parcel.
     */
    private boolean hasParcel(Job job) {
        return job.getParcels() != null && !job.getParcels().isEmpty() && job.getParcels().get(0) != null;
    }


    @Override
    public Job getItem(int position) {
        return jobs.get(position);
    }

    @Override
    public int getCount() {
        return jobs.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is the job id, the same key used in selectionStates.
        return jobs.get(position).getId();
    }


    /**
     * Every field is nullable because the generated binding uses lookups that may return null.
     */
    static class ViewHolder {
        @BindView(R.id.text_view_to_deliver_row) @Nullable TextView mTextViewToCollectRow;
        @BindView(R.id.view_doorstep_tag) @Nullable View mViewDoorstepTag;
        @BindView(R.id.text_cod_amount) @Nullable TextView mTextCod;
        @BindView(R.id.item_job_card_view) @Nullable CardView mItemJobCardView;
        @BindView(R.id.selection_success) @Nullable LinearLayout mSelectionSuccess;
        @BindView(R.id.selection_fail) @Nullable LinearLayout mSelectionFail;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
