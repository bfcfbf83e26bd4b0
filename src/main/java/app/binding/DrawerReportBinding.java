/*
 * Wraps a report drawer whose root is a RelativeLayout, exposing its make_report text and its
 * RecyclerView. It has no inflate method, so callers must pass an already inflated view to bind.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class DrawerReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView makeReport;

  @NonNull
  public final RecyclerView recyclerViewDrawer;

  private DrawerReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView makeReport,
      @NonNull RecyclerView recyclerViewDrawer) {
    this.rootView = rootView;
    this.makeReport = makeReport;
    this.recyclerViewDrawer = recyclerViewDrawer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Even with both children present, the root must still be a RelativeLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull
  public static DrawerReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.make_report;
      TextView makeReport = ViewBindings.findChildViewById(rootView, id);
      if (makeReport == null) {
        break missingId;
      }

      id = R.id.recycler_view_drawer;
      RecyclerView recyclerViewDrawer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDrawer == null) {
        break missingId;
      }

      return new DrawerReportBinding((RelativeLayout) rootView, makeReport, recyclerViewDrawer);
    }
    // Converts the failing id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
