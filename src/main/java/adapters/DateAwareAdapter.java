/*
 * Base RecyclerView adapter that keeps the caller's item list, a Context and a layout resource id
 * for subclasses, and counts rows from the list size. Subclasses give each row a
 * ClickableViewHolder, which sends a tap anywhere on the row to onItemClick with the row's current
 * adapter position. They can use formatDate to turn a millisecond timestamp into short text.
 */
package adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

abstract public class DateAwareAdapter extends RecyclerView.Adapter {
    protected List items;
    protected Context context;
    protected int layoutResId;

    public DateAwareAdapter(Context context, List items, int layoutResId) {
        super();
        this.items = items;
        this.context = context;
        this.layoutResId = layoutResId;
    }

    /**
     * Compares the day of month, month and year of now and of the date, both in the device's
     * default time zone, so "today" runs from local midnight to local midnight.
     */
    private boolean isToday(Date d) {
        Calendar currentCalendar = Calendar.getInstance();
        int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = currentCalendar.get(Calendar.MONTH);
        int currentYear = currentCalendar.get(Calendar.YEAR);

        Calendar inputDateCalendar = Calendar.getInstance();
        inputDateCalendar.setTime(d);
        int targetDay = inputDateCalendar.get(Calendar.DAY_OF_MONTH);
        int targetMonth = inputDateCalendar.get(Calendar.MONTH);
        int targetYear = inputDateCalendar.get(Calendar.YEAR);

        return currentDay == targetDay && currentMonth == targetMonth && currentYear == targetYear;
    }

    /**
     * Null gives an empty string. A time today at 14:05 gives "02:05PM", because hh is 12-hour
     * with the AM/PM marker added. Another day, such as 7 March, gives "07/03".
     */
    String formatDate(Long updatedAt) {
        String result = "";
        if (updatedAt != null) {
            Date d = new Date(updatedAt);
            // Time of day for today's dates, day and month otherwise
            String pattern = isToday(d) ? "hh:mmaa" : "dd/MM";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            result = sdf.format(d);
        }
        return result;
    }

    abstract class ClickableViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        ClickableViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // The listener is set once per holder, so the position is read when the tap happens
            // rather than here, where it is not yet known and can change as the holder is reused.
            itemView.setOnClickListener(view -> onViewClicked(view));
        }

        private void onViewClicked(View view) {
            // While a row is being removed this can be RecyclerView.NO_POSITION, which is passed
            // on to onItemClick unchanged.
            int position = getAdapterPosition();
            onItemClick(itemView, position);
        }
    }

    abstract void onItemClick(View v, int position);


    @Override
    public int getItemCount() {
        return items.size();
    }
}
