/*
 * Asks, when a scan is incomplete, whether to end it or keep going, and reports an end to the host
 * activity through one of two callbacks. onAttach requires the activity to implement
 * IncompleteScanDpCustomDialogListener, and onCreateDialog reads the isDpScan flag before binding
 * the layout. Ending a DP scan calls onDpScanEnd; ending any other scan calls onScanEnd and
 * dismisses. Continuing only dismisses.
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

import analytics.Analytics;

/**
 * Asks whether to end or continue scanning. isDpScan is kept in the arguments set in newInstance,
 * so a dialog the system recreates keeps it.
 */
public class IncompleteScanDpCustomDialog extends DialogFragment {

    public interface IncompleteScanDpCustomDialogListener {
        void onScanEnd();
        void onDpScanEnd();
    }

    private IncompleteScanDpCustomDialogListener listener;
    /**
     * Set in onCreateDialog and false until then; onClickEndScan reads it to pick the callback.
     */
    private boolean isDpScan;

    public static IncompleteScanDpCustomDialog newInstance(boolean isDpScan) {
        IncompleteScanDpCustomDialog dialogFragment = new IncompleteScanDpCustomDialog();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isDpScan", isDpScan);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (IncompleteScanDpCustomDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement ErrorScanDialogListener");
        }
    }

    /**
     * Only the non-DP branch dismisses the dialog here.
     */
    @OnClick(R.id.text_end_scan)
    void onClickEndScan() {
        if (isDpScan) {
            listener.onDpScanEnd();
        } else {
            listener.onScanEnd();
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Analytics.setCustomKey("last_custom_dialog_shown", "IncompleteScanDp");
        // getBoolean without a default yields false if the key is missing.
        isDpScan = getArguments().getBoolean("isDpScan");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_incomplete_dp_scan, null);
        builder.setView(rootView);
        ButterKnife.bind(this, rootView);

        return builder.create();
    }

    /**
     * The listener is not told; the dialog just closes.
     */
    @OnClick(R.id.text_continue_scan)
    void onClickContinueScan() {
        dismiss();
    }

}
