package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Base of the chat and chat message lists: holds the models, the row layout and the context, binds
 * each row's views and hands row taps to onItemClick. Timestamps show as in adapters.DateAwareAdapter.
 */
public abstract class PaginationListAdapter<T> extends RecyclerView.Adapter<PaginationListAdapter<T>.PaginationViewHolder> {
    protected Context context;
    protected List<T> modelList;
    protected int layoutResId;

    public PaginationListAdapter(Context context, List<T> modelList, int layoutResId) {
        this.context = context;
        this.modelList = modelList;
        this.layoutResId = layoutResId;
    }

    /**
     * A time today gives "HH:mmaa", another day "dd/MM".
     */
    String formatTimestamp(long timestamp) {
        Date date = new Date(timestamp);
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        boolean isToday = today.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(isToday ? "HH:mmaa" : "dd/MM").format(date);
    }

    abstract void onItemClick(View view, int position);

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Binds the subclass's @BindView fields and sends taps on the row to onItemClick.
     */
    abstract class PaginationViewHolder extends RecyclerView.ViewHolder {

        PaginationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> onItemClick(view, getAdapterPosition()));
        }
    }
}
