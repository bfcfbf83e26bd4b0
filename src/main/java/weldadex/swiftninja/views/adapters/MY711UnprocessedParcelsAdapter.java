/*
 * Lists unprocessed parcels in a RecyclerView and lets the user search them by tracking id.
 * allParcels is the full source that UnprocessedParcelFilter scans, and parcels is the displayed
 * list that publishResults clears and refills in place. The filter stores the query in
 * searchQuery, which bindParcelDetails reads to highlight the matching part of each tracking id.
 * Each row shows the forward icon and reports a tap to UnprocessedParcelActionListener with isEdit
 * set to false.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;

public class MY711UnprocessedParcelsAdapter extends RecyclerView.Adapter<MY711UnprocessedParcelsAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * Displayed rows; the filter empties and refills this same list object, so it must be mutable,
     * and the caller's list changes with it.
     */
    private List<Parcel> parcels;
    private List<Parcel> allParcels;
    private UnprocessedParcelActionListener listener;
    private MY711UnprocessedParcelsAdapter.UnprocessedParcelFilter filter;
    /**
     * Written by performFiltering and read when binding; an empty value means nothing is
     * highlighted.
     */
    private String searchQuery = "";
    /**
     * The adapter keeps references to the caller's lists and does not copy them.
     */
    public MY711UnprocessedParcelsAdapter(Context context, List<Parcel> allParcels, List<Parcel> parcels, UnprocessedParcelActionListener listener) {
        this.context = context;
        this.allParcels = allParcels;
        this.parcels = parcels;
        this.listener = listener;
    }

    @Override
    public MY711UnprocessedParcelsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_my711_parcels, parent, false);
        MY711UnprocessedParcelsAdapter.ViewHolder viewHolder = new MY711UnprocessedParcelsAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override public void onBindViewHolder(MY711UnprocessedParcelsAdapter.ViewHolder holder, int position) {
        Parcel parcel = parcels.get(position);
        bindParcelDetails(holder, parcel);
        // Sets the forward icon and a click handler that always reports isEdit as false.
        holder.imageViewParcelAction.setImageDrawable(holder.resDrawableForward);
        holder.mLayoutParcelItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                listener.onParcelAction(parcel, false);
            }
        });
    }

    @Override public int getItemCount() {
        return parcels.size();
    }

    private void bindParcelDetails(MY711UnprocessedParcelsAdapter.ViewHolder holder, Parcel parcel) {
        // The failure note is hidden on each bind and is never shown by this adapter, so recycled
        // holders never display it.
        holder.textParcelFailStatus.setVisibility(View.GONE);
        // The plain tracking id is set first, which also clears any highlight left from the
        // holder's previous parcel.
        holder.textParcelId.setText(parcel.getTrackingId());
        if (!searchQuery.isEmpty()) {
            // highlight searched query
            int startId = parcel.getTrackingId().toUpperCase().indexOf(searchQuery.toUpperCase());
            int endId = startId + searchQuery.length();
            if (startId >= 0) {
                Spannable s = Spannable.Factory.getInstance().newSpannable(holder.textParcelId.getText());
                s.setSpan(new BackgroundColorSpan(holder.resColorHighlight), startId, endId, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.textParcelId.setText(s, TextView.BufferType.SPANNABLE);
            }
        }
        // A null name or contact shows the unknown-name string instead.
        if (parcel.getToName() != null) {
            holder.textParcelLine1.setText(parcel.getToName());
        } else {
            holder.textParcelLine1.setText(holder.resStringUnknown);
        }
        if (parcel.getToContact() != null) {
            holder.textParcelLine2.setText(parcel.getToContact());
        } else {
            holder.textParcelLine2.setText(holder.resStringUnknown);
        }
    }

    /**
     * ButterKnife binds the views and resources when the holder is constructed, before any
     * onBindViewHolder call.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // bind view
        @BindView(R.id.text_parcel_id)
        TextView textParcelId;
        @BindView(R.id.text_parcel_line_1)
        TextView textParcelLine1;
        @BindView(R.id.text_parcel_line_2)
        TextView textParcelLine2;
        @BindView(R.id.text_parcel_fail_status)
        TextView textParcelFailStatus;
        @BindView(R.id.image_parcel)
        ImageView imageViewParcelAction;
        @BindView(R.id.layout_grab_parcel)
        RelativeLayout mLayoutParcelItem;

        // bind resources
        @BindColor(R.color.light_blue_bg) int resColorHighlight;
        @BindString(R.string.text_unknown_name) String resStringUnknown;

        @BindDrawable(R.drawable.ic_arrow_forward_black_48dp)
        Drawable resDrawableForward;
        @BindDrawable(R.drawable.ic_mode_edit_white_24dp)
        Drawable resDrawableEdit;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override public Filter getFilter() {
        // Built on the first request and reused for later calls.
        if (filter == null) filter = new MY711UnprocessedParcelsAdapter.UnprocessedParcelFilter();
        return filter;
    }

    private class UnprocessedParcelFilter extends Filter {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults results = new Filter.FilterResults();
            // For a non-empty constraint, parcels from allParcels whose upper-cased tracking id
            // contains the upper-cased query are kept; for example, "ab" matches "XAB12". A null
            // or empty constraint resets searchQuery and returns allParcels itself.
            if (constraint != null && constraint.length() > 0) {
                searchQuery = constraint.toString();
                List<Parcel> filteredResult = new ArrayList<>();
                for (Parcel parcel : allParcels) {
                    if (parcel.getTrackingId().toUpperCase().contains(searchQuery.toUpperCase())) {
                        filteredResult.add(parcel);
                    }
                }
                results.count = filteredResult.size();
                results.values = filteredResult;
            } else {
                searchQuery = "";
                results.count = allParcels.size();
                results.values = allParcels;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // clear current list and add updated filtered list
            parcels.clear();
            // Swaps in the result in place and redraws every row, since no item-level change
            // events are sent.
            parcels.addAll((List) results.values);
            notifyDataSetChanged();
        }
    }

    public interface UnprocessedParcelActionListener {
        /**
         * This adapter always passes false for isEdit.
         */
        void onParcelAction(Parcel parcel, boolean isEdit);
    }
}
