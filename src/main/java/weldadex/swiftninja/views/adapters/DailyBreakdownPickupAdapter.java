/*
 * Lists one row per day with at least one parcel picked up, showing the reservation count and the
 * pickup scan count. The constructor matches each given date against stats keyed by "yyyy-MM-dd"
 * strings and keeps matched days in input order. onBindViewHolder then reads a day's stats by its
 * position through a Date-keyed map. Rows use the reservation breakdown layout and are bound
 * through Butter Knife.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
 * The kept dates and their stats are fixed after construction; nothing here adds or removes rows
 * later.
 */
public class DailyBreakdownPickupAdapter extends RecyclerView.Adapter<DailyBreakdownPickupAdapter.ViewHolder> {

    private Context context;
    private List<Date> dates;
    /**
     * Every date in the list has a non-null entry in this map.
     */
    private Map<Date, HistoricalStatsResponse.Data> dataByDate;

    /**
     * The given collections are only read; filtered copies are stored.
     */
    public DailyBreakdownPickupAdapter(Context context, List<Date> dates,
                                       Map<String, HistoricalStatsResponse.Data> dataByDate) {
        this.context = context;
        this.dates = new ArrayList<>();
        this.dataByDate = new HashMap<>();

        // This pattern must match the "yyyy-MM-dd" keys of the input map, using US digits and the
        // default time zone.
        DateFormat mDateFormatShort = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (Date date : dates) {
            // A missing key drops the date, so days absent from the response never get a row.
            HistoricalStatsResponse.Data data = dataByDate.get(mDateFormatShort.format(date));

            // A day with stats but no pickups gets no row, even when it had reservations.
            if (data != null && data.getParcelsPickedUp() > 0) {
                this.dates.add(date);
                this.dataByDate.put(date, data);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Date date = dates.get(position);
        HistoricalStatsResponse.Data data = dataByDate.get(date);

        // The title shows the weekday and a day/month/year date in the default locale, for example
        // "Mon 03/06/2024" in English; it is separate from the US-locale lookup key.
        DateFormat mDateFormatShort = new SimpleDateFormat("EEE dd/MM/yyyy", Locale.getDefault());
        holder.mTextDateTitle.setText(mDateFormatShort.format(date));
        // Both counts are shown as bare numbers, without format strings.
        holder.mTextReservations.setText(String.valueOf(data.getSuccessfulReservations()));
        holder.mTextPickupScans.setText(String.valueOf(data.getParcelsPickedUp()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.daily_breakdown_reservation_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_date_title)
        TextView mTextDateTitle;
        @BindView(R.id.text_reservations)
        TextView mTextReservations;
        @BindView(R.id.text_pickup_scans)
        TextView mTextPickupScans;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
