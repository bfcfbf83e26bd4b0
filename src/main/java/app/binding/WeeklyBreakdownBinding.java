/*
 * Binds a weekly breakdown view tree with a LinearLayout root, holding a charting-library
 * BarChart, two CardViews, a RecyclerView, an ImageView and four TextViews. It offers no inflate
 * method, so callers must obtain or inflate the tree themselves and pass its root to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first one missing.
 * Otherwise it builds an instance whose fields are all non-null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import weldadex.swiftninja.R;

public final class WeeklyBreakdownBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the root to this type, so any other root
   * class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The BarChart view itself; this binding holds the reference but sets up no data or styling.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CardView graphCardView;

  @NonNull
  public final CardView noDataCardView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * The RecyclerView is only located here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView dailyBreakdownList;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final TextView graphTitleText;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView weekNumberText;

  /**
   * Private so that only bind can create an instance, and only after every child was found.
   */
  private WeeklyBreakdownBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull CardView graphCardView, @NonNull CardView noDataCardView,
      @NonNull ImageView arrowImage, @NonNull RecyclerView dailyBreakdownList,
      @NonNull TextView dateRangeText, @NonNull TextView graphTitleText,
      @NonNull TextView noDataText, @NonNull TextView weekNumberText) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.graphCardView = graphCardView;
    this.noDataCardView = noDataCardView;
    this.arrowImage = arrowImage;
    this.dailyBreakdownList = dailyBreakdownList;
    this.dateRangeText = dateRangeText;
    this.graphTitleText = graphTitleText;
    this.noDataText = noDataText;
    this.weekNumberText = weekNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyBreakdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break exits this block with id naming the lookup that returned null, skipping the
    // return below. If card_view_no_data is absent, bar_chart and card_view_graph pass first and
    // the exception names card_view_no_data.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.card_view_graph;
      CardView graphCardView = ViewBindings.findChildViewById(rootView, id);
      if (graphCardView == null) {
        break missingId;
      }

      id = R.id.card_view_no_data;
      CardView noDataCardView = ViewBindings.findChildViewById(rootView, id);
      if (noDataCardView == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_daily_breakdown;
      RecyclerView dailyBreakdownList = ViewBindings.findChildViewById(rootView, id);
      if (dailyBreakdownList == null) {
        break missingId;
      }

      id = R.id.text_date_range;
      TextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.text_graph_title;
      TextView graphTitleText = ViewBindings.findChildViewById(rootView, id);
      if (graphTitleText == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.text_week_number;
      TextView weekNumberText = ViewBindings.findChildViewById(rootView, id);
      if (weekNumberText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast to LinearLayout happens here,
      // after all nine children were found.
      return new WeeklyBreakdownBinding((LinearLayout) rootView, barChart, graphCardView,
          noDataCardView, arrowImage, dailyBreakdownList, dateRangeText, graphTitleText,
          noDataText, weekNumberText);
    }
    // getResourceName maps the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
