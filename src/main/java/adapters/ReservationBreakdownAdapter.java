/*
 * Shows one row per day of pickup statistics in a RecyclerView. The constructor keeps only the
 * dates whose formatted key is in the map and whose picked-up parcel count is above zero, storing
 * them in its own list and a date-keyed map. bindItem looks up a row's stats by position and shows
 * the date with its weekday, the successful reservations and the parcels picked up.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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

import app.binding.PickupSummaryBinding;

public class ReservationBreakdownAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Date> dates;

    private Map<Date, HistoricalStatsResponse.Data> dataByDate;

    public ReservationBreakdownAdapter(Context context, List<Date> dates, Map<String, HistoricalStatsResponse.Data> data) {
        this.context = context;
        this.dates = new ArrayList<>();
        this.dataByDate = new HashMap<>();
        // Keys are built with a four-digit year and two-digit month and day, using US digits in
        // the default time zone. A map key in any other form matches no date, and that day is
        // dropped.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        for (Date date : dates) {
            HistoricalStatsResponse.Data entry = data.get(dateFormat.format(date));

            // The filter is on picked-up parcels, so a day with stats but zero pickups gets no
            // row.
            if (entry != null && entry.getParcelsPickedUp() > 0) {
                this.dates.add(date);
                this.dataByDate.put(date, entry);
            }
        }
    }

    public void bindItem(ReservationViewHolder holder, int position) {
        Date date = dates.get(position);
        HistoricalStatsResponse.Data data = dataByDate.get(date);

        // Shows the abbreviated weekday, then day/month/year, using default-locale names and
        // digits.
        DateFormat dateFormat = new SimpleDateFormat("EEE dd/MM/yyyy", Locale.getDefault());
        holder.dateText.setText(dateFormat.format(date));

        holder.successfulText.setText(String.valueOf(data.getSuccessfulReservations()));
        holder.pickedUpText.setText(String.valueOf(data.getParcelsPickedUp()));
    }

    @Override
    public ReservationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, not the parent's.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.daily_breakdown_reservation_item, parent, false);
        return new ReservationViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ReservationViewHolder) holder, position);
    }

    /**
     * Static holder that binds the row layout once and caches the three text views that bindItem
     * fills.
     */
    public static class ReservationViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        TextView successfulText;
        TextView pickedUpText;

        PickupSummaryBinding binding;

        public ReservationViewHolder(View view) {
            super(view);

            binding = PickupSummaryBinding.bind(view);

            dateText = binding.textDateTitle;
            successfulText = binding.textReservations;
            pickedUpText = binding.textPickupScans;
        }
    }
}
