/*
 * Binds MarkParcelAsFailedCustomDialog's cancel and mark-as-failed views. The constructor finds
 * text_button_cancel and text_button_mark_as_failed and sends debounced clicks to onClickCancel
 * and onClickFail. unbind clears the target and both listeners, so the views stop reaching the
 * dialog.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import weldadex.swiftninja.R;

public class MarkParcelAsFailedCustomDialog_ViewBinding implements Unbinder {

    private MarkParcelAsFailedCustomDialog target;

    private View cancelView;
    private View markAsFailedView;

    @UiThread
    public MarkParcelAsFailedCustomDialog_ViewBinding(final MarkParcelAsFailedCustomDialog target, View source) {
        this.target = target;

        cancelView = Utils.findRequiredView(source, R.id.text_button_cancel, "method 'onClickCancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClickCancel();
            }
        });

        // Debouncing drops a rapid second tap, so a double tap does not call onMarkAsFailed twice.
        markAsFailedView = Utils.findRequiredView(source, R.id.text_button_mark_as_failed, "method 'onClickFail'");
        markAsFailedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClickFail();
            }
        });
    }

    @Override
    public void unbind() {
        target = null;

        cancelView.setOnClickListener(null);
        cancelView = null;

        markAsFailedView.setOnClickListener(null);
        markAsFailedView = null;
    }
}
