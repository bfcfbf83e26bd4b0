package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Job;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom;

/**
 * Lists jobs for verified delivery, one row per job, each showing its first parcel's tracking id
 * and either a check or a forward arrow depending on whether that parcel is verified. Rows can be
 * filtered by tracking-id substring. jobs holds the rows on screen and filteredJobs is a full copy
 * taken at construction, which every search runs against, so narrowing one query does not limit
 * the next. Row taps and verified counts go out through VerifiedParcelListener.
 */
public class VerifiedDeliveryParcelsAdapter extends RecyclerView.Adapter<VerifiedDeliveryParcelsAdapter.ParcelViewHolder> implements Filterable {

    private Context context;
    private VerifiedParcelListener listener;

    private ParcelFilter filter;
    /**
     * After construction this is the caller's own list, so publishResults clears and refills the
     * caller's list.
     */
    private List<Job> jobs = new ArrayList<>();
    /**
     * A snapshot of every job taken at construction; the filter searches it and restores it when
     * the query is empty.
     */
    private List<Job> filteredJobs = new ArrayList<>();


    public VerifiedDeliveryParcelsAdapter(Context context, List<Job> jobs, VerifiedParcelListener listener) {
        this.context = context;
        this.jobs = jobs;
        this.listener = listener;

        filteredJobs.clear();
        filteredJobs.addAll(this.jobs);

        // The listener is called during construction with the initial counts, so it has to be
        // usable by then.
        updateVerifiedCount();
    }

    @Override
    public void onBindViewHolder(@NonNull ParcelViewHolder holder, final int position) {
        // Only the first parcel of each job is read, so each job needs at least one parcel.
        final Parcel parcel = jobs.get(position).getParcels().get(0);
        // Tracking ID
        holder.mTextTrackingId.setText(parcel.getTrackingId());
        // Verify indicator
        ParcelUtilRoom parcelUtilRoom = ParcelUtilRoom.INSTANCE;
        if (parcelUtilRoom.isVerified(parcel)) {
            holder.mImageViewParcelIndicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_green_circle_check));
        } else {
            holder.mImageViewParcelIndicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_black_48dp));
        }
        // The listener is set again on every bind, so a recycled row reports the parcel for its
        // current position.
        holder.mLayoutParcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onParcelSelected(parcel);
            }
        });
    }

    @NonNull
    @Override
    public ParcelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.verified_delivery_parcel_item, parent, false);
        ParcelViewHolder holder = new ParcelViewHolder(view);
        return holder;
    }

    /**
     * Counts the jobs currently shown, not the full snapshot. For example, 5 rows with 2 verified
     * first parcels report (2, 5). The filter does not call this, so the counts change only when a
     * caller calls it.
     */
    public void updateVerifiedCount() {
        int totalParcels = jobs.size();
        int verifiedParcels = 0;
        for (Job job: jobs) {
            Parcel parcel = job.getParcels().get(0);
            ParcelUtilRoom parcelUtilRoom = ParcelUtilRoom.INSTANCE;
            if (parcelUtilRoom.isVerified(parcel)) {
                verifiedParcels++;
            }
        }
        listener.onVerifiedCountChanged(verifiedParcels, totalParcels);
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
        if (filter == null) {
            filter = new ParcelFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    protected class ParcelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_verified_delivery_parcel)
        RelativeLayout mLayoutParcel;
        @BindView(R.id.text_tracking_id)
        TextView mTextTrackingId;
        @BindView(R.id.image_parcel_indicator)
        ImageView mImageViewParcelIndicator;

        public ParcelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class ParcelFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filteredResults = new FilterResults();
            // Case-insensitive substring match against the first parcel's tracking id, so "ab1"
            // matches "XAB12". A null or empty query returns the whole snapshot.
            if (constraint != null && constraint.length() > 0) {
                List<Job> filteredJobList = new ArrayList<>();
                for (Job job: filteredJobs) {
                    if (job.getParcels().get(0).getTrackingId().toUpperCase().contains(constraint.toString().toUpperCase())) {
                        filteredJobList.add(job);
                    }
                }
                filteredResults.count = filteredJobList.size();
                filteredResults.values = filteredJobList;
            } else {
                filteredResults.count = filteredJobs.size();
                filteredResults.values = filteredJobs;
            }
            return filteredResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shown rows with the result and then redraws every row.
            jobs.clear();
            jobs.addAll((List<Job>) results.values);
            notifyDataSetChanged();
        }
    }

    /**
     * onVerifiedCountChanged receives the verified count first and the total second.
     */
    public interface VerifiedParcelListener {
        void onParcelSelected(Parcel parcel);
        void onVerifiedCountChanged(int verifiedParcels, int totalParcels);
    }
}
