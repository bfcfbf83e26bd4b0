/*
 * Binds the views of the waypoint filter bottom sheet, whose root is a ConstraintLayout, to typed
 * fields. Both inflate overloads lead into bind. bind finds the four BaseWaypointOptionView
 * options, the header divider, the close icon and the title views by id, and only then does the
 * private constructor store them. headerDivider is typed as a plain View, so only View methods are
 * available on it without a cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.mvvm.ui.editsequencev2.filters.BaseWaypointOptionView;

public final class BottomsheetWaypointsFilterBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseWaypointOptionView filterOptionFilter;

  @NonNull
  public final BaseWaypointOptionView filterOptionScanBarcode;

  @NonNull
  public final BaseWaypointOptionView filterOptionSearch;

  @NonNull
  public final BaseWaypointOptionView filterOptionSort;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every child has been found, so no field here is null.
   */
  private BottomsheetWaypointsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseWaypointOptionView filterOptionFilter,
      @NonNull BaseWaypointOptionView filterOptionScanBarcode,
      @NonNull BaseWaypointOptionView filterOptionSearch,
      @NonNull BaseWaypointOptionView filterOptionSort, @NonNull View headerDivider,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.filterOptionFilter = filterOptionFilter;
    this.filterOptionScanBarcode = filterOptionScanBarcode;
    this.filterOptionSearch = filterOptionSearch;
    this.filterOptionSort = filterOptionSort;
    this.headerDivider = headerDivider;
    this.ivClose = ivClose;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the returned root has no parent until
   * the caller adds it.
   */
  @NonNull
  public static BottomsheetWaypointsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetWaypointsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachment is off lets the inflater build the root's layout params from
    // that parent. The addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_waypoints_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, otherwise the cast when building the result throws
   * ClassCastException. A missing child throws NullPointerException before that cast is reached.
   */
  @NonNull
  public static BottomsheetWaypointsFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.filterOptionFilter;
      // findChildViewById searches the children of rootView, so a matching id on rootView itself
      // would not count.
      BaseWaypointOptionView filterOptionFilter = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionFilter == null) {
        break missingId;
      }

      id = R.id.filterOptionScanBarcode;
      BaseWaypointOptionView filterOptionScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionScanBarcode == null) {
        break missingId;
      }

      id = R.id.filterOptionSearch;
      BaseWaypointOptionView filterOptionSearch = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionSearch == null) {
        break missingId;
      }

      id = R.id.filterOptionSort;
      BaseWaypointOptionView filterOptionSort = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionSort == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new BottomsheetWaypointsFilterBinding((ConstraintLayout) rootView,
          filterOptionFilter, filterOptionScanBarcode, filterOptionSearch, filterOptionSort,
          headerDivider, ivClose, layoutTitle, tvTitle);
    }
    // id still holds the lookup that failed. For example, a layout whose only missing child is the
    // close icon reports the name of R.id.ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
