/*
 * Binds InvalidScanCustomDialog's list and proceed button into its fields. No click handlers are
 * attached here, because the dialog sets the proceed listener itself in setupRecyclerView. unbind
 * only drops the target reference.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class InvalidScanCustomDialog_ViewBinding implements Unbinder {

    private InvalidScanCustomDialog target;

    @UiThread
    public InvalidScanCustomDialog_ViewBinding(final InvalidScanCustomDialog target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view has another type.
        target.mRecyclerViewInvalidScans = Utils.findRequiredViewAsType(source, R.id.recycler_view_invalid_scans, "field 'mRecyclerViewInvalidScans'", RecyclerView.class);
        target.mButtonProceed = Utils.findRequiredViewAsType(source, R.id.button_proceed, "field 'mButtonProceed'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        target = null;
    }
}
