/*
 * Binds IncompleteEntryCustomDialog's message view and its two actions. The constructor assigns
 * text_view_incomplete_entry to the dialog field and sends debounced clicks on text_action_go_back
 * and text_action_proceed to onClickBack and onClickAcknowledge. unbind clears the target and
 * removes both listeners, so the views no longer reference the dialog.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import weldadex.swiftninja.R;

public class IncompleteEntryCustomDialog_ViewBinding implements Unbinder {

    private IncompleteEntryCustomDialog target;

    private View goBackView;
    private View proceedView;

    @UiThread
    public IncompleteEntryCustomDialog_ViewBinding(final IncompleteEntryCustomDialog target, View source) {
        this.target = target;

        // Must be set before onCreateDialog writes the message, which is why the dialog calls bind
        // first.
        target.mTextViewIncompleteEntry = Utils.findRequiredViewAsType(source, R.id.text_view_incomplete_entry, "field 'mTextViewIncompleteEntry'", TextView.class);

        goBackView = Utils.findRequiredView(source, R.id.text_action_go_back, "method 'onClickBack'");
        goBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClickBack();
            }
        });

        // The debouncing listener drops a quick second tap on proceed, so a double tap does not
        // fire the acknowledgement callback twice.
        proceedView = Utils.findRequiredView(source, R.id.text_action_proceed, "method 'onClickAcknowledge'");
        proceedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClickAcknowledge();
            }
        });
    }

    @Override
    public void unbind() {
        target = null;

        goBackView.setOnClickListener(null);
        goBackView = null;

        proceedView.setOnClickListener(null);
        proceedView = null;
    }
}
