/*
 * Binds the failure confirmation row holder to its tracking id text, reason text, edit icon and
 * container layout. unbind() clears those four fields. A second unbind() throws, because the first
 * call drops the stored holder.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class FailureConfirmationAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder, or null after unbind().
     */
    private FailureConfirmationAdapter.ViewHolder target;

    @UiThread
    public FailureConfirmationAdapter$ViewHolder_ViewBinding(FailureConfirmationAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws when the row layout lacks that id or holds another view
        // type.
        target.mTextViewTrackingid = Utils.findRequiredViewAsType(source, R.id.text_view_failed_tracking_id, "field 'mTextViewTrackingid'", TextView.class);
        target.mTextViewFailureReason = Utils.findRequiredViewAsType(source, R.id.text_view_failure_reason, "field 'mTextViewFailureReason'", TextView.class);
        target.mImageViewEdit = Utils.findRequiredViewAsType(source, R.id.image_view_edit, "field 'mImageViewEdit'", ImageView.class);
        target.mLinearLayoutFailedJobContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_failed_job_container, "field 'mLinearLayoutFailedJobContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FailureConfirmationAdapter.ViewHolder target = this.target;
        // A second call throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTextViewTrackingid = null;
        target.mTextViewFailureReason = null;
        target.mImageViewEdit = null;
        target.mLinearLayoutFailedJobContainer = null;
    }
}
