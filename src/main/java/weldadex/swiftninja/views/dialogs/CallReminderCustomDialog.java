/*
 * Shows a cancelable dialog with a call button and a cancel button, and hands the call action to
 * the host activity. onAttach casts the activity to the nested listener, so hosting it in an
 * activity that lacks the interface fails at attach time. onCreateDialog logs an analytics event,
 * inflates the layout and binds the two buttons through ButterKnife. It then wires the clicks, so
 * the call button runs the host's call and closes the dialog, while the cancel button only closes
 * it.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import weldadex.swiftninja.R;

import analytics.Analytics;

public class CallReminderCustomDialog extends DialogFragment {
    /**
     * Set in onAttach and used only by the call button, so it stays null until the fragment is
     * attached.
     */
    CallReminderListener listener;

    @BindView(R.id.button_call)
    LinearLayout mBtnCall;

    @BindView(R.id.button_cancel)
    TextView mBtnCancel;

    public interface CallReminderListener {
        void initiateCall();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A failed cast is rethrown with the activity's toString in the message, so the crash
            // names the host that lacks the interface.
            listener = (CallReminderListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement CallReminderCustomDialogInterface");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Analytics.logEvent("last_custom_dialog_shown", "CallReminder");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        final View rootView = inflater.inflate(R.layout.custom_dialog_call_reminder, null);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(rootView);
        setCancelable(true);

        // Fills mBtnCall and mBtnCancel from rootView; both are null until this runs, so the
        // listeners below must be set after it.
        ButterKnife.bind(this, rootView);

        mBtnCall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The host's call runs first and the dialog is dismissed only after initiateCall
                // returns.
                listener.initiateCall();
                dismiss();
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return builder.create();
    }
}
