/*
 * Lists one row per day that had parcels on route, showing delivered and failed counts plus
 * delivered counts by parcel size. The constructor joins the given dates to stats keyed by
 * "yyyy-MM-dd" strings and keeps only matching days. It stores them as a Date list and a
 * Date-keyed map that onBindViewHolder reads by position. Rows are inflated from the daily
 * breakdown item layout, and their views are bound through Butter Knife.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.api.model.response.HistoricalStatsResponse;

/**
 * Both collections are built once in the constructor and never changed afterwards, so the row
 * count and order are fixed for the adapter's life.
 */
public class DailyBreakdownDeliveryAdapter extends RecyclerView.Adapter<DailyBreakdownDeliveryAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept dates in input order; a row's position is its index here.
     */
    private List<Date> dates;
    /**
     * Holds the stats for each kept date, so every date in the list has a non-null entry here.
     */
    private Map<Date, HistoricalStatsResponse.Data> dataByDate;

    /**
     * The caller's list and map are only read; filtered copies are stored.
     */
    public DailyBreakdownDeliveryAdapter(Context context, List<Date> dates,
                                         Map<String, HistoricalStatsResponse.Data> dataByDate) {
        this.context = context;
        this.dates = new ArrayList<>();
        this.dataByDate = new HashMap<>();

        // Lookup keys are built with US digits in the default time zone, so they only match map
        // keys that were formatted the same way.
        DateFormat mDateFormatShort = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (Date date : dates) {
            // A date with no stats for its formatted key is dropped, for example one whose day has
            // no entry in the response.
            HistoricalStatsResponse.Data data = dataByDate.get(mDateFormatShort.format(date));

            // A day with zero parcels on route gets no row, even when stats exist for it.
            if (data != null && data.getParcelsOnRoute() > 0) {
                this.dates.add(date);
                this.dataByDate.put(date, data);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The map lookup cannot miss here, since the constructor adds each date to the list and
        // the map together.
        Date date = dates.get(position);
        HistoricalStatsResponse.Data data = dataByDate.get(date);

        // The title uses the default locale, unlike the US-locale lookup key, so its digits can
        // differ from the key format.
        DateFormat mDateFormatShort = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        holder.mTextDateTitle.setText(mDateFormatShort.format(date));

        // success parcels
        holder.mTextSuccessParcels.setText(String.format(holder.resStringSuccessfulParcels, data.getParcelsDelivered()));
        // Failed parcels are not stored and are derived instead: for example, 10 on route and 7
        // delivered show 3 failed.
        int totalFailedParcels = data.getParcelsOnRoute() - data.getParcelsDelivered();
        holder.mTextFailedParcels.setText(String.format(holder.resStringFailedParcels, totalFailedParcels));

        // parcels by size
        holder.mTextParcelsSizeXS.setText(String.valueOf(data.getParcelsDeliveredBySize().getXs()));
        holder.mTextParcelsSizeS.setText(String.valueOf(data.getParcelsDeliveredBySize().getS()));
        holder.mTextParcelsSizeM.setText(String.valueOf(data.getParcelsDeliveredBySize().getM()));
        holder.mTextParcelsSizeL.setText(String.valueOf(data.getParcelsDeliveredBySize().getL()));
        holder.mTextParcelsSizeXL.setText(String.valueOf(data.getParcelsDeliveredBySize().getXl()));
        holder.mTextParcelsSizeXXL.setText(String.valueOf(data.getParcelsDeliveredBySize().getXxl()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.daily_breakdown_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_date_title)
        TextView mTextDateTitle;
        @BindView(R.id.text_success_parcels)
        TextView mTextSuccessParcels;
        @BindView(R.id.text_failed_parcels)
        TextView mTextFailedParcels;
        @BindView(R.id.text_parcels_size_xs)
        TextView mTextParcelsSizeXS;
        @BindView(R.id.text_parcels_size_s)
        TextView mTextParcelsSizeS;
        @BindView(R.id.text_parcels_size_m)
        TextView mTextParcelsSizeM;
        @BindView(R.id.text_parcels_size_l)
        TextView mTextParcelsSizeL;
        @BindView(R.id.text_parcels_size_xl)
        TextView mTextParcelsSizeXL;
        @BindView(R.id.text_parcels_size_xxl)
        TextView mTextParcelsSizeXXL;

        @BindString(R.string.text_successful_parcels)
        String resStringSuccessfulParcels;
        @BindString(R.string.text_failed_parcels)
        String resStringFailedParcels;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
