/*
 * Connects the removed-parcel row holder's seven widget fields to views in the row layout by
 * resource id, and unbind clears them again. unbind may run only once: a second call throws
 * because the holder reference is already null.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ScannedRemoveParcelListAdapter$ParcelViewHolder_ViewBinding implements Unbinder {
  private ScannedRemoveParcelListAdapter.ParcelViewHolder target;

  @UiThread
  public ScannedRemoveParcelListAdapter$ParcelViewHolder_ViewBinding(
      ScannedRemoveParcelListAdapter.ParcelViewHolder target, View source) {
    // If an id is missing from source, or the view found is of another class, an exception naming
    // the quoted field is thrown, so the row layout must carry all seven ids.
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_parcel_customer_name, "field 'textName'", TextView.class);
    target.textTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_parcel_tracking_id, "field 'textTrackingId'", TextView.class);
    target.layoutUndoScan = Utils.findRequiredViewAsType(source, R.id.layout_undo_removed_scan, "field 'layoutUndoScan'", LinearLayout.class);
    target.textParcelSize = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_size, "field 'textParcelSize'", TextView.class);
    target.layoutParcelInfo = Utils.findRequiredViewAsType(source, R.id.layout_parcel_info, "field 'layoutParcelInfo'", LinearLayout.class);
    target.textPriorOrderTag = Utils.findRequiredViewAsType(source, R.id.text_order_tag_prior, "field 'textPriorOrderTag'", TextView.class);
    target.mTextRpuTag = Utils.findRequiredViewAsType(source, R.id.text_parcel_tag_rpu, "field 'mTextRpuTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields so that the null check catches any repeated call.
    ScannedRemoveParcelListAdapter.ParcelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textTrackingId = null;
    target.layoutUndoScan = null;
    target.textParcelSize = null;
    target.layoutParcelInfo = null;
    target.textPriorOrderTag = null;
    target.mTextRpuTag = null;
  }
}
