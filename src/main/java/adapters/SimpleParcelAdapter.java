/*
 * Searchable RecyclerView of parcels. The filter reads allParcels, writes the matches into parcels
 * and stores the query. Each bind shows a row's tracking ID with the query highlighted, the
 * recipient name and contact, and an arrow icon. Tapping a row calls the ParcelTapListener with
 * the parcel and false. Both lists are the caller's objects, not copies.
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

import java.util.ArrayList;
import java.util.List;

import app.binding.ParcelFailStatusBinding;
import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;

public class SimpleParcelAdapter extends RecyclerView.Adapter implements Filterable {

    private Context context;

    private List<Parcel> allParcels;
    /**
     * Cleared and refilled in place by publishResults, so the list the caller passed in changes
     * with each search; rows are bound from this list.
     */
    private List<Parcel> parcels = new ArrayList<>();

    /**
     * Empty means no highlight; only publishResults changes it.
     */
    private String searchQuery = "";
    private ParcelTapListener listener;

    /**
     * Created on the first getFilter call and reused after that.
     */
    private SimpleParcelFilter filter;

    public SimpleParcelAdapter(Context context, List<Parcel> allParcels, List<Parcel> parcels, ParcelTapListener listener) {
        super();
        this.context = context;
        this.allParcels = allParcels;
        this.parcels = parcels;
        this.listener = listener;
    }

    /**
     * Caches the row views, icons, fallback text and highlight color once per holder, so binding
     * does no resource lookups.
     */
    public static class SimpleParcelViewHolder extends RecyclerView.ViewHolder {

        TextView trackingIdText;
        TextView nameText;
        TextView contactText;
        TextView labelText;
        ImageView actionIcon;
        RelativeLayout container;
        ParcelFailStatusBinding binding;

        Drawable editIcon;
        Drawable arrowIcon;

        String unknownNameText;

        int highlightColor;

        public SimpleParcelViewHolder(View view) {
            super(view);
            binding = ParcelFailStatusBinding.bind(view);

            container = binding.container;

            trackingIdText = binding.parcelIdText;
            nameText = binding.parcelLine1Text;
            contactText = binding.parcelLine2Text;
            labelText = binding.parcelFailStatusText;
            actionIcon = binding.parcelImage;

            editIcon = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_mode_edit_white_24dp);
            arrowIcon = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_arrow_forward_black_48dp);

            unknownNameText = ContextCompat.getString(view.getContext(), R.string.text_unknown_name);

            highlightColor = ContextCompat.getColor(view.getContext(), R.color.light_blue_bg);
        }
    }

    private void fillParcelFields(SimpleParcelViewHolder holder, Parcel parcel) {
        // Hidden on every bind and shown nowhere in this adapter.
        holder.labelText.setVisibility(View.GONE);

        // Plain text here also removes any highlight span left by an earlier row in this holder.
        holder.trackingIdText.setText(parcel.getTrackingId());
        if (!searchQuery.isEmpty()) {
            // Matching ignores case, and only the first match is used: ID "ab12ab" with query "AB"
            // gives start 0 and end 2, so the second "ab" at index 4 stays plain.
            int startPos = parcel.getTrackingId().toUpperCase().indexOf(searchQuery.toUpperCase());
            int endPos = startPos + searchQuery.length();
            // No match gives -1, and the plain text stays.
            if (startPos >=0 ) {
                Spannable spannable = Spannable.Factory.getInstance().newSpannable(holder.trackingIdText.getText());
                spannable.setSpan(new BackgroundColorSpan(holder.highlightColor), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.trackingIdText.setText(spannable, TextView.BufferType.SPANNABLE);
            }
        }

        // A null name and a null contact both fall back to unknownNameText.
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

    public void bindParcel(SimpleParcelViewHolder holder, int position) {
        Parcel parcel = parcels.get(position);
        fillParcelFields(holder, parcel);

        holder.actionIcon.setImageDrawable(holder.arrowIcon);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always passes false, whereas ParcelSearchAdapter passes true.
                listener.onParcelAction(parcel, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return parcels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindParcel((SimpleParcelViewHolder) holder, position);
    }

    @Override
    public SimpleParcelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mainView = LayoutInflater.from(context).inflate(R.layout.list_my711_parcels, parent, false);
        return new SimpleParcelViewHolder(mainView);
    }

    public interface ParcelTapListener {
        void onParcelAction(Parcel parcel, boolean isSelectAction);
    }

    private class SimpleParcelFilter extends Filter {

        /**
         * Filter runs this on a worker thread and builds a new list of parcels whose tracking ID
         * contains the query, ignoring case; "b1" keeps "AB12" and "xb1".
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            if (constraint != null && constraint.length() > 0) {
                // publishResults stores the query so fillParcelFields highlights the same one the list was filtered by.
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
                // The empty-query case hands over allParcels itself; publishResults copies its
                // elements into parcels.
                results.count = allParcels.size();
                results.values = allParcels;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. A null constraint gives "" and an empty one gives "" through
            // toString, so both clear the highlight.
            searchQuery = constraint != null ? constraint.toString() : "";
            parcels.clear();
            parcels.addAll((List) results.values);

            // Redraws every row so the new list and highlight appear.
            notifyDataSetChanged();;
        }
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new SimpleParcelFilter();
        }
        return filter;
    }
}
