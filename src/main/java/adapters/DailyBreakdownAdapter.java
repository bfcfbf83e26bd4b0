/*
 * Shows one row per day of delivery statistics in a RecyclerView. The constructor joins the
 * caller's dates to the string-keyed stats map and keeps only days that have stats with at least
 * one parcel on route. It stores those days in its own list and a date-keyed map. bindItem reads a
 * row's date from that list by position, looks up its stats, and fills the holder with the
 * delivered count, the remaining count and the delivered counts per parcel size. Each holder
 * resolves its views and its two format strings once, when it is created.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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

import app.binding.ParcelSummaryBinding;

public class DailyBreakdownAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Date> dates;

    private Map<Date, HistoricalStatsResponse.Data> dataByDate;

    public DailyBreakdownAdapter(Context context, List<Date> dates, Map<String, HistoricalStatsResponse.Data> data) {
        this.context = context;
        // A new list is built instead of keeping the caller's, so only the filtered days set the
        // item count and positions; the caller's list is left as it was.
        this.dates = new ArrayList<>();
        this.dataByDate = new HashMap<>();
        // Map keys must match this pattern, with a four-digit year and two-digit month and day,
        // formatted with US digits in the default time zone. A key in any other form matches no
        // date and its day is dropped.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        for (Date date : dates) {
            HistoricalStatsResponse.Data entry = data.get(dateFormat.format(date));

            // A day is dropped when its key is absent or its parcels on route are zero. For
            // example, three input dates where the middle one has zero on route give two rows, at
            // positions 0 and 1.
            if (entry != null && entry.getParcelsOnRoute() > 0) {
                this.dates.add(date);
                this.dataByDate.put(date, entry);
            }
        }
    }

    public void bindItem(DailyViewHolder holder, int position) {
        Date date = dates.get(position);
        HistoricalStatsResponse.Data data = dataByDate.get(date);

        // The display text uses the default locale, while the lookup keys used Locale.US, so the
        // shown digits can differ from the key's digits.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        holder.dateText.setText(dateFormat.format(date));
        // successLabel is a format string whose placeholder receives the delivered count.
        holder.deliveredText.setText(String.format(holder.successLabel, data.getParcelsDelivered()));

        // Remaining is parcels on route minus delivered. For example, 12 on route and 9 delivered
        // shows 3 with the failed label.
        int remaining = data.getParcelsOnRoute() - data.getParcelsDelivered();
        holder.remainingText.setText(String.format(holder.failedLabel, remaining));

        holder.xsText.setText(String.valueOf(data.getParcelsDeliveredBySize().getXs()));
        holder.sText.setText(String.valueOf(data.getParcelsDeliveredBySize().getS()));
        holder.mText.setText(String.valueOf(data.getParcelsDeliveredBySize().getM()));
        holder.lText.setText(String.valueOf(data.getParcelsDeliveredBySize().getL()));
        holder.xlText.setText(String.valueOf(data.getParcelsDeliveredBySize().getXl()));
        holder.xxlText.setText(String.valueOf(data.getParcelsDeliveredBySize().getXxl()));
    }

    @Override
    public DailyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, not the parent's.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.daily_breakdown_item, parent, false);
        return new DailyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((DailyViewHolder) holder, position);
    }

    /**
     * Static holder that binds the row layout once and keeps direct references to every text view
     * bindItem writes to.
     */
    public static class DailyViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        TextView deliveredText;
        TextView remainingText;
        TextView xsText;
        TextView sText;
        TextView mText;
        TextView lText;
        TextView xlText;
        TextView xxlText;

        String successLabel;
        String failedLabel;

        ParcelSummaryBinding binding;

        public DailyViewHolder(View view) {
            super(view);

            binding = ParcelSummaryBinding.bind(view);

            dateText = binding.textDateTitle;
            deliveredText = binding.textSuccessParcels;
            remainingText = binding.textFailedParcels;
            xsText = binding.textParcelsSizeXs;
            sText = binding.textParcelsSizeS;
            mText = binding.textParcelsSizeM;
            lText = binding.textParcelsSizeL;
            xlText = binding.textParcelsSizeXl;
            xxlText = binding.textParcelsSizeXxl;

            // Both labels are read once per holder and reused on every bind.
            successLabel = ContextCompat.getString(view.getContext(), R.string.text_successful_parcels);
            failedLabel = ContextCompat.getString(view.getContext(), R.string.text_failed_parcels);
        }
    }
}
