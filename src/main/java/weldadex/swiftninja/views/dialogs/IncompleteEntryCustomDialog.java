/*
 * Warns that some entries are still unprocessed, shows their count, and lets the user acknowledge
 * or go back. newInstance stores the count in the arguments, and onAttach requires the host
 * activity to implement IncompleteEntryCustomDialogListener. onCreateDialog binds the layout and
 * builds the message from a string resource and the count. Acknowledging notifies the listener and
 * then dismisses; going back only dismisses. This dialog uses the AppCompat AlertDialog builder.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;

import analytics.Analytics;

public class IncompleteEntryCustomDialog extends DialogFragment {

    /**
     * totalUnprocessed must not be null, since putInt unboxes it to an int.
     */
    public static IncompleteEntryCustomDialog newInstance(Integer totalUnprocessed) {
        IncompleteEntryCustomDialog dialogFragment = new IncompleteEntryCustomDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("totalUnprocessed", totalUnprocessed);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    public interface IncompleteEntryCustomDialogListener {
        void onIncompleteEntryAcknowledged();
    }

    private IncompleteEntryCustomDialogListener listener;
    private Integer totalUnprocessed;

    @BindView(R.id.text_view_incomplete_entry)
    TextView mTextViewIncompleteEntry;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (IncompleteEntryCustomDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement ErrorScanDialogListener");
        }
    }

    /**
     * The listener is called before dismiss, while the fragment is still attached to its activity.
     */
    @OnClick(R.id.text_action_proceed)
    void onClickAcknowledge() {
        listener.onIncompleteEntryAcknowledged();
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Analytics.setCustomKey("last_custom_dialog_shown", "IncompleteEntry");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_incomplete_failure_reason_entry, null);
        builder.setView(rootView);

        // Must come before the message is set, because mTextViewIncompleteEntry is null until
        // binding.
        ButterKnife.bind(this, rootView);

        // Boxed back to Integer so toString can supply the text; with 3 unprocessed entries, the
        // resource's placeholder receives "3".
        totalUnprocessed = getArguments().getInt("totalUnprocessed", 0);
        String message = String.format(getResources().getString(R.string.incomplete_entry_message), totalUnprocessed.toString());
        mTextViewIncompleteEntry.setText(message);

        return builder.create();
    }

    @OnClick(R.id.text_action_go_back)
    void onClickBack() {
        dismiss();
    }
}
