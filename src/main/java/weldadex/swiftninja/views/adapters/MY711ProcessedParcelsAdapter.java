/*
 * Lists processed parcels in a RecyclerView and lets the user narrow them by tracking id. Three
 * lists are shared with the caller: allParcels is the source that ProcessedParcelFilter searches,
 * parcels is the displayed list that publishResults empties and refills in place, and
 * failedParcels marks the parcels whose failure note is shown. The filter also stores the current
 * query in searchQuery, which bindParcelDetails reads to highlight the match, so a row shows a
 * highlight only after a filter pass. Each row reports a tap to ProcessedParcelActionListener as
 * an edit.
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.utils.CustomStringUtil;

public class MY711ProcessedParcelsAdapter extends RecyclerView.Adapter<MY711ProcessedParcelsAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * Displayed rows; publishResults clears and refills this same list object, so it must be
     * mutable, and the caller sees the changes.
     */
    private List<Parcel> parcels;
    /**
     * Membership is tested with contains, so it relies on Parcel's equals.
     */
    private List<Parcel> failedParcels;
    /**
     * The constructor replaces this empty default with its argument.
     */
    private List<Parcel> allParcels = new ArrayList<>();
    private ProcessedParcelActionListener listener;
    private ProcessedParcelFilter filter;
    /**
     * Set by performFiltering and read during binding; an empty value means no highlight.
     */
    private String searchQuery = "";
    public MY711ProcessedParcelsAdapter(Context context, List<Parcel> allParcels, List<Parcel> parcels, List<Parcel> failedParcels, ProcessedParcelActionListener listener) {
        this.context = context;
        this.allParcels = allParcels;
        this.parcels = parcels;
        this.failedParcels = failedParcels;
        this.listener = listener;
    }

    @Override
    public MY711ProcessedParcelsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_my711_parcels, parent, false);
        MY711ProcessedParcelsAdapter.ViewHolder viewHolder = new MY711ProcessedParcelsAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override public void onBindViewHolder(MY711ProcessedParcelsAdapter.ViewHolder holder, int position) {
        Parcel parcel = parcels.get(position);

        bindParcelDetails(holder, parcel);
        // Sets the edit icon and a click handler that always reports isEdit as true.
        holder.imageViewParcelAction.setImageDrawable(holder.resDrawableEdit);
        holder.mLayoutParcelItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                listener.onParcelAction(parcel, true);
            }
        });

        // A parcel with a cost overwrites the name and contact set above with its weight and cost;
        // for example, weight 2.5 shows as "2.5 " followed by the kg label, and resStringCost is a
        // format pattern that takes the currency string. Without a cost, the failure note appears
        // only if the parcel is in failedParcels.
        if (parcel.getParcelCost() != null) {
            holder.textParcelLine1.setText(parcel.getParcelWeight() + " " + holder.resStringKg);
            holder.textParcelLine2.setText(String.format(holder.resStringCost, CustomStringUtil.getCurrencyStringWithSymbol(BigDecimal.valueOf(parcel.getParcelCost()))));
        } else {
            if (failedParcels.contains(parcel)) holder.textParcelFailStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override public int getItemCount() {
        return parcels.size();
    }

    private void bindParcelDetails(MY711ProcessedParcelsAdapter.ViewHolder holder, Parcel parcel) {
        // Holders are recycled, so the failure note is hidden first; otherwise a row could keep a
        // note from a previous parcel.
        holder.textParcelFailStatus.setVisibility(View.GONE);
        // Setting the plain tracking id also drops any highlight span left from the holder's
        // previous bind.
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
        // A missing name or contact falls back to the unknown-name string.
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
        @BindString(R.string.text_label_cost) String resStringCost;
        @BindString(R.string.text_weight_kg) String resStringKg;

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
        // Created on the first request and reused afterwards.
        if (filter == null) filter = new ProcessedParcelFilter();
        return filter;
    }

    private class ProcessedParcelFilter extends Filter {
        @Override protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint resets the query and returns allParcels itself. Otherwise
            // every parcel whose upper-cased tracking id contains the upper-cased query is kept,
            // in allParcels order.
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

        @Override protected void publishResults(CharSequence constraint, FilterResults results) {
            // clear current list and add updated filtered list
            parcels.clear();
            // Replaces the displayed rows in place, then redraws all of them, since no finer
            // change events are sent.
            parcels.addAll((List) results.values);
            notifyDataSetChanged();
        }
    }

    public interface ProcessedParcelActionListener {
        /**
         * This adapter always passes true for isEdit.
         */
        void onParcelAction(Parcel parcel, boolean isEdit);
    }
}
