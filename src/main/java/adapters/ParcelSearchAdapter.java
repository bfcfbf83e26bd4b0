/*
 * Searchable RecyclerView of parcels. The filter reads allParcels, writes the matches into
 * displayedParcels and stores the query. Each bind draws a row from displayedParcels, with the
 * query highlighted in the tracking ID. A row shows the recipient name and contact, or weight and
 * cost when the parcel has a cost, plus a flag label when it has no cost but is in flaggedParcels.
 * Tapping a row calls the listener with the parcel and true. The three lists are the caller's
 * objects, not copies.
 */
package adapters;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.binding.ParcelFailStatusBinding;
import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.utils.CustomStringUtil;

public class ParcelSearchAdapter extends RecyclerView.Adapter implements Filterable {
    private Context context;

    /**
     * Cleared and refilled in place by publishResults, so the list object the caller passed in
     * changes with each search.
     */
    private List<Parcel> displayedParcels;
    /**
     * Checked with contains, so membership follows Parcel.equals.
     */
    private List<Parcel> flaggedParcels = new ArrayList<>();
    private List<Parcel> allParcels = new ArrayList<>();

    /**
     * Empty means no highlight; it only changes in publishResults.
     */
    private String searchQuery = "";

    private ParcelSelectListener listener;

    private ParcelSearchFilter filter;

    public ParcelSearchAdapter(Context context, List<Parcel> allParcels, List<Parcel> displayedParcels, List<Parcel> flaggedParcels, ParcelSelectListener listener) {
        super();
        this.context = context;
        this.allParcels = allParcels;
        this.displayedParcels = displayedParcels;
        this.flaggedParcels = flaggedParcels;
        this.listener = listener;
    }

    /**
     * Looks up the row views and resolves icons, strings and the highlight color once per holder,
     * so binding does no resource lookups.
     */
    public static class ParcelViewHolder extends RecyclerView.ViewHolder {

        TextView trackingIdText;
        TextView nameText;
        TextView contactText;
        TextView flagLabel;
        ImageView actionIcon;
        RelativeLayout container;
        ParcelFailStatusBinding binding;

        Drawable editIcon;
        Drawable arrowIcon;

        String costFormat;
        String weightUnitLabel;

        String unknownNameText;

        int highlightColor;



        public ParcelViewHolder(View view) {
            super(view);
            binding = ParcelFailStatusBinding.bind(view);

            container = binding.container;

            trackingIdText = binding.parcelIdText;
            nameText = binding.parcelLine1Text;
            contactText = binding.parcelLine2Text;
            flagLabel = binding.parcelFailStatusText;
            actionIcon = binding.parcelImage;

            editIcon = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_mode_edit_white_24dp);
            arrowIcon = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_arrow_forward_black_48dp);

            costFormat = ContextCompat.getString(view.getContext(), R.string.text_label_cost);
            unknownNameText = ContextCompat.getString(view.getContext(), R.string.text_unknown_name);
            weightUnitLabel = ContextCompat.getString(view.getContext(), R.string.text_weight_kg);

            highlightColor = ContextCompat.getColor(view.getContext(), R.color.light_blue_bg);
        }
    }

    private void fillParcelFields(ParcelViewHolder holder, Parcel parcel) {
        // Hidden first because the holder is reused; bindParcel shows it again only for flagged
        // parcels without a cost.
        holder.flagLabel.setVisibility(View.GONE);

        // Setting plain text here also drops any highlight span left from an earlier row.
        holder.trackingIdText.setText(parcel.getTrackingId());
        if (!searchQuery.isEmpty()) {
            // The match is found ignoring case: ID "xab12" with query "AB" gives start 1 and end
            // 3, so the characters "ab" are highlighted.
            int startPos = parcel.getTrackingId().toUpperCase().indexOf(searchQuery.toUpperCase());
            int endPos = startPos + searchQuery.length();
            // With no match, indexOf returns -1 and the plain text set above stays.
            if (startPos >=0 ) {
                Spannable spannable = Spannable.Factory.getInstance().newSpannable(holder.trackingIdText.getText());
                spannable.setSpan(new BackgroundColorSpan(holder.highlightColor), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.trackingIdText.setText(spannable, TextView.BufferType.SPANNABLE);
            }
        }

        if (parcel.getToName() != null) {
            holder.nameText.setText(parcel.getToName());
        } else {
            holder.nameText.setText(holder.unknownNameText);
        }

        if (parcel.getToContact() != null)  {
            holder.contactText.setText(parcel.getToContact());
        } else {
            holder.contactText.setText(holder.unknownNameText);
        }
    }

    public void bindParcel(ParcelViewHolder holder, int position) {
        Parcel parcel = displayedParcels.get(position);
        // Runs before the cost branch below, which overwrites the two text lines filled here.
        fillParcelFields(holder, parcel);

        holder.actionIcon.setImageDrawable(holder.editIcon);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes true for isSelectAction, whereas SimpleParcelAdapter passes false.
                listener.onParcelAction(parcel, true);
            }
        });

        // With a cost, the first line becomes the weight followed by a space and weightUnitLabel,
        // and the second becomes the cost formatted into costFormat. Because of the else-if, a
        // flagged parcel that has a cost shows no flag label.
        if (parcel.getParcelCost() != null) {
            holder.nameText.setText(parcel.getParcelWeight() + " " + holder.weightUnitLabel);
            holder.contactText.setText(
                    String.format(holder.costFormat
                            , CustomStringUtil.getCurrencyStringWithSymbol(BigDecimal.valueOf(parcel.getParcelCost().doubleValue()))));
        } else if (flaggedParcels.contains(parcel)) {
            holder.flagLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return displayedParcels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindParcel((ParcelViewHolder) holder, position);
    }

    @Override
    public ParcelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mainView = LayoutInflater.from(context).inflate(R.layout.list_my711_parcels, parent, false);
        return new ParcelViewHolder(mainView);
    }

    public interface ParcelSelectListener {
        void onParcelAction(Parcel parcel, boolean isSelectAction);
    }

    /**
     * A non-empty constraint keeps parcels whose tracking ID contains it, ignoring case. "ab"
     * keeps "XABC" and "ab12". The query is kept in searchQuery when the results are published,
     * so binding highlights the same text as the rows shown.
     */
    private class ParcelSearchFilter extends Filter {

        /**
         * Filter runs this on a worker thread, so allParcels is read off the UI thread; matches
         * are gathered into a new list.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // A null or empty constraint shows every parcel; publishResults then clears
            // searchQuery, so no highlight is drawn.
            if (constraint != null && constraint.length() > 0) {
                String upperQuery = constraint.toString().toUpperCase();

                List<Parcel> filteredParcels = new ArrayList<>();
                for (Parcel parcel : allParcels) {
                    if (parcel.getTrackingId().toUpperCase().contains(upperQuery)) {
                        filteredParcels.add(parcel);
                    }
                }

                results.count = filteredParcels.size();
                results.values = filteredParcels;
            } else {
                results.count = allParcels.size();
                // The unfiltered case hands over allParcels itself; publishResults copies its
                // elements into displayedParcels.
                results.values = allParcels;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after performFiltering and sets the query together with the
            // list, so the highlight and the rows change at the same time.
            searchQuery = constraint != null && constraint.length() > 0 ? constraint.toString() : "";
            displayedParcels.clear();
            displayedParcels.addAll((List) results.values);

            // Redraws every row, which also reapplies the highlight for the new query.
            notifyDataSetChanged();;
        }
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ParcelSearchFilter();
        }
        return filter;
    }
}
