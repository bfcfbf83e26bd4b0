/*
 * Connects the fields of a SyncPodWaypointListAdapter.WaypointViewHolder to child views of one row
 * view, and later clears them. The constructor looks up each id under source and stores the result
 * in the matching field. The adapter uses this holder for both its route header rows and its
 * waypoint rows, so every lookup here accepts a missing view and leaves that field null. unbind
 * releases the holder and every field, and it may run once per binding.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class SyncPodWaypointListAdapter$WaypointViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards means the bindings were cleared.
   */
  private SyncPodWaypointListAdapter.WaypointViewHolder target;

  @UiThread
  public SyncPodWaypointListAdapter$WaypointViewHolder_ViewBinding(
      SyncPodWaypointListAdapter.WaypointViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when source has no view with this id, as in a route
    // header row. The quoted text names the field in the error raised when a found view is not a
    // TextView.
    target.mViewStatus = Utils.findOptionalViewAsType(source, R.id.text_view_status, "field 'mViewStatus'", TextView.class);
    target.mTextRsvnTag = Utils.findOptionalViewAsType(source, R.id.text_view_rsvn_tag, "field 'mTextRsvnTag'", TextView.class);
    // Fields typed as plain View need no cast, so findViewById is used directly; it also yields
    // null when the id is absent.
    target.mViewCodTag = source.findViewById(R.id.view_cod_tag);
    target.mTextCodTag = Utils.findOptionalViewAsType(source, R.id.text_cod_tag, "field 'mTextCodTag'", TextView.class);
    target.mViewIdCheckTag = source.findViewById(R.id.view_id_check_tag);
    target.mViewDoorstepTag = source.findViewById(R.id.view_doorstep_tag);
    target.mViewPriorTag = source.findViewById(R.id.view_prior_tag);
    target.mViewStarsTag = source.findViewById(R.id.view_stars_tag);
    target.mView2xStarsTag = source.findViewById(R.id.view_2x_stars_tag);
    target.mViewConfirmedTag = source.findViewById(R.id.viewConfirmedTag);
    target.mTimeWindow = Utils.findOptionalViewAsType(source, R.id.text_view_time_window, "field 'mTimeWindow'", TextView.class);
    target.mCustomerAddress = Utils.findOptionalViewAsType(source, R.id.text_view_customer_address, "field 'mCustomerAddress'", TextView.class);
    target.mCustomerName = Utils.findOptionalViewAsType(source, R.id.text_view_customer_name, "field 'mCustomerName'", TextView.class);
    target.mTextViewDeliveryCount = Utils.findOptionalViewAsType(source, R.id.text_view_delivery_count, "field 'mTextViewDeliveryCount'", TextView.class);
    target.mTextViewPickupCount = Utils.findOptionalViewAsType(source, R.id.text_view_pickup_count, "field 'mTextViewPickupCount'", TextView.class);
    target.mTextViewPriorityLevel = Utils.findOptionalViewAsType(source, R.id.text_view_priority_level, "field 'mTextViewPriorityLevel'", TextView.class);
    target.mTextViewJobSyncStatus = Utils.findOptionalViewAsType(source, R.id.text_job_sync_status, "field 'mTextViewJobSyncStatus'", TextView.class);
    target.mTextViewTrackingId = Utils.findOptionalViewAsType(source, R.id.text_view_tracking_id, "field 'mTextViewTrackingId'", TextView.class);
    target.mTextViewRouteId = Utils.findOptionalViewAsType(source, R.id.text_route_id, "field 'mTextViewRouteId'", TextView.class);
    // The timeslot strip and late header are plain Views, so only visibility and background are
    // ever set on them.
    target.mTimeslotColorCode = source.findViewById(R.id.layout_timeslot_color_code);
    target.mLayoutLateWaypointHeader = source.findViewById(R.id.layout_late_waypoint_header);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled before the fields are cleared, so
    // a second unbind call reaches the null check and throws.
    SyncPodWaypointListAdapter.WaypointViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.mViewStatus = null;
    target.mTextRsvnTag = null;
    target.mViewCodTag = null;
    target.mTextCodTag = null;
    target.mViewIdCheckTag = null;
    target.mViewDoorstepTag = null;
    target.mViewPriorTag = null;
    target.mViewStarsTag = null;
    target.mView2xStarsTag = null;
    target.mViewConfirmedTag = null;
    target.mTimeWindow = null;
    target.mCustomerAddress = null;
    target.mCustomerName = null;
    target.mTextViewDeliveryCount = null;
    target.mTextViewPickupCount = null;
    target.mTextViewPriorityLevel = null;
    target.mTextViewJobSyncStatus = null;
    target.mTextViewTrackingId = null;
    target.mTextViewRouteId = null;
    target.mTimeslotColorCode = null;
    target.mLayoutLateWaypointHeader = null;
  }
}
