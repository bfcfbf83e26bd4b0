/*
 * Shows a filterable list of parcels, each row giving its tracking id, recipient name and contact,
 * and reports a row tap to a ParcelClickListener with isEdit false. Two lists are kept: allParcels
 * is the full set the filter searches, and parcels is what RecyclerView displays. A query goes
 * through getFilter: performFiltering collects case-insensitive tracking id matches, and
 * publishResults refills parcels, stores the query in searchText and refreshes. bindParcel then
 * highlights the matched part of each id.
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

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;

public class GrabUnprocessedParcelsAdapter extends RecyclerView.Adapter<GrabUnprocessedParcelsAdapter.ViewHolder> implements Filterable {
    private ParcelClickListener listener;
    /**
     * Source list the filter scans; the adapter itself never changes it.
     */
    private List<Parcel> allParcels;
    /**
     * Displayed rows. publishResults clears and refills this same list instance, so the list
     * passed to the constructor changes with every filter result.
     */
    private List<Parcel> parcels = new ArrayList<>();
    private Context context;
    /**
     * Last published query; while empty, bindParcel adds no highlight.
     */
    private String searchText = "";
    /**
     * Created on the first getFilter call and reused afterwards.
     */
    private TrackingIdFilter filter;

    public interface ParcelClickListener {
        void onParcelClick(Parcel parcel, boolean isEdit);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_grab_parcel)
        RelativeLayout mLayoutParcelItem;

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

        @BindString(R.string.text_unknown_name)
        String resStringUnknown;

        @BindDrawable(R.drawable.ic_mode_edit_white_24dp)
        Drawable resDrawableEdit;

        @BindDrawable(R.drawable.ic_arrow_forward_black_48dp)
        Drawable resDrawableForward;

        @BindColor(R.color.light_blue_bg)
        int resColorHighlight;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public GrabUnprocessedParcelsAdapter(Context context, List<Parcel> allParcels, List<Parcel> parcels,
                                         ParcelClickListener listener) {
        this.context = context;
        this.allParcels = allParcels;
        this.parcels = parcels;
        this.listener = listener;
    }

    /**
     * The fail status line is hidden on every bind. The name and contact lines fall back to the
     * unknown-name string when their value is null.
     */
    private void bindParcel(ViewHolder holder, Parcel parcel) {

        holder.textParcelFailStatus.setVisibility(View.GONE);
        holder.textParcelId.setText(parcel.getTrackingId());

        if (!searchText.isEmpty()) {
            // Case-insensitive match. For tracking id "ab12cd" and search "12", index is 2 and end
            // is 4, so characters 2 and 3 get the background. Only the first occurrence is
            // highlighted.
            int index = parcel.getTrackingId().toUpperCase().indexOf(searchText.toUpperCase());
            int end = index + searchText.length();
            if (index >= 0) {
                // The span is applied to the text set just above, and that plain setText replaces
                // any span left from the row's previous binding.
                Spannable s = Spannable.Factory.getInstance().newSpannable(holder.textParcelId.getText());
                s.setSpan(new BackgroundColorSpan(holder.resColorHighlight), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.textParcelId.setText(s, TextView.BufferType.SPANNABLE);
            }
        }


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

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The parcel is captured final so the click listener reports the parcel this row had at
        // bind time.
        final Parcel parcel = parcels.get(position);

        bindParcel(holder, parcel);

        holder.imageViewParcelAction.setImageDrawable(holder.resDrawableForward);

        holder.mLayoutParcelItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onParcelClick(parcel, false);
            }
        });
    }

    @Override
    public GrabUnprocessedParcelsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).
                inflate(R.layout.list_grab_parcels, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new TrackingIdFilter();
        return filter;
    }

    private class TrackingIdFilter extends Filter {

        /**
         * Runs on the Filter's worker thread and only reads allParcels. Upper-casing matches
         * bindParcel's, so every listed row contains the query and gets a highlight.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            /** Without a query, all parcels are shown */
            if (constraint == null || constraint.length() <= 0) {

                // searchText is set in publishResults and read by bindParcel, so highlighting
                // follows the list being shown.
                results.count = allParcels.size();
                results.values = allParcels;

            } else {
                String query = constraint.toString();
                List filteredList = new ArrayList<>();
                for (Parcel parcel : allParcels) {
                    if (parcel.getTrackingId().toUpperCase().contains(query.toUpperCase())) {
                        filteredList.add(parcel);
                    }
                }

                results.count = filteredList.size();
                results.values = filteredList;
            }

            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. searchText is updated before notifyDataSetChanged so the
            // rebinds it triggers already see the new query.
            searchText = (constraint == null) ? "" : constraint.toString();
            parcels.clear();
            // results.values is either allParcels itself or the new match list, both holding
            // Parcel objects.
            parcels.addAll((List) results.values);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return parcels.size();
    }

}
