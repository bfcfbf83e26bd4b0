/*
 * Attaches the four text views of a ParcelListDpAdapter.ParcelDpViewHolder row to the holder. The
 * constructor looks each one up by id in the source view and casts it to TextView. unbind drops
 * those references along with the held target.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ParcelListDpAdapter$ParcelDpViewHolder_ViewBinding implements Unbinder {
  private ParcelListDpAdapter.ParcelDpViewHolder target;

  @UiThread
  public ParcelListDpAdapter$ParcelDpViewHolder_ViewBinding(ParcelListDpAdapter.ParcelDpViewHolder target,
      View source) {
    this.target = target;

    target.mTextCustomerName = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_customer_name, "field 'mTextCustomerName'", TextView.class);
    target.mTextTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_tracking_id, "field 'mTextTrackingId'", TextView.class);
    target.mTextFailureReason = Utils.findRequiredViewAsType(source, R.id.text_view_failure_reason, "field 'mTextFailureReason'", TextView.class);
    // Each lookup throws if its id is absent from the row or the view is not a TextView, and the
    // quoted field name goes into that error.
    target.mTextButtonEditParcel = Utils.findRequiredViewAsType(source, R.id.text_edit_parcel, "field 'mTextButtonEditParcel'", TextView.class);
  }

  @Override
  public void unbind() {
    ParcelListDpAdapter.ParcelDpViewHolder target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCustomerName = null;
    target.mTextTrackingId = null;
    target.mTextFailureReason = null;
    target.mTextButtonEditParcel = null;
  }
}
