/*
 * Collects a route password from the operator and hands each entry to the host activity, which
 * must implement OperatorAuthenticationCustomDialogListener. onCreateDialog binds the password
 * field and installs a key listener that submits on Enter or Tab and then clears the field. The
 * dialog stays open after a submission and cannot be cancelled by back or outside taps. It closes
 * through the cancel button or when the host calls dismissAuthentication.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;

import analytics.Analytics;

public class OperatorAuthenticationCustomDialog extends DialogFragment {
    public interface OperatorAuthenticationCustomDialogListener {
        void onPasswordSubmitted(String enteredPassword);
    }

    private OperatorAuthenticationCustomDialogListener listener;

    @BindView(R.id.edit_text_route_password)
    EditText mEditTextRoutePassword;

    /**
     * Public so the host can close the dialog once it has handled a submitted password; it hides
     * the cursor before dismissing, as onClickCancel does.
     */
    public void dismissAuthentication() {
        mEditTextRoutePassword.setCursorVisible(false);
        dismiss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (OperatorAuthenticationCustomDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement ErrorScanDialogListener");
        }
    }

    @OnClick(R.id.text_button_cancel)
    void onClickCancel() {
        mEditTextRoutePassword.setCursorVisible(false);
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Analytics.setCustomKey("last_custom_dialog_shown", "OperatorAuthentication");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_operator_authentication, null);
        builder.setView(rootView);
        ButterKnife.bind(this, rootView);

        mEditTextRoutePassword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down event submits, so one press of Enter sends once; the matching
                // key-up falls through to return false.
                if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && ((i == KeyEvent.KEYCODE_ENTER) || (i == KeyEvent.KEYCODE_TAB))) {
                    String enteredPassword = mEditTextRoutePassword.getText().toString();
                    listener.onPasswordSubmitted(enteredPassword);
                    // Cleared after the listener has read the value, so a retry starts from an
                    // empty field.
                    mEditTextRoutePassword.getText().clear();
                    // Returning true consumes the key, so the field does not also handle the Enter
                    // or Tab itself.
                    return true;
                }
                return false;
            }
        });
        setCancelable(false);

        return builder.create();
    }
}
