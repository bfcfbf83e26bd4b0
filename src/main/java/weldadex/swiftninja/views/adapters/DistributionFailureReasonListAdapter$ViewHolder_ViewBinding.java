/*
 * Binding for the failure reason list holder; it looks up the optional selection_reason
 * LinearLayout in the row, and its unbind() does nothing.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class DistributionFailureReasonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public DistributionFailureReasonListAdapter$ViewHolder_ViewBinding(DistributionFailureReasonListAdapter.ViewHolder target, View source) {
    // Being optional, this lookup gives null rather than throwing when the row has no such view.
    LinearLayout layout = Utils.findOptionalViewAsType(source, R.id.selection_reason, "field 'mLinearLayoutSelection'", LinearLayout.class);
    // The holder has no field to receive the view.
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
