/*
 * Copies the scan text view and the remove-scan container of an inflated row into an
 * InvalidScanListAdapter.InvalidScanViewHolder and nulls them in unbind; findRequiredViewAsType
 * throws if either id is missing or has another view type.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class InvalidScanListAdapter$InvalidScanViewHolder_ViewBinding implements Unbinder {
  private InvalidScanListAdapter.InvalidScanViewHolder target;

  @UiThread
  public InvalidScanListAdapter$InvalidScanViewHolder_ViewBinding(
      InvalidScanListAdapter.InvalidScanViewHolder target, View source) {
    this.target = target;

    target.mTextViewInvalidScan = Utils.findRequiredViewAsType(source, R.id.text_view_invalid_scan, "field 'mTextViewInvalidScan'", TextView.class);
    target.mItemRemoveScan = Utils.findRequiredViewAsType(source, R.id.item_remove_scan, "field 'mItemRemoveScan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvalidScanListAdapter.InvalidScanViewHolder target = this.target;
    // Calling unbind again after the first call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewInvalidScan = null;
    target.mItemRemoveScan = null;
  }
}
