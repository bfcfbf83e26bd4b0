/*
 * Copies the selection container and the reason text view of an inflated failure-reason row into a
 * FailureReasonsListAdapter.ViewHolder, and nulls them again in unbind.
 * Utils.findRequiredViewAsType throws when an id is missing from source or the view has another
 * type, so the row layout must hold both views.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class FailureReasonsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FailureReasonsListAdapter.ViewHolder target;

  @UiThread
  public FailureReasonsListAdapter$ViewHolder_ViewBinding(FailureReasonsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLinearLayoutSelection = Utils.findRequiredViewAsType(source, R.id.selection_reason, "field 'mLinearLayoutSelection'", LinearLayout.class);
    target.mTextViewFailureReason = Utils.findRequiredViewAsType(source, R.id.text_view_failure_reason, "field 'mTextViewFailureReason'", TextView.class);
  }

  @Override
  public void unbind() {
    FailureReasonsListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayoutSelection = null;
    target.mTextViewFailureReason = null;
  }
}
