/*
 * Binds the regular parcel row holder in two phases. First it looks up seven required views by id
 * and assigns them to the holder. Then it reads three format and fallback strings from the
 * resources of the view's context and stores them on the holder. unbind clears only the view
 * fields and leaves the three strings as they are.
 */
package weldadex.swiftninja.views.adapters;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class PickupScanParcelListV2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private PickupScanParcelListV2Adapter.ViewHolder target;

  @UiThread
  public PickupScanParcelListV2Adapter$ViewHolder_ViewBinding(PickupScanParcelListV2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails the whole bind if its id is absent from the inflated layout, so the row
    // layout must keep every one of these ids.
    target.mLayoutPickupParcel = Utils.findRequiredView(source, R.id.layout_pickup_parcel, "field 'mLayoutPickupParcel'");
    target.mTextViewParcelTrackingId = Utils.findRequiredViewAsType(source, R.id.text_pickup_parcel_tracking_id, "field 'mTextViewParcelTrackingId'", TextView.class);
    target.mTextViewParcelStampId = Utils.findRequiredViewAsType(source, R.id.text_pickup_parcel_stamp_id, "field 'mTextViewParcelStampId'", TextView.class);
    target.mTextViewParcelSize = Utils.findRequiredViewAsType(source, R.id.text_pickup_parcel_size, "field 'mTextViewParcelSize'", TextView.class);
    target.mImageViewAttachStamp = Utils.findRequiredViewAsType(source, R.id.image_parcel_attach_stamp, "field 'mImageViewAttachStamp'", ImageView.class);
    target.mTextViewRemove = Utils.findRequiredViewAsType(source, R.id.text_view_remove, "field 'mTextViewRemove'", TextView.class);
    target.mPriorText = Utils.findRequiredViewAsType(source, R.id.text_pickup_priority, "field 'mPriorText'", TextView.class);

    // The strings come from the context of the row view itself, so they follow that context's
    // locale and configuration when the row is inflated.
    Resources res = source.getContext().getResources();
    target.resStringSizeValue = res.getString(R.string.text_size_value);
    target.resStringUnknown = res.getString(R.string.text_unknown_name);
    target.resStringWeightValue = res.getString(R.string.text_weight_value);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickupScanParcelListV2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are nulled here; resStringSizeValue, resStringUnknown and
    // resStringWeightValue stay on the holder after unbind.
    target.mLayoutPickupParcel = null;
    target.mTextViewParcelTrackingId = null;
    target.mTextViewParcelStampId = null;
    target.mTextViewParcelSize = null;
    target.mImageViewAttachStamp = null;
    target.mTextViewRemove = null;
    target.mPriorText = null;
  }
}
