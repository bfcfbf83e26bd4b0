/*
 * Binds fragment_waypoint_list_by_position, a ConstraintLayout root, into a holder. The holder
 * contains banner, warning, scan and list views plus one nested CongratsBinding for the congrats
 * child. inflate creates the tree under an optional parent, and bind looks up nine required
 * children in a fixed order. It hands the congrats view to CongratsBinding.bind as soon as it is
 * found, and casts the root only after every lookup has succeeded. Any absent id ends in a
 * NullPointerException carrying its resource name, so a layout change that drops or renames an id
 * fails at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.mvvm.ui.editsequencev2.timeline.BaseBannerView;

public final class WaypointListByPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseBannerView bannerNewWaypoint;

  @NonNull
  public final TextView buttonLateWaypointsBringToTop;

  /**
   * This is a nested holder, not a View, so the congrats child's own views are reached through its
   * fields.
   */
  @NonNull
  public final CongratsBinding congrats;

  @NonNull
  public final LinearLayout lateAndUrgentWarning;

  @NonNull
  public final LinearLayout layoutLocationsClosingSoon;

  @NonNull
  public final LinearLayout layoutScanParcels;

  @NonNull
  public final RecyclerView recyclerViewWaypointList;

  @NonNull
  public final TextView textViewLateAndUrgentWarning;

  @NonNull
  public final TextView textViewLocationsClosingSoon;

  private WaypointListByPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseBannerView bannerNewWaypoint,
      @NonNull TextView buttonLateWaypointsBringToTop, @NonNull CongratsBinding congrats,
      @NonNull LinearLayout lateAndUrgentWarning, @NonNull LinearLayout layoutLocationsClosingSoon,
      @NonNull LinearLayout layoutScanParcels, @NonNull RecyclerView recyclerViewWaypointList,
      @NonNull TextView textViewLateAndUrgentWarning,
      @NonNull TextView textViewLocationsClosingSoon) {
    this.rootView = rootView;
    this.bannerNewWaypoint = bannerNewWaypoint;
    this.buttonLateWaypointsBringToTop = buttonLateWaypointsBringToTop;
    this.congrats = congrats;
    this.lateAndUrgentWarning = lateAndUrgentWarning;
    this.layoutLocationsClosingSoon = layoutLocationsClosingSoon;
    this.layoutScanParcels = layoutScanParcels;
    this.recyclerViewWaypointList = recyclerViewWaypointList;
    this.textViewLateAndUrgentWarning = textViewLateAndUrgentWarning;
    this.textViewLocationsClosingSoon = textViewLocationsClosingSoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaypointListByPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the fragment's own root. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_waypoint_list_by_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaypointListByPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerNewWaypoint;
      // BaseBannerView is assigned without a type check, so another view class under
      // bannerNewWaypoint fails with ClassCastException.
      BaseBannerView bannerNewWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (bannerNewWaypoint == null) {
        break missingId;
      }

      id = R.id.button_late_waypoints_bring_to_top;
      // Typed as TextView, so any TextView subclass, including Button, satisfies this lookup.
      TextView buttonLateWaypointsBringToTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonLateWaypointsBringToTop == null) {
        break missingId;
      }

      id = R.id.congrats;
      // The congrats child is fetched as a plain View, because only the nested binding needs its
      // concrete type.
      View congrats = ViewBindings.findChildViewById(rootView, id);
      if (congrats == null) {
        break missingId;
      }
      // The nested bind runs before the six later lookups. If it throws, that exception leaves
      // this method first, and a missing late_and_urgent_warning or later id goes unreported.
      CongratsBinding binding_congrats = CongratsBinding.bind(congrats);

      id = R.id.late_and_urgent_warning;
      LinearLayout lateAndUrgentWarning = ViewBindings.findChildViewById(rootView, id);
      if (lateAndUrgentWarning == null) {
        break missingId;
      }

      id = R.id.layout_locations_closing_soon;
      LinearLayout layoutLocationsClosingSoon = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationsClosingSoon == null) {
        break missingId;
      }

      id = R.id.layout_scan_parcels;
      LinearLayout layoutScanParcels = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanParcels == null) {
        break missingId;
      }

      id = R.id.recycler_view_waypoint_list;
      // The list is only bound here, and setting its adapter or layout manager is left to the code
      // that uses the holder.
      RecyclerView recyclerViewWaypointList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWaypointList == null) {
        break missingId;
      }

      id = R.id.text_view_late_and_urgent_warning;
      TextView textViewLateAndUrgentWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewLateAndUrgentWarning == null) {
        break missingId;
      }

      id = R.id.text_view_locations_closing_soon;
      TextView textViewLocationsClosingSoon = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationsClosingSoon == null) {
        break missingId;
      }

      // The root cast happens only here, so a wrong root type surfaces as ClassCastException only
      // when all nine lookups have succeeded.
      return new WaypointListByPositionBinding((ConstraintLayout) rootView, bannerNewWaypoint,
          buttonLateWaypointsBringToTop, binding_congrats, lateAndUrgentWarning,
          layoutLocationsClosingSoon, layoutScanParcels, recyclerViewWaypointList,
          textViewLateAndUrgentWarning, textViewLocationsClosingSoon);
    }
    // This is the full resource name, for example "weldadex.swiftninja:id/congrats", so the
    // message names the layout id and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch NullPointerException around inflate or bind will also catch this
    // missing-view case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
