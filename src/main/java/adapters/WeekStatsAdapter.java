/*
 * Shows one expandable card per week of historical stats. The constructor turns the stats list
 * into a map keyed by date string and starts every week collapsed. bindWeek looks up each date of
 * a week in that map and builds one bar per day: the delivery success percentage or the pickup
 * count, depending on deliveryMode. An expanded week with a non-zero day gets a bar chart and a
 * nested daily list, while one with none gets a no-data card. Tapping the arrow flips that week's
 * flag in the shared expanded map and rebinds every row.
 */
package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.api.model.response.HistoricalStatsResponse;



import app.binding.WeeklyBreakdownBinding;

public class WeekStatsAdapter extends RecyclerView.Adapter {

    private Context context;
    private Map<Integer, List<Date>> weekDates; // week number -> List of Dates for that week
    /**
     * Week order follows the iteration order of weekDates' key set, fixed at construction;
     * position p shows weekNumbers.get(p).
     */
    private List<Integer> weekNumbers;
    /**
     * Expansion state is keyed by week number rather than position, so it survives holder
     * recycling. Every week needs an entry, because the Boolean is unboxed when read.
     */
    private Map<Integer, Boolean> expanded;
    private Map<String, HistoricalStatsResponse.Data> statsByDate; // date -> stats data
    /**
     * When true, bars are success percentages and the daily list uses DailyBreakdownAdapter. When
     * false, bars are pickup counts and the list uses ReservationBreakdownAdapter.
     */
    private boolean deliveryMode;

    public WeekStatsAdapter(Context context,
                            Map<Integer, List<Date>> weekDates,
                            List<HistoricalStatsResponse.Data> historicalStats,
                            boolean deliveryMode) {
        this.context = context;
        this.weekDates = weekDates;
        this.deliveryMode = deliveryMode;
        this.weekNumbers = new ArrayList<>(weekDates.keySet());

        // week number -> expanded
        this.expanded = new HashMap<>();
        for (int weekNumber : weekNumbers) {
            this.expanded.put(weekNumber, false);
        }

        // Convert stats list to map by date for quick lookup
        this.statsByDate = new LinkedHashMap<>();
        for (HistoricalStatsResponse.Data data : historicalStats) {
            // A later entry with the same date replaces an earlier one. bindWeek looks dates up as
            // yyyy-MM-dd strings, so only entries whose getDate() has that shape are found.
            this.statsByDate.put(data.getDate(), data);
        }
    }

    @Override
    public WeekViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.week_date_range_item, parent, false);

        return new WeekViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeekViewHolder weekViewHolder = (WeekViewHolder) holder;
        bindWeek(weekViewHolder, position);
    }

    /**
     * Builds a new layout manager and adapter on each bind; the inner adapter shares this
     * adapter's statsByDate map. Nested scrolling is off so scroll gestures go to the outer list.
     */
    private void setupDeliveryList(List datesForWeek, WeekViewHolder holder) {
        // Setup RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.breakdownList.setLayoutManager(layoutManager);
        holder.breakdownList.setHasFixedSize(true);
        holder.breakdownList.setNestedScrollingEnabled(false);

        DailyBreakdownAdapter adapter = new DailyBreakdownAdapter(context, datesForWeek, statsByDate);
        holder.breakdownList.setAdapter(adapter);
    }

    /**
     * Same setup as the delivery list, but with ReservationBreakdownAdapter for pickup mode.
     */
    private void setupPickupList(List datesForWeek, WeekViewHolder holder) {
        // Setup RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.breakdownList.setLayoutManager(layoutManager);
        holder.breakdownList.setHasFixedSize(true);
        holder.breakdownList.setNestedScrollingEnabled(false);

        ReservationBreakdownAdapter adapter = new ReservationBreakdownAdapter(context, datesForWeek, statsByDate);
        holder.breakdownList.setAdapter(adapter);
    }

    /**
     * barEntries must follow the order of datesForWeek, because bar i takes its x label from
     * formattedDates[i] through IndexAxisValueFormatter.
     */
    private void setupBarChart(List datesForWeek, WeekViewHolder holder, List barEntries) {
        List formattedDates = formatDates(datesForWeek);

        BarDataSet set1 = new BarDataSet(barEntries, "");
        set1.setColor(holder.barColor);
        set1.setHighlightEnabled(false);

        BarData data = new BarData(set1);
        data.setValueTextSize(12f);
        // Labels above the bars go through PercentValueFormatter, which prints the off-day text
        // for plain zero bars.
        data.setValueFormatter(new PercentValueFormatter());

        holder.chart.setData(data);

        holder.chart.getDescription().setEnabled(false);
        holder.chart.getLegend().setEnabled(false);
        holder.chart.setScaleEnabled(false);

        XAxis xAxis = holder.chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(formattedDates));
        xAxis.setTextColor(holder.greyColor);
        // One label per day so none are skipped; 7 dates give 7 labels.
        xAxis.setLabelCount(formattedDates.size());

        YAxis leftAxis = holder.chart.getAxisLeft();
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        // Both y axes start at 0, so bar heights are proportional to their values. With labels and
        // lines off, only the bars and their value labels are drawn.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = holder.chart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setAxisMinimum(0f);
    }

    private List formatDates(List dates) {
        // Same dd/MM pattern as the card header; for example, 5 March becomes 05/03.
        Format sdf = new SimpleDateFormat("dd/MM", Locale.getDefault());
        List stringDates = new ArrayList();

        for (Object dateObj : dates) {
            Date date = (Date) dateObj;
            stringDates.add(sdf.format(date.getTime()));
        }

        return stringDates;
    }

    @Override
    public int getItemCount() {
        return weekNumbers.size();
    }

    /**
     * A bar value of exactly 0 shows the off-day label, unless the entry carries the day's stats:
     * a day with parcels on route but none delivered, or a rate below 0.5% that rounds to 0, shows
     * "0%". The int cast truncates, but delivery values are already whole.
     */
    public class PercentValueFormatter extends ValueFormatter {
        @Override
        public String getBarLabel(BarEntry barEntry) {
            if (barEntry.getY() == 0f && barEntry.getData() != null) {
                return "0%";
            }
            return getFormattedValue(barEntry.getY());
        }

        @Override
        public String getFormattedValue(float value) {
            // Off day when value is 0
            if (value == 0) {
                return context.getResources().getString(R.string.text_off_day);
            }
            // Delivery mode: show as percentage, Pickup mode: show raw value
            if (deliveryMode) {
                return (int) value + "%";
            } else {
                // Pickup counts print as plain whole numbers, with no unit.
                return String.valueOf((int) value);
            }
        }
    }

    public class WeekViewHolder extends RecyclerView.ViewHolder {

        TextView weekLabel;
        TextView dateRangeText;
        ImageView expandIcon;
        BarChart chart;
        CardView chartCard;
        CardView noDataCard;
        TextView noDataText;
        TextView rateLabel;
        RecyclerView breakdownList;

        WeeklyBreakdownBinding binding;

        /**
         * Strings, drawables and colours are resolved once per holder, so binds do not reload
         * resources.
         */
        String weekFormat, successRateLabel, pickupScansLabel, noDeliveryMessage, noRsvnMessage;
        Drawable expandedArrow, collapsedArrow;
        int greyColor, barColor;

        public WeekViewHolder(View itemView) {
            super(itemView);

            binding = WeeklyBreakdownBinding.bind(itemView);

            weekLabel = binding.weekNumberText;
            dateRangeText = binding.dateRangeText;
            expandIcon = binding.arrowImage;
            chart = binding.barChart;
            chartCard = binding.graphCardView;
            noDataCard = binding.noDataCardView;
            noDataText = binding.noDataText;
            rateLabel = binding.graphTitleText;
            breakdownList = binding.dailyBreakdownList;

            weekFormat = ContextCompat.getString(itemView.getContext(), R.string.text_week_number);
            successRateLabel = ContextCompat.getString(itemView.getContext(), R.string.text_delivery_success_rate);
            pickupScansLabel = ContextCompat.getString(itemView.getContext(), R.string.text_successful_pickup_scans);
            noDeliveryMessage = ContextCompat.getString(itemView.getContext(), R.string.text_no_delivery);
            noRsvnMessage = ContextCompat.getString(itemView.getContext(), R.string.text_no_rsvn);

            expandedArrow = ContextCompat.getDrawable(itemView.getContext(), R.drawable.baseline_arrow_drop_up_white_24);
            collapsedArrow = ContextCompat.getDrawable(itemView.getContext(), R.drawable.baseline_arrow_drop_down_white_24);

            greyColor = ContextCompat.getColor(itemView.getContext(), R.color.text_date_grey);
            barColor = ContextCompat.getColor(itemView.getContext(), R.color.bar_chart_color);

            // Only the arrow icon toggles expansion; taps elsewhere on the card do nothing.
            expandIcon.setOnClickListener((View v) -> {
                onExpandClick(v);
            });
        }

        private void onExpandClick(View view) {
            toggleExpanded();
        }

        private void toggleExpanded() {
            int position = getAdapterPosition();
            // NO_POSITION comes back when the holder has no current adapter position, such as
            // during a data change. Returning early avoids indexing weekNumbers with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            int weekNumber = weekNumbers.get(position);
            if (expanded.get(weekNumber)) {
                expanded.put(weekNumber, false);
            } else {
                expanded.put(weekNumber, true);
            }

            // Rebinds every row, not just this one. bindWeek then reads the new flag and shows or
            // hides the chart and list.
            notifyDataSetChanged();
        }
    }

    public void bindWeek(WeekViewHolder holder, int position) {
        int weekNumber = weekNumbers.get(position);
        // weekFormat is a format string whose placeholder receives the week number.
        holder.weekLabel.setText(String.format(holder.weekFormat, weekNumber));

        SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MM", Locale.getDefault());
        // Locale.US keeps API keys in ASCII digits whatever the device locale, while the header
        // uses the default locale.
        SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        List datesForWeek = weekDates.get(weekNumber);
        // The header shows the first and last elements, so the list must be in date order to read
        // as a range, such as 03/03 - 09/03.
        if (datesForWeek != null) {
            String startDate = displayFormat.format((Date) datesForWeek.get(0));
            String endDate = displayFormat.format((Date) datesForWeek.get(datesForWeek.size() - 1));
            holder.dateRangeText.setText(startDate + " - " + endDate);
        }

        // Set label based on mode
        if (deliveryMode) {
            holder.rateLabel.setText(holder.successRateLabel);
        } else {
            holder.rateLabel.setText(holder.pickupScansLabel);
        }

        // If expanded, fill in data and show card/chart.
        // Otherwise, make sure card/chart is hidden.
        if (expanded.get(weekNumber)) {
            holder.expandIcon.setImageDrawable(holder.expandedArrow);

            List datesForWeek2 = weekDates.get(weekNumber);
            List barEntries = new ArrayList();
            boolean isEmpty = true;

            // One bar per date with x equal to the index i, so bars line up with labels built from
            // the same list.
            for (int i = 0; i < datesForWeek2.size(); i++) {
                Date date = (Date) datesForWeek2.get(i);

                String apiDate = apiFormat.format(date);
                HistoricalStatsResponse.Data data = statsByDate.get(apiDate);

                if (deliveryMode) {
                    // Calculate success rate
                    if (data != null && data.getParcelsOnRoute() > 0) {
                        float successRate = (float) data.getParcelsDelivered() / (float) data.getParcelsOnRoute() * 100f;
                        int roundedPercentage = Math.round(successRate);
                        barEntries.add(new BarEntry(i, roundedPercentage, data));
                        isEmpty = false;
                    } else {
                        barEntries.add(new BarEntry(i, 0f));
                    }
                } else {
                    // Show pickup scans count
                    if (data != null && data.getParcelsPickedUp() > 0) {
                        // Pickup bars attach no data object, and only positive counts reach this
                        // line.
                        barEntries.add(new BarEntry(i, data.getParcelsPickedUp()));
                        isEmpty = false;
                    } else {
                        barEntries.add(new BarEntry(i, 0f));
                    }
                }
            }

            // isEmpty stays true only when every day produced a zero bar. The week then shows the
            // mode's no-data message instead of the chart and list.
            if (isEmpty) {
                holder.noDataCard.setVisibility(View.VISIBLE);
                holder.chartCard.setVisibility(View.GONE);
                holder.breakdownList.setVisibility(View.GONE);

                if (deliveryMode) {
                    holder.noDataText.setText(holder.noDeliveryMessage);
                } else {
                    holder.noDataText.setText(holder.noRsvnMessage);
                }
            } else {
                holder.noDataCard.setVisibility(View.GONE);
                holder.chartCard.setVisibility(View.VISIBLE);
                holder.breakdownList.setVisibility(View.VISIBLE);

                // The chart and nested list are rebuilt on every bind of an expanded week.
                setupBarChart(datesForWeek2, holder, barEntries);

                if (deliveryMode) {
                    setupDeliveryList(datesForWeek2, holder);
                } else {
                    setupPickupList(datesForWeek2, holder);
                }
            }
        } else {
            // Collapsed weeks hide all three areas, so a holder recycled from an expanded week
            // shows nothing from that week.
            holder.expandIcon.setImageDrawable(holder.collapsedArrow);

            holder.chartCard.setVisibility(View.GONE);
            holder.noDataCard.setVisibility(View.GONE);
            holder.breakdownList.setVisibility(View.GONE);
        }
    }

}
