package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import viewbinding.ViewClickListener;
import viewbinding.ViewBindingUtils;

import weldadex.swiftninja.R;

/**
 * Binds the message view of IncompleteEntryCustomDialog and sends the go-back and proceed clicks
 * to onClickBack and onClickAcknowledge.
 */
public class IncompleteEntryCustomDialog_ViewBinding implements Unbinder {

    private IncompleteEntryCustomDialog target;

    private View goBackView;
    private View proceedView;

    @UiThread
    public IncompleteEntryCustomDialog_ViewBinding(final IncompleteEntryCustomDialog target, View source) {
        this.target = target;

        target.mTextViewIncompleteEntry = ViewBindingUtils.findViewAsType(source, R.id.text_view_incomplete_entry, "field 'mTextViewIncompleteEntry'", TextView.class);

        goBackView = ViewBindingUtils.findView(source, R.id.text_action_go_back, "method 'onClickBack'");
        goBackView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClicked(View doClick) {
                target.onClickBack();
            }
        });

        proceedView = ViewBindingUtils.findView(source, R.id.text_action_proceed, "method 'onClickAcknowledge'");
        proceedView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClicked(View doClick) {
                target.onClickAcknowledge();
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the target and both listeners so the views no longer point at the dialog.
        target = null;

        goBackView.setOnClickListener(null);
        goBackView = null;

        proceedView.setOnClickListener(null);
        proceedView = null;
    }
}
