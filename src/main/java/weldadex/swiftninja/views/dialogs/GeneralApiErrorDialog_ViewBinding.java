/*
 * Binds GeneralApiErrorDialog's two action views. The constructor finds text_action_go_back and
 * text_action_try_again in the inflated layout and sends their clicks to goBack and tryAgain
 * through debouncing listeners. unbind clears both listeners and the target, so the views stop
 * calling into the dialog.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import weldadex.swiftninja.R;

public class GeneralApiErrorDialog_ViewBinding implements Unbinder {
    private GeneralApiErrorDialog target;

    private View goBackView;
    private View tryAgainView;

    @UiThread
    public GeneralApiErrorDialog_ViewBinding(final GeneralApiErrorDialog target, View source) {
        this.target = target;

        // findRequiredView throws if the id is not in the layout; the text names the handler in
        // that error.
        goBackView = Utils.findRequiredView(source, R.id.text_action_go_back, "method 'goBack'");
        goBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.goBack();
            }
        });
        tryAgainView = Utils.findRequiredView(source, R.id.text_action_try_again, "method 'tryAgain'");
        tryAgainView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.tryAgain();
            }
        });
    }

    @Override
    public void unbind() {
        // Once the listeners below are cleared, a later click on either view does nothing.
        target = null;

        goBackView.setOnClickListener(null);
        goBackView = null;

        tryAgainView.setOnClickListener(null);
        tryAgainView = null;
    }
}
