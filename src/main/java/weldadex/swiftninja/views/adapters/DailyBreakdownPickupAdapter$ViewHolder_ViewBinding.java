/*
 * Binds the three text views of the pickup breakdown row holder and clears them on unbind. A
 * second unbind() throws, because the first call drops the stored holder.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class DailyBreakdownPickupAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder, or null once unbind() has run.
     */
    private DailyBreakdownPickupAdapter.ViewHolder target;

    @UiThread
    public DailyBreakdownPickupAdapter$ViewHolder_ViewBinding(DailyBreakdownPickupAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the row layout lacks a view with that id and type.
        target.mTextDateTitle = Utils.findRequiredViewAsType(source, R.id.text_date_title, "field 'mTextDateTitle'", TextView.class);
        target.mTextReservations = Utils.findRequiredViewAsType(source, R.id.text_reservations, "field 'mTextReservations'", TextView.class);
        target.mTextPickupScans = Utils.findRequiredViewAsType(source, R.id.text_pickup_scans, "field 'mTextPickupScans'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyBreakdownPickupAdapter.ViewHolder target = this.target;
        // A second call throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTextDateTitle = null;
        target.mTextReservations = null;
        target.mTextPickupScans = null;
    }
}
