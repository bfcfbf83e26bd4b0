/*
 * Holds typed references to the views inside an existing root view: three floating action buttons,
 * a MapView, a RecyclerView, three notice layouts and four text views. No inflate method is
 * offered, so the caller inflates the layout and passes its root to bind. bind checks twelve IDs
 * in a fixed order and returns a binding only if all are found. The first missing ID stops the
 * checks, and bind throws naming it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.maps.MapView;

import weldadex.swiftninja.R;

/**
 * Binding for a view holding a Mapbox map and a list of waypoints.
 */
public final class WaypointsMapBinding implements ViewBinding {
  /**
   * Kept as a plain View: bind never casts it, so the root's concrete type is not checked here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton fabGoToFirstWaypoint;

  @NonNull
  public final FloatingActionButton fabListMode;

  @NonNull
  public final FloatingActionButton fabUserLocation;

  @NonNull
  public final LinearLayout lateAndUrgentWarning;

  @NonNull
  public final LinearLayout layoutLocationsClosingSoon;

  @NonNull
  public final LinearLayout layoutUnscannedParcelNotification;

  /**
   * Map view found by R.id.mapView; this binding only holds the reference.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The waypoint list found by R.id.rvWaypoints; this binding only holds the reference and does
   * not configure it.
   */
  @NonNull
  public final RecyclerView rvWaypoints;

  @NonNull
  public final TextView textViewLateAndUrgentWarning;

  @NonNull
  public final TextView textViewLocationsClosingSoon;

  @NonNull
  public final TextView textViewScanNow;

  @NonNull
  public final TextView textViewUnscannedCount;

  /**
   * Private, so bind is the only source of instances; it passes twelve non-null views along with
   * the root.
   */
  private WaypointsMapBinding(@NonNull View rootView,
      @NonNull FloatingActionButton fabGoToFirstWaypoint,
      @NonNull FloatingActionButton fabListMode, @NonNull FloatingActionButton fabUserLocation,
      @NonNull LinearLayout lateAndUrgentWarning,
      @NonNull LinearLayout layoutLocationsClosingSoon,
      @NonNull LinearLayout layoutUnscannedParcelNotification, @NonNull MapView mapView,
      @NonNull RecyclerView rvWaypoints, @NonNull TextView textViewLateAndUrgentWarning,
      @NonNull TextView textViewLocationsClosingSoon, @NonNull TextView textViewScanNow,
      @NonNull TextView textViewUnscannedCount) {
    this.rootView = rootView;
    this.fabGoToFirstWaypoint = fabGoToFirstWaypoint;
    this.fabListMode = fabListMode;
    this.fabUserLocation = fabUserLocation;
    this.lateAndUrgentWarning = lateAndUrgentWarning;
    this.layoutLocationsClosingSoon = layoutLocationsClosingSoon;
    this.layoutUnscannedParcelNotification = layoutUnscannedParcelNotification;
    this.mapView = mapView;
    this.rvWaypoints = rvWaypoints;
    this.textViewLateAndUrgentWarning = textViewLateAndUrgentWarning;
    this.textViewLocationsClosingSoon = textViewLocationsClosingSoon;
    this.textViewScanNow = textViewScanNow;
    this.textViewUnscannedCount = textViewUnscannedCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WaypointsMapBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the single throw at its end.
    missingId: {
      id = R.id.fabGoToFirstWaypoint;
      FloatingActionButton fabGoToFirstWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (fabGoToFirstWaypoint == null) {
        break missingId;
      }

      id = R.id.fabListMode;
      FloatingActionButton fabListMode = ViewBindings.findChildViewById(rootView, id);
      if (fabListMode == null) {
        break missingId;
      }

      id = R.id.fabUserLocation;
      FloatingActionButton fabUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabUserLocation == null) {
        break missingId;
      }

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

      id = R.id.layout_unscanned_parcel_notification;
      LinearLayout layoutUnscannedParcelNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnscannedParcelNotification == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rvWaypoints;
      RecyclerView rvWaypoints = ViewBindings.findChildViewById(rootView, id);
      if (rvWaypoints == null) {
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

      id = R.id.text_view_scan_now;
      TextView textViewScanNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewScanNow == null) {
        break missingId;
      }

      id = R.id.text_view_unscanned_count;
      TextView textViewUnscannedCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnscannedCount == null) {
        break missingId;
      }

      // Passes rootView uncast, so a root of any View type is accepted as long as every child
      // lookup succeeded.
      return new WaypointsMapBinding(rootView, fabGoToFirstWaypoint, fabListMode, fabUserLocation,
          lateAndUrgentWarning, layoutLocationsClosingSoon, layoutUnscannedParcelNotification,
          mapView, rvWaypoints, textViewLateAndUrgentWarning, textViewLocationsClosingSoon,
          textViewScanNow, textViewUnscannedCount);
    }
    // Only a break reaches here; getResourceName converts the last ID tried into its readable
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
