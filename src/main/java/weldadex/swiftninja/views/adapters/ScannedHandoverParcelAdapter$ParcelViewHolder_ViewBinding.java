/*
 * Binds the scanned handover parcel row holder: the constructor finds the tracking-id text, the
 * undo label and the parent RelativeLayout in the inflated row and assigns them to the holder, and
 * unbind clears those three references.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ScannedHandoverParcelAdapter$ParcelViewHolder_ViewBinding implements Unbinder {
  private ScannedHandoverParcelAdapter.ParcelViewHolder target;

  @UiThread
  public ScannedHandoverParcelAdapter$ParcelViewHolder_ViewBinding(
      ScannedHandoverParcelAdapter.ParcelViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails the bind if its id is absent or of the wrong type, using the
    // quoted field name in the error.
    target.mTextTrackingId = Utils.findRequiredViewAsType(source, R.id.text_tracking_id, "field 'mTextTrackingId'", TextView.class);
    target.mTextButtonUndo = Utils.findRequiredViewAsType(source, R.id.text_button_undo, "field 'mTextButtonUndo'", TextView.class);
    target.mLayoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mLayoutParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScannedHandoverParcelAdapter.ParcelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of repeating the cleanup.
    this.target = null;

    target.mTextTrackingId = null;
    target.mTextButtonUndo = null;
    target.mLayoutParent = null;
  }
}
