/*
 * RecyclerView adapter that lists parcels with search and click-to-edit. allParcels is the full
 * source, visibleParcels is the displayed list and failedParcels marks rows that show a failure
 * status. Filtering goes through ParcelFilter: performFiltering matches tracking ids
 * case-insensitively, and publishResults stores the query, refills visibleParcels in place and
 * redraws. bindParcel then highlights the query inside each tracking id.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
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

public class GrabProcessedParcelsAdapter extends RecyclerView.Adapter<GrabProcessedParcelsAdapter.ViewHolder> implements Filterable {

    private Context context;
    /**
     * The initializers are replaced by the constructor arguments; all three lists belong to the
     * caller.
     */
    private List<Parcel> allParcels = new ArrayList<>();
    private List<Parcel> visibleParcels;
    private List<Parcel> failedParcels = new ArrayList<>();
    private ParcelFilter filter;
    private OnParcelClickListener clickListener;
    /**
     * An empty query means no highlighting; only publishResults changes it.
     */
    private String query = "";

    public interface OnParcelClickListener {
        void onParcelClick(Parcel parcel, boolean isEdit);
    }

    public GrabProcessedParcelsAdapter(Context context, List<Parcel> allParcels, List<Parcel> visibleParcels,
                                       List<Parcel> failedParcels, OnParcelClickListener clickListener) {
        this.context = context;
        this.allParcels = allParcels;
        this.visibleParcels = visibleParcels;
        this.failedParcels = failedParcels;
        this.clickListener = clickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_grab_parcel) RelativeLayout mLayoutParcelItem;
        @BindView(R.id.text_parcel_id) TextView textParcelId;
        @BindView(R.id.text_parcel_line_1) TextView textParcelLine1;
        @BindView(R.id.text_parcel_line_2) TextView textParcelLine2;
        @BindView(R.id.text_parcel_fail_status) TextView textParcelFailStatus;
        @BindView(R.id.image_parcel) ImageView imageViewParcelAction;
        @BindColor(R.color.light_blue_bg) int resColorHighlight;
        @BindDrawable(R.drawable.ic_mode_edit_white_24dp) Drawable resDrawableEdit;
        @BindDrawable(R.drawable.ic_arrow_forward_black_48dp) Drawable resDrawableForward;
        @BindString(R.string.text_label_cost) String resStringCost;
        @BindString(R.string.text_unknown_name) String resStringUnknown;
        @BindString(R.string.text_weight_kg) String resStringKg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindParcel(final ViewHolder holder, final Parcel parcel) {
        // Holders are recycled, so the fail status is hidden first and shown again only by
        // onBindViewHolder.
        holder.textParcelFailStatus.setVisibility(View.GONE);
        holder.textParcelId.setText(parcel.getTrackingId());

        if (!query.isEmpty()) {
            // Only the first match is highlighted: tracking id abc123 with query C1 gives start 2
            // and end 4, covering "c1". A start of -1 means no match and skips the span.
            int startPosition = parcel.getTrackingId().toUpperCase().indexOf(query.toUpperCase());
            int endPosition = startPosition + query.length();

            if(startPosition >= 0) {
                // The displayed text is copied into a Spannable so the background span can be
                // added without altering the parcel's id.
                Spannable text = Spannable.Factory.getInstance().newSpannable(holder.textParcelId.getText());
                text.setSpan(new BackgroundColorSpan(holder.resColorHighlight), startPosition, endPosition,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.textParcelId.setText(text, TextView.BufferType.SPANNABLE);
            }
        }

        if (parcel.getToName() != null) {
            // A null recipient name or contact shows the unknown-name string in its place.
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

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        final Parcel parcel = visibleParcels.get(pos);

        bindParcel(holder, parcel);

        // Every row gets the edit icon, and a tap reports the parcel with isEdit set to true.
        holder.imageViewParcelAction.setImageDrawable(holder.resDrawableEdit);
        holder.mLayoutParcelItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onParcelClick(parcel, true);
            }
        });

        // A parcel with a cost replaces both lines set in bindParcel with its weight and cost; for
        // example, weight 2.5 shows "2.5 " followed by the kg label. The fail status appears only
        // when there is no cost and failedParcels contains the parcel by equals.
        if (parcel.getParcelCost() != null) {
            holder.textParcelLine1.setText(parcel.getParcelWeight() + " " + holder.resStringKg);
            holder.textParcelLine2.setText(String.format(
                    holder.resStringCost, CustomStringUtil.getCurrencyStringWithSymbol(BigDecimal.valueOf(parcel.getParcelCost()))));
        } else if (failedParcels.contains(parcel)) {
            holder.textParcelFailStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public GrabProcessedParcelsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_grab_parcels, parent, false);
        return new GrabProcessedParcelsAdapter.ViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        // Created lazily on first use and then reused, so every caller shares one filter.
        if (filter == null) {
            filter = new ParcelFilter();
        }
        return filter;
    }

    private class ParcelFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null or empty constraint returns all parcels.
            if (constraint != null && constraint.length() > 0) {
                // publishResults stores this in query, so bindParcel highlights the same text the
                // list was filtered by.
                String filterQuery = constraint.toString();
                List<Parcel> filterList = new ArrayList<>();

                for (Parcel parcel : allParcels) {
                    // Both sides are upper-cased, so the match ignores case, the same way as the
                    // highlight.
                    if (parcel.getTrackingId().toUpperCase().contains(filterQuery.toUpperCase())) {
                        filterList.add(parcel);
                    }
                }

                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = allParcels.size();
                results.values = allParcels;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The query is set together with the new rows, so the highlight and the list always
            // use the same text.
            query = constraint != null && constraint.length() > 0 ? constraint.toString() : "";
            visibleParcels.clear();
            // The list is cleared and refilled in place, so the caller's list object reflects the
            // filter result.
            visibleParcels.addAll((List<Parcel>) results.values);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the filtered list, not from allParcels.
        return visibleParcels.size();
    }
}
