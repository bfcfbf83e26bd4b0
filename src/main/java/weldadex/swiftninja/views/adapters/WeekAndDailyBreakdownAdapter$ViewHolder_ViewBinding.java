/*
 * Connects a WeekAndDailyBreakdownAdapter.ViewHolder to one week row. The constructor looks up
 * nine child views and also resolves two colors, two arrow drawables and five strings from the
 * source view's context into the holder. unbind nulls only the view fields and drops the target,
 * leaving the resolved colors, drawables and strings in place. ButterKnife.bind in the holder's
 * constructor creates this binder, so every field is set before that constructor adds the arrow's
 * click listener.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class WeekAndDailyBreakdownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeekAndDailyBreakdownAdapter.ViewHolder target;

  @UiThread
  public WeekAndDailyBreakdownAdapter$ViewHolder_ViewBinding(
      WeekAndDailyBreakdownAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // layout, or if the view is not of the requested class.
    target.mTextWeekNumber = Utils.findRequiredViewAsType(source, R.id.text_week_number, "field 'mTextWeekNumber'", TextView.class);
    target.mTextDateRange = Utils.findRequiredViewAsType(source, R.id.text_date_range, "field 'mTextDateRange'", TextView.class);
    target.mImageArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'mImageArrow'", ImageView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mBarChart'", BarChart.class);
    target.mCardViewGraph = Utils.findRequiredViewAsType(source, R.id.card_view_graph, "field 'mCardViewGraph'", CardView.class);
    target.mCardViewNoData = Utils.findRequiredViewAsType(source, R.id.card_view_no_data, "field 'mCardViewNoData'", CardView.class);
    target.mTextNoData = Utils.findRequiredViewAsType(source, R.id.text_no_data, "field 'mTextNoData'", TextView.class);
    target.mTextGraphTitle = Utils.findRequiredViewAsType(source, R.id.text_graph_title, "field 'mTextGraphTitle'", TextView.class);
    target.mRecyclerViewDailyBreakdown = Utils.findRequiredViewAsType(source, R.id.recycler_view_daily_breakdown, "field 'mRecyclerViewDailyBreakdown'", RecyclerView.class);

    // Colors, drawables and strings come from the row view's own context, so they follow that
    // context's theme and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns a packed ARGB int, which the adapter later passes to the bar
    // data set and to the x-axis text.
    target.resColorDateGrey = ContextCompat.getColor(context, R.color.text_date_grey);
    target.resColorBar = ContextCompat.getColor(context, R.color.bar_chart_color);
    target.drawableDropUp = ContextCompat.getDrawable(context, R.drawable.baseline_arrow_drop_up_white_24);
    target.drawableDropDown = ContextCompat.getDrawable(context, R.drawable.baseline_arrow_drop_down_white_24);
    target.resStringWeekNumber = res.getString(R.string.text_week_number);
    target.resStringDeliverySuccessRate = res.getString(R.string.text_delivery_success_rate);
    target.resStringSuccessfulPickupScans = res.getString(R.string.text_successful_pickup_scans);
    target.resStringNoDelivery = res.getString(R.string.text_no_delivery);
    target.resStringNoRsvn = res.getString(R.string.text_no_rsvn);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekAndDailyBreakdownAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextWeekNumber = null;
    target.mTextDateRange = null;
    target.mImageArrow = null;
    target.mBarChart = null;
    target.mCardViewGraph = null;
    target.mCardViewNoData = null;
    target.mTextNoData = null;
    target.mTextGraphTitle = null;
    target.mRecyclerViewDailyBreakdown = null;
  }
}
