/*
 * Connects a WaypointDetailsAdapter.ViewHolder to five child views of a row. The constructor fills
 * the holder's fields, and unbind nulls them again. ButterKnife.bind in the holder's constructor
 * creates this binder.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class WaypointDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaypointDetailsAdapter.ViewHolder target;

  @UiThread
  public WaypointDetailsAdapter$ViewHolder_ViewBinding(WaypointDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from the
    // layout, or if the view has another class, so a layout change fails at bind time.
    target.mTextCounter = Utils.findRequiredViewAsType(source, R.id.text_counter, "field 'mTextCounter'", TextView.class);
    target.mTextToCollectTrackingId = Utils.findRequiredViewAsType(source, R.id.text_to_deliver_tracking_id, "field 'mTextToCollectTrackingId'", TextView.class);
    target.mTextParcelSize = Utils.findRequiredViewAsType(source, R.id.text_parcel_size, "field 'mTextParcelSize'", TextView.class);
    target.mTextCod = Utils.findRequiredViewAsType(source, R.id.text_cod_amount, "field 'mTextCod'", TextView.class);
    target.mViewDoorstepTag = Utils.findRequiredView(source, R.id.view_doorstep_tag, "field 'mViewDoorstepTag'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WaypointDetailsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCounter = null;
    target.mTextToCollectTrackingId = null;
    target.mTextParcelSize = null;
    target.mTextCod = null;
    target.mViewDoorstepTag = null;
  }
}
