/*
 * Connects FindVerificationCodeCustomDialog to its inflated layout. The constructor, reached
 * through ButterKnife.bind, finds the two step views, stores them in the dialog's fields, and
 * routes clicks on the go-back view to onClickGoBack. unbind drops the dialog reference and the
 * click listener, so the view tree no longer holds the dialog.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import weldadex.swiftninja.R;

public class FindVerificationCodeCustomDialog_ViewBinding implements Unbinder {
    private FindVerificationCodeCustomDialog target;

    private View goBackView;

    @UiThread
    public FindVerificationCodeCustomDialog_ViewBinding(final FindVerificationCodeCustomDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mTextSecondPoint = Utils.findRequiredViewAsType(source, R.id.text_second_point, "field 'mTextSecondPoint'", TextView.class);
        target.mTableRowThirdPoint = Utils.findRequiredViewAsType(source, R.id.table_row_third, "field 'mTableRowThirdPoint'", TableRow.class);

        goBackView = Utils.findRequiredView(source, R.id.text_button_go_back, "method 'onClickGoBack'");
        // DebouncingOnClickListener ignores a click that comes right after another one, so a
        // double tap does not call the handler twice.
        goBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClickGoBack();
            }
        });
    }

    @Override
    public void unbind() {
        target = null;

        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
