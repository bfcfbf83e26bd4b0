/*
 * Lists jobs by their first parcel's tracking id, with an icon that reflects verification. It
 * reports verified and total counts to a ParcelActionListener and forwards row clicks as the
 * tapped Parcel. The visible list is the caller's list itself, while allJobs is a snapshot taken
 * at construction. ParcelFilter searches the snapshot and rewrites the visible list in place.
 * Every job needs at least one parcel, because each read takes index 0.
 */
package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Job;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom;

import app.binding.ParcelIndicatorBinding;

public class VerifiedParcelAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Visible rows. After construction this is the caller's list, so filtering clears and refills
     * that same list.
     */
    private List jobs = new ArrayList();
    /**
     * Copy of the jobs at construction time. Searches always run against it, so jobs added to the
     * caller's list later are never found by a search.
     */
    private List allJobs = new ArrayList();
    private Context context;
    private ParcelActionListener listener;
    private ParcelFilter filter;

    public VerifiedParcelAdapter(Context context, List jobs, ParcelActionListener listener) {
        this.context = context;
        this.jobs = jobs;
        this.listener = listener;
        allJobs.clear();
        allJobs.addAll(this.jobs);
        // Counts are reported once here. Later changes reach the listener only when
        // updateVerifiedCount is called again.
        updateVerifiedCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.verified_delivery_parcel_item, parent, false);

        return new ParcelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParcelViewHolder viewHolder = (ParcelViewHolder) holder;
        bindParcel(viewHolder, position);
    }

    public void bindParcel(ParcelViewHolder holder, int position) {
        Job job = (Job) jobs.get(position);
        Parcel parcel = job.getParcels().get(0);
        holder.trackingIdText.setText(parcel.getTrackingId());

        // Check if parcel is verified
        if (ParcelUtilRoom.INSTANCE.isVerified(parcel)) {
            // Verified parcels get a green check and others a forward arrow. Both cases set the
            // icon, so a recycled holder never keeps the previous row's icon.
            Drawable greenCheck = ContextCompat.getDrawable(context, R.drawable.ic_green_circle_check);
            holder.statusIcon.setImageDrawable(greenCheck);
        } else {
            Drawable arrow = ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_black_48dp);
            holder.statusIcon.setImageDrawable(arrow);
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the Parcel captured for this bind, not the Job.
                listener.onParcelClicked(parcel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    public void updateVerifiedCount() {
        // Counts over the visible list, so after filtering both numbers cover only the matching
        // jobs. For example, 3 matches with 2 verified reports (2, 3).
        int totalCount = jobs.size();
        int verifiedCount = 0;

        for (Object jobObj : jobs) {
            Job job = (Job) jobObj;
            Parcel parcel = job.getParcels().get(0);
            if (ParcelUtilRoom.INSTANCE.isVerified(parcel)) {
                verifiedCount++;
            }
        }

        listener.onVerifiedCountChanged(verifiedCount, totalCount);
    }

    @Override
    public Filter getFilter() {
        // Created lazily and reused, so every call returns the same instance.
        if (filter == null) {
            filter = new ParcelFilter();
        }
        return filter;
    }

    protected class ParcelViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        TextView trackingIdText;
        ImageView statusIcon;
        ParcelIndicatorBinding binding;

        public ParcelViewHolder(View itemView) {
            super(itemView);

            binding = ParcelIndicatorBinding.bind(itemView);

            container = binding.container;
            trackingIdText = binding.trackingIdText;
            statusIcon = binding.parcelIndicatorImage;
        }
    }

    private class ParcelFilter extends android.widget.Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // Matching is a case-insensitive substring test on the tracking id: "ab12" matches
            // "XAB123". A null or empty constraint restores every job from the snapshot.
            if (constraint != null && constraint.length() > 0) {
                List filteredList = new ArrayList();
                for (Object jobObj : allJobs) {
                    Job job = (Job) jobObj;
                    Parcel parcel = job.getParcels().get(0);
                    if (parcel.getTrackingId().toUpperCase().contains(constraint.toString().toUpperCase())) {
                        filteredList.add(job);
                    }
                }
                results.count = filteredList.size();
                results.values = filteredList;
            } else {
                results.count = allJobs.size();
                results.values = allJobs;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // performFiltering runs on a background thread and reads only allJobs. This method
            // runs on the UI thread. Clearing first is fine because results.values is either a new
            // list or allJobs, never jobs itself.
            jobs.clear();
            jobs.addAll((List) results.values);
            notifyDataSetChanged();
        }
    }

    public interface ParcelActionListener {
        void onVerifiedCountChanged(int verifiedCount, int totalCount);
        void onParcelClicked(Parcel parcel);
    }
}
