/*
 * Wires a ParcelListAdapter.ParcelViewHolder to its card layout by finding each of the seven
 * required child views by id and storing it in the holder's fields. unbind nulls those fields and
 * may be called only once.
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

public class ParcelListAdapter$ParcelViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a second unbind throw IllegalStateException.
   */
  private ParcelListAdapter.ParcelViewHolder target;

  @UiThread
  public ParcelListAdapter$ParcelViewHolder_ViewBinding(ParcelListAdapter.ParcelViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not of the
    // requested class, so the card layout must define all seven ids.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_parcel_customer_name, "field 'textName'", TextView.class);
    target.textTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_parcel_tracking_id, "field 'textTrackingId'", TextView.class);
    target.textRemoveParcel = Utils.findRequiredViewAsType(source, R.id.text_remove_parcel, "field 'textRemoveParcel'", TextView.class);
    target.textParcelSize = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_size, "field 'textParcelSize'", TextView.class);
    target.layoutParcelInfo = Utils.findRequiredViewAsType(source, R.id.layout_parcel_info, "field 'layoutParcelInfo'", LinearLayout.class);
    target.textPriorOrderTag = Utils.findRequiredViewAsType(source, R.id.text_order_tag_prior, "field 'textPriorOrderTag'", TextView.class);
    target.mTextRpuTag = Utils.findRequiredViewAsType(source, R.id.text_parcel_tag_rpu, "field 'mTextRpuTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParcelListAdapter.ParcelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so binding data to the holder would fail.
    target.textName = null;
    target.textTrackingId = null;
    target.textRemoveParcel = null;
    target.textParcelSize = null;
    target.layoutParcelInfo = null;
    target.textPriorOrderTag = null;
    target.mTextRpuTag = null;
  }
}
