/*
 * Connects the pending-scan row holder to its layout. The constructor looks up five views (a
 * container, the stamp icon, the scan-input text, a processing label and a progress bar) in the
 * inflated row and assigns them to the holder's fields. unbind drops every one of those references
 * and can run only once.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class PickupScanParcelListV2Adapter$PendingParcelViewHolder_ViewBinding implements Unbinder {
  private PickupScanParcelListV2Adapter.PendingParcelViewHolder target;

  @UiThread
  public PickupScanParcelListV2Adapter$PendingParcelViewHolder_ViewBinding(
      PickupScanParcelListV2Adapter.PendingParcelViewHolder target, View source) {
    this.target = target;

    // The container is looked up as a plain View, with no type check, because the holder only
    // needs it as a generic view; the other four are cast to the widget class the holder declares.
    target.mLayoutPendingParcel = Utils.findRequiredView(source, R.id.layout_pending_scan_input, "field 'mLayoutPendingParcel'");
    target.mImageAttachStamp = Utils.findRequiredViewAsType(source, R.id.image_pending_parcel_attach_stamp, "field 'mImageAttachStamp'", ImageView.class);
    target.mTextPendingScanInput = Utils.findRequiredViewAsType(source, R.id.text_pending_scan_input, "field 'mTextPendingScanInput'", TextView.class);
    target.mTextParcelProcessing = Utils.findRequiredViewAsType(source, R.id.text_parcel_processing, "field 'mTextParcelProcessing'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_pending_parcel, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickupScanParcelListV2Adapter.PendingParcelViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws rather than touching a
    // holder whose views are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPendingParcel = null;
    target.mImageAttachStamp = null;
    target.mTextPendingScanInput = null;
    target.mTextParcelProcessing = null;
    target.mProgressBar = null;
  }
}
