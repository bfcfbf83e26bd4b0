/*
 * Binds a CashToCollectOrderListAdapter.ViewHolder to one inflated row. It fills the holder's five
 * view fields by id and loads the unknown-name string. Each lookup throws if the id is missing or
 * the view is of the wrong type.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class CashToCollectOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CashToCollectOrderListAdapter.ViewHolder target;

    @UiThread
    public CashToCollectOrderListAdapter$ViewHolder_ViewBinding(CashToCollectOrderListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTextViewBillId = Utils.findRequiredViewAsType(source, R.id.text_parcel_bill_id, "field 'mTextViewBillId'", TextView.class);
        target.mTextViewOrderAmount = Utils.findRequiredViewAsType(source, R.id.text_parcel_amount, "field 'mTextViewOrderAmount'", TextView.class);
        target.mTextViewOrderAmountTotal = Utils.findRequiredViewAsType(source, R.id.text_parcel_amount_total, "field 'mTextViewOrderAmountTotal'", TextView.class);
        target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.relative_layout_item_holder, "field 'mLayoutItem'", RelativeLayout.class);
        target.mLayoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'mLayoutTotal'", RelativeLayout.class);
        // The string is read from the row view's context, so it follows that context's resources
        // and configuration.
        target.resStringUnknown = source.getContext().getResources().getString(R.string.text_unknown_name);
    }

    @Override
    public void unbind() {
        // Only the reference to the holder is dropped; the holder's view and string fields keep
        // their values.
        target = null;
    }
}
