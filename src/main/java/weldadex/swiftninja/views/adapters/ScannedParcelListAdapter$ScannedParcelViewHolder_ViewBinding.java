/*
 * Connects each widget field of a scanned-parcel row holder to its view in the row layout, and
 * later disconnects them. The constructor finds every field in the source view by resource id.
 * unbind sets the same fields to null and forgets the holder, so unbind can run only once after
 * construction.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ScannedParcelListAdapter$ScannedParcelViewHolder_ViewBinding implements Unbinder {
  /**
   * The one holder whose fields this instance filled, so unbind knows what to clear; null means
   * the bindings are already gone.
   */
  private ScannedParcelListAdapter.ScannedParcelViewHolder target;

  /**
   * Each lookup throws an exception naming the quoted field if the id is absent from source or the
   * view is of another class. The row layout must therefore contain all twelve ids with matching
   * widget types.
   */
  @UiThread
  public ScannedParcelListAdapter$ScannedParcelViewHolder_ViewBinding(
      ScannedParcelListAdapter.ScannedParcelViewHolder target, View source) {
    this.target = target;

    target.mCardParcel = Utils.findRequiredViewAsType(source, R.id.card_parcel, "field 'mCardParcel'", LinearLayout.class);
    target.mScannedParcelTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_parcel_tracking_id, "field 'mScannedParcelTrackingId'", TextView.class);
    target.mTextHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_text_holder, "field 'mTextHolder'", RelativeLayout.class);
    target.mScannedCustomerName = Utils.findRequiredViewAsType(source, R.id.text_view_scanned_parcel_customer_name, "field 'mScannedCustomerName'", TextView.class);
    target.mScannedParcelIcon = Utils.findRequiredViewAsType(source, R.id.image_view_scan_icon, "field 'mScannedParcelIcon'", ImageView.class);
    target.mLayoutParcelInfo = Utils.findRequiredViewAsType(source, R.id.layout_parcel_info, "field 'mLayoutParcelInfo'", LinearLayout.class);
    target.mTextParcelSize = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_size, "field 'mTextParcelSize'", TextView.class);
    target.mTextRemoveParcel = Utils.findRequiredViewAsType(source, R.id.text_remove_parcel, "field 'mTextRemoveParcel'", TextView.class);
    target.mTextPriorOrderTag = Utils.findRequiredViewAsType(source, R.id.text_order_tag_prior, "field 'mTextPriorOrderTag'", TextView.class);
    target.mTextRpuTag = Utils.findRequiredViewAsType(source, R.id.text_parcel_tag_rpu, "field 'mTextRpuTag'", TextView.class);
    target.mTextParcelNotHubInbounded = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_not_hub_inbounded, "field 'mTextParcelNotHubInbounded'", TextView.class);
    target.mWarningNotHubInboundedIcon = Utils.findRequiredViewAsType(source, R.id.iv_warning_not_hub_inbounded, "field 'mWarningNotHubInboundedIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before any field is touched, so a second unbind sees null and
    // throws instead of clearing twice. The holder's fields are then nulled in the same set the
    // constructor filled.
    ScannedParcelListAdapter.ScannedParcelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardParcel = null;
    target.mScannedParcelTrackingId = null;
    target.mTextHolder = null;
    target.mScannedCustomerName = null;
    target.mScannedParcelIcon = null;
    target.mLayoutParcelInfo = null;
    target.mTextParcelSize = null;
    target.mTextRemoveParcel = null;
    target.mTextPriorOrderTag = null;
    target.mTextRpuTag = null;
    target.mTextParcelNotHubInbounded = null;
    target.mWarningNotHubInboundedIcon = null;
  }
}
