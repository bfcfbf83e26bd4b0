/*
 * Shows one collapsible row per week, with a week label and date range. Expanding a row draws a
 * bar chart of that week's days and a nested list of per-day figures, or a no-data card when no
 * day has any. The constructor copies the week keys into a list, marks every week collapsed and
 * indexes the stats by their date string. onBindViewHolder formats each day as yyyy-MM-dd to look
 * it up in that index, builds one bar per day, and hands the dates to populateBarChart and to a
 * DailyBreakdownDeliveryAdapter or DailyBreakdownPickupAdapter. The isDelivery flag picks between
 * delivery success rates and pickup counts throughout, and an arrow click toggles a week's flag
 * and rebinds all rows.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DateFormat;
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




public class WeekAndDailyBreakdownAdapter extends RecyclerView.Adapter<WeekAndDailyBreakdownAdapter.ViewHolder> {

    /**
     * Row order is fixed at construction from weekDates' key iteration order: position n shows
     * weeks.get(n).
     */
    private List<Integer> weeks;
    private Map<Integer, List<Date>> weekDates;
    /**
     * Keyed by week number, not by position, so a week's expansion survives view recycling. Every
     * week has an entry, so unboxing the value in onBindViewHolder never sees null.
     */
    private Map<Integer, Boolean> expandedWeeks;
    /**
     * Keys are the stats' own date strings, and onBindViewHolder matches them against yyyy-MM-dd
     * text, so stats stored under any other format never match a day. When two entries share a
     * date, the later one replaces the earlier.
     */
    private Map<String, HistoricalStatsResponse.Data> statsByDate;
    private Context context;
    private boolean isDelivery;

    public WeekAndDailyBreakdownAdapter(Context context, Map<Integer, List<Date>> weekDates, List<HistoricalStatsResponse.Data> stats, boolean isDelivery) {
        this.context = context;
        this.weekDates = weekDates;
        this.isDelivery = isDelivery;
        // Weeks added to weekDates after construction get no row, because weeks is a copy of the
        // key set taken here.
        this.weeks = new ArrayList<>(weekDates.keySet());

        // Initialise a map of week to boolean whether they are expanded
        this.expandedWeeks = new HashMap<>();
        for (int week : weeks) {
            expandedWeeks.put(week, false);
        }

        // Convert the list of HistoricalStatsResponse to a map
        this.statsByDate = new LinkedHashMap<>();
        for (HistoricalStatsResponse.Data data : stats) {
            statsByDate.put(data.getDate(), data);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.week_date_range_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int weekNumber = weeks.get(position);
        // Format based on locale set in Settings -> Language & Region
        DateFormat sdf = new SimpleDateFormat("dd/MM", Locale.getDefault());
        // Locale.US keeps the lookup text in ASCII digits whatever the device locale, since it
        // must equal the keys in statsByDate.
        DateFormat databaseSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // Set week number
        String literalWeekLabel = String.format(holder.resStringWeekNumber, weekNumber);
        holder.mTextWeekNumber.setText(literalWeekLabel);

        // Set date range of week
        List<Date> datesInWeek = weekDates.get(weekNumber);
        if (datesInWeek != null) {
            // The label uses the list's first and last entries as given; for example, a one-day
            // list shows the same date twice.
            String startDate = sdf.format(datesInWeek.get(0));
            String endDate = sdf.format(datesInWeek.get(datesInWeek.size() - 1));
            String dateRangeLabel = startDate +  " - " + endDate;
            holder.mTextDateRange.setText(dateRangeLabel);
        }

        // Set graph title
        if (isDelivery) {
            holder.mTextGraphTitle.setText(holder.resStringDeliverySuccessRate);
        } else {
            holder.mTextGraphTitle.setText(holder.resStringSuccessfulPickupScans);
        }

        // Determine if week is expanded and show arrow respectively
        if (expandedWeeks.get(weekNumber)) {
            holder.mImageArrow.setImageDrawable(holder.drawableDropUp);

            // Populate bar chart
            // Use the selected dates of each week for data
            List<Date> dates = weekDates.get(weekNumber);
            List<BarEntry> barEntries = new ArrayList<>();
            boolean hasData = false;

            // Bar x values are the day indexes 0 to n-1 in list order, which lets the
            // IndexAxisValueFormatter in populateBarChart label bar i with date i.
            for (int i = 0; i < dates.size(); i++) {

                String databaseFormatDate = databaseSdf.format(dates.get(i));
                HistoricalStatsResponse.Data data = statsByDate.get(databaseFormatDate);

                if (isDelivery) {
                    if (data != null && data.getParcelsOnRoute() > 0) {
                        // Dividing as float before scaling: 9 delivered of 10 on route gives
                        // 0.9*100 = 90, and 2 of 3 gives 66.67, rounded to 67. Only this delivery
                        // entry carries the day's data, which ChartValueFormatter checks to tell a
                        // real 0% from a day off.
                        int percentage = Math.round((float) data.getParcelsDelivered() / data.getParcelsOnRoute() * 100);
                        barEntries.add(new BarEntry(i, percentage, data));
                        hasData = true;
                    } else {
                        // Dates that have 0 on routes are treated as days off and will have
                        // their barEntry values set to 0
                        barEntries.add(new BarEntry(i, 0));
                    }
                } else {
                    // Pickup bars hold the raw pickup count. A day with zero pickups or no stats
                    // gets a plain 0 bar with no data attached.
                    if (data != null && data.getParcelsPickedUp() > 0) {
                        barEntries.add(new BarEntry(i, data.getParcelsPickedUp()));
                        hasData = true;
                    } else {
                        barEntries.add(new BarEntry(i, 0));
                    }
                }
            }

            // hasData is set only by a day with a positive on-route count (delivery) or a positive
            // pickup count (pickup). A week where no day qualifies shows the no-data card instead
            // of the chart and list.
            if (hasData) {
                // Toggle card views
                holder.mCardViewNoData.setVisibility(View.GONE);
                holder.mCardViewGraph.setVisibility(View.VISIBLE);
                holder.mRecyclerViewDailyBreakdown.setVisibility(View.VISIBLE);

                // datesInWeek is the same list as dates, both read from weekDates for this week.
                populateBarChart(datesInWeek, holder, barEntries);

                if (isDelivery) {
                    showDeliveryBreakdown(datesInWeek, holder);
                } else {
                    showPickupBreakdown(datesInWeek, holder);
                }
            } else {
                // Toggle card views
                holder.mCardViewNoData.setVisibility(View.VISIBLE);
                holder.mCardViewGraph.setVisibility(View.GONE);
                holder.mRecyclerViewDailyBreakdown.setVisibility(View.GONE);

                if (isDelivery) {
                    holder.mTextNoData.setText(holder.resStringNoDelivery);
                } else {
                    holder.mTextNoData.setText(holder.resStringNoRsvn);
                }
            }
        } else {
            // Collapsed rows hide all three content views, since a recycled holder may still show
            // another week's expanded content.
            holder.mImageArrow.setImageDrawable(holder.drawableDropDown);

            // Hide views
            holder.mCardViewGraph.setVisibility(View.GONE);
            holder.mCardViewNoData.setVisibility(View.GONE);
            holder.mRecyclerViewDailyBreakdown.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return weeks.size();
    }

    /**
     * Declared as an inner class so it can read and update the enclosing adapter's weeks and
     * expandedWeeks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindColor(R.color.text_date_grey)
        int resColorDateGrey;
        @BindColor(R.color.bar_chart_color)
        int resColorBar;
        @BindDrawable(R.drawable.baseline_arrow_drop_up_white_24)
        Drawable drawableDropUp;
        @BindDrawable(R.drawable.baseline_arrow_drop_down_white_24)
        Drawable drawableDropDown;
        @BindString(R.string.text_week_number)
        String resStringWeekNumber;
        @BindString(R.string.text_delivery_success_rate)
        String resStringDeliverySuccessRate;
        @BindString(R.string.text_successful_pickup_scans)
        String resStringSuccessfulPickupScans;
        @BindString(R.string.text_no_delivery)
        String resStringNoDelivery;
        @BindString(R.string.text_no_rsvn)
        String resStringNoRsvn;

        @BindView(R.id.text_week_number)
        TextView mTextWeekNumber;
        @BindView(R.id.text_date_range)
        TextView mTextDateRange;
        @BindView(R.id.image_arrow)
        ImageView mImageArrow;
        @BindView(R.id.bar_chart)
        BarChart mBarChart;
        @BindView(R.id.card_view_graph)
        CardView mCardViewGraph;
        @BindView(R.id.card_view_no_data)
        CardView mCardViewNoData;
        @BindView(R.id.text_no_data)
        TextView mTextNoData;
        @BindView(R.id.text_graph_title)
        TextView mTextGraphTitle;
        @BindView(R.id.recycler_view_daily_breakdown)
        RecyclerView mRecyclerViewDailyBreakdown;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is set after ButterKnife.bind, because mImageArrow is null until
            // binding.
            mImageArrow.setOnClickListener(this::onArrowClick);
        }

        private void toggleExpanded() {
            final int position = getAdapterPosition();

            // getAdapterPosition returns NO_POSITION while the holder is being removed or a layout
            // update is pending, and indexing weeks with it would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            int week = weeks.get(position);

            if (expandedWeeks.get(week)) {
                expandedWeeks.put(week, false);
            } else {
                expandedWeeks.put(week, true);
            }
            // notifyDataSetChanged rebinds every row, not only this one, so onBindViewHolder
            // rebuilds the toggled week's chart and list from scratch.
            notifyDataSetChanged();
        }

        private void onArrowClick(View view) {
            toggleExpanded();
        }
    }

    private void showPickupBreakdown(List<Date> datesInWeek, ViewHolder holder) {
        // A new layout manager and child adapter are created on every bind, so the nested list
        // always reflects the week being bound; the same statsByDate map is passed to the child
        // adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.mRecyclerViewDailyBreakdown.setLayoutManager(layoutManager);
        holder.mRecyclerViewDailyBreakdown.setHasFixedSize(true);
        // Nested scrolling is off so the inner list does not scroll on its own inside the outer
        // list.
        holder.mRecyclerViewDailyBreakdown.setNestedScrollingEnabled(false);

        DailyBreakdownPickupAdapter adapter = new DailyBreakdownPickupAdapter(context, datesInWeek, statsByDate);
        holder.mRecyclerViewDailyBreakdown.setAdapter(adapter);
    }

    /**
     * Same setup as showPickupBreakdown, but with DailyBreakdownDeliveryAdapter.
     */
    private void showDeliveryBreakdown(List<Date> dates, ViewHolder holder) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.mRecyclerViewDailyBreakdown.setLayoutManager(layoutManager);
        holder.mRecyclerViewDailyBreakdown.setHasFixedSize(true);
        holder.mRecyclerViewDailyBreakdown.setNestedScrollingEnabled(false);

        DailyBreakdownDeliveryAdapter adapter = new DailyBreakdownDeliveryAdapter(context, dates, statsByDate);
        holder.mRecyclerViewDailyBreakdown.setAdapter(adapter);
    }

    private void populateBarChart(List<Date> datesInWeek, ViewHolder holder, List<BarEntry> barEntries) {
        // Labels come from the same dates, in the same order, as the bars' x indexes.
        List<String> xAxisStrings = formatDateLabels(datesInWeek);
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColor(holder.resColorBar);
        // Highlighting is off, so tapping a bar does not mark it.
        barDataSet.setHighlightEnabled(false);

        BarData data = new BarData(barDataSet);
        data.setValueTextSize(12f);
        // Value labels above each bar go through ChartValueFormatter, which reads this adapter's
        // isDelivery and context.
        data.setValueFormatter(new ChartValueFormatter());

        holder.mBarChart.setData(data);

        // Chart description
        holder.mBarChart.getDescription().setEnabled(false);

        // Chart legend
        holder.mBarChart.getLegend().setEnabled(false);

        // Disable chart zoom
        holder.mBarChart.setScaleEnabled(false);

        // Chart x axis
        XAxis xAxis = holder.mBarChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        // IndexAxisValueFormatter maps x value i to xAxisStrings[i]; a 7-day week gives labels for
        // x = 0 to 6.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisStrings));
        xAxis.setTextColor(holder.resColorDateGrey);
        // Requesting one label per day keeps the axis from skipping dates.
        xAxis.setLabelCount(xAxisStrings.size());

        // Chart y axis
        YAxis leftYAxis = holder.mBarChart.getAxisLeft();
        leftYAxis.setDrawLabels(false);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setDrawZeroLine(false);
        // Starting at 0 keeps zero bars on the baseline instead of letting the scale begin at the
        // lowest value.
        leftYAxis.setAxisMinimum(0f);

        // The right axis gets the same settings, so neither axis draws labels or lines and both
        // start at 0.
        YAxis rightYAxis = holder.mBarChart.getAxisRight();
        rightYAxis.setDrawLabels(false);
        rightYAxis.setDrawAxisLine(false);
        rightYAxis.setDrawZeroLine(false);
        rightYAxis.setAxisMinimum(0f);
    }

    private List<String> formatDateLabels(List<Date> datesInWeek) {
        // Format based on locale set in Settings -> Language & Region
        DateFormat sdf = new SimpleDateFormat("dd/MM", Locale.getDefault());
        List<String> xAxisStrings = new ArrayList<>();
        for (Date date : datesInWeek) {
            // date.getTime() is a millisecond long, which DateFormat.format(Object) accepts as a
            // Number.
            xAxisStrings.add(sdf.format(date.getTime()));
        }
        return xAxisStrings;
    }

    /**
     * A value of 0 shows the off-day text unless the entry carries the day's stats (only delivery
     * bars do, so it reads "0%"), because days with nothing on route or picked up get a 0 bar.
     * Other values are truncated to whole numbers: "90%" for delivery, "12" for pickup.
     */
    public class ChartValueFormatter extends ValueFormatter {

        @Override
        public String getBarLabel(BarEntry barEntry) {
            // An exact comparison with 0f works because zero bars are built from the int 0 and
            // percentages are whole numbers.
            if (barEntry.getY() == 0f && barEntry.getData() != null) {
                return "0%";
            }
            return getFormattedValue(barEntry.getY());
        }

        @Override
        public String getFormattedValue(float value) {
            if (value == 0f) {
                // The off-day string is read from the adapter's context on each call.
                return context.getResources().getString(R.string.text_off_day);
            }

            if (isDelivery) {
                return (int) value + "%";
            } else {
                return String.valueOf((int) value);
            }
        }
    }
}
