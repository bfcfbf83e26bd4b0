/*
 * Binds GrabDiscountInfoCustomDialog to its layout. The constructor fills the amount and message
 * text views, sends debounced clicks on text_action_proceed to onClickOk, and loads the
 * discount-amount format string from the layout's resources. unbind clears the target and the
 * proceed listener. The string field needs no clearing because it holds no view.
 */
package weldadex.swiftninja.views.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import weldadex.swiftninja.R;

public class GrabDiscountInfoCustomDialog_ViewBinding implements Unbinder {
    private GrabDiscountInfoCustomDialog target;

    private View proceedView;

    @UiThread
    public GrabDiscountInfoCustomDialog_ViewBinding(final GrabDiscountInfoCustomDialog target, View source) {
        this.target = target;

        target.mTextDiscountAmount = Utils.findRequiredViewAsType(source, R.id.text_view_discount_amount, "field 'mTextDiscountAmount'", TextView.class);
        target.mTextGrabMessage = Utils.findRequiredViewAsType(source, R.id.text_view_grab_message, "field 'mTextGrabMessage'", TextView.class);

        proceedView = Utils.findRequiredView(source, R.id.text_action_proceed, "method 'onClickOk'");
        proceedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClickOk();
            }
        });

        // The string comes from the context of the inflated view, so it follows the same locale
        // and configuration as the layout.
        Context context = source.getContext();
        target.resStringDiscountAmount = context.getResources().getString(R.string.text_discount_amount);
    }

    @Override
    public void unbind() {
        target = null;

        proceedView.setOnClickListener(null);
        proceedView = null;
    }
}
