/*
 * Wires the end-of-list footer row to its view: the constructor looks up one TextView in the
 * inflated footer layout and stores it on the holder, and unbind later clears that reference so
 * the holder no longer keeps the view alive.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class PickupScanParcelListV2Adapter$FooterViewHolder_ViewBinding implements Unbinder {
  private PickupScanParcelListV2Adapter.FooterViewHolder target;

  @UiThread
  public PickupScanParcelListV2Adapter$FooterViewHolder_ViewBinding(
      PickupScanParcelListV2Adapter.FooterViewHolder target, View source) {
    this.target = target;

    // ButterKnife fails the bind if the id is missing or is not a TextView, and it puts the quoted
    // field description into that error message.
    target.mTextEndOfList = Utils.findRequiredViewAsType(source, R.id.text_end_of_list, "field 'mTextEndOfList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickupScanParcelListV2Adapter.FooterViewHolder target = this.target;
    // Unbinding is one-shot: the first call nulls target, so a second call ends here with an
    // exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextEndOfList = null;
  }
}
