/*
 * Shows an API error with try-again and go-back actions, carrying the scan input that failed so
 * the host can retry it. newInstance puts the input in the arguments, and onAttach requires the
 * host activity to implement GeneralApiErrorDialogListener. onCreateDialog copies the input into
 * inputScan. Try again passes that value to the listener and dismisses; go back only dismisses.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;

public class GeneralApiErrorDialog extends DialogFragment {

    /**
     * Filled in onCreateDialog; tryAgain depends on that having run first.
     */
    private String inputScan;

    public static GeneralApiErrorDialog newInstance(@Nullable String inputScan) {
        GeneralApiErrorDialog dialogFragment = new GeneralApiErrorDialog();

        Bundle bundle = new Bundle();
        bundle.putString("inputScan", inputScan);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    public interface GeneralApiErrorDialogListener {
        void onApiErrorTryAgain(String inputScan);
    }

    private GeneralApiErrorDialog.GeneralApiErrorDialogListener listener;

    /**
     * Fails fast with a ClassCastException naming the activity if it does not implement the
     * listener, instead of failing at the first click.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (GeneralApiErrorDialog.GeneralApiErrorDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement GeneralApiErrorDialogListener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_general_api_error, null);
        builder.setView(rootView);
        ButterKnife.bind(this, rootView);

        // getString with a default returns "" when the stored value is null, so newInstance(null)
        // makes tryAgain pass "" rather than null.
        inputScan = getArguments().getString("inputScan", "");

        return builder.create();
    }

    @OnClick(R.id.text_action_try_again)
    public void tryAgain() {
        listener.onApiErrorTryAgain(inputScan);
        dismiss();
    }

    @OnClick(R.id.text_action_go_back)
    public void goBack() {
        dismiss();
    }
}
