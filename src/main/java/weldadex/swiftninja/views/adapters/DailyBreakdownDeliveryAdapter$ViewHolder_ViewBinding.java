/*
 * Binds the delivery breakdown row holder to its views and text resources, and clears those view
 * references again on unbind. The constructor fills every view field of the holder from the
 * inflated row and reads two format strings from the row's resources. Calling unbind() a second
 * time throws, because the first call drops the stored holder.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class DailyBreakdownDeliveryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; null after unbind(), and that null is what marks the bindings as
     * cleared.
     */
    private DailyBreakdownDeliveryAdapter.ViewHolder target;

    @UiThread
    public DailyBreakdownDeliveryAdapter$ViewHolder_ViewBinding(DailyBreakdownDeliveryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup fails with an exception when the layout has no view of that id or
        // type, so a layout missing any of these nine views cannot be bound.
        target.mTextDateTitle = Utils.findRequiredViewAsType(source, R.id.text_date_title, "field 'mTextDateTitle'", TextView.class);
        target.mTextSuccessParcels = Utils.findRequiredViewAsType(source, R.id.text_success_parcels, "field 'mTextSuccessParcels'", TextView.class);
        target.mTextFailedParcels = Utils.findRequiredViewAsType(source, R.id.text_failed_parcels, "field 'mTextFailedParcels'", TextView.class);
        target.mTextParcelsSizeXS = Utils.findRequiredViewAsType(source, R.id.text_parcels_size_xs, "field 'mTextParcelsSizeXS'", TextView.class);
        target.mTextParcelsSizeS = Utils.findRequiredViewAsType(source, R.id.text_parcels_size_s, "field 'mTextParcelsSizeS'", TextView.class);
        target.mTextParcelsSizeM = Utils.findRequiredViewAsType(source, R.id.text_parcels_size_m, "field 'mTextParcelsSizeM'", TextView.class);
        target.mTextParcelsSizeL = Utils.findRequiredViewAsType(source, R.id.text_parcels_size_l, "field 'mTextParcelsSizeL'", TextView.class);
        target.mTextParcelsSizeXL = Utils.findRequiredViewAsType(source, R.id.text_parcels_size_xl, "field 'mTextParcelsSizeXL'", TextView.class);
        target.mTextParcelsSizeXXL = Utils.findRequiredViewAsType(source, R.id.text_parcels_size_xxl, "field 'mTextParcelsSizeXXL'", TextView.class);

        // The format strings are read once per holder from the row view's own context, so they
        // follow that context's locale and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.resStringSuccessfulParcels = res.getString(R.string.text_successful_parcels);
        target.resStringFailedParcels = res.getString(R.string.text_failed_parcels);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyBreakdownDeliveryAdapter.ViewHolder target = this.target;
        // A second unbind() finds the holder already dropped and throws instead of clearing it
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The holder is dropped before its fields are cleared, so any later call already sees the
        // bindings as gone.
        this.target = null;

        // Only the view fields are cleared; the two resource strings stay on the holder because
        // they hold no view.
        target.mTextDateTitle = null;
        target.mTextSuccessParcels = null;
        target.mTextFailedParcels = null;
        target.mTextParcelsSizeXS = null;
        target.mTextParcelsSizeS = null;
        target.mTextParcelsSizeM = null;
        target.mTextParcelsSizeL = null;
        target.mTextParcelsSizeXL = null;
        target.mTextParcelsSizeXXL = null;
    }
}
