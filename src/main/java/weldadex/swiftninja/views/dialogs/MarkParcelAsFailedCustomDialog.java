/*
 * Confirms marking a parcel as failed. onAttach requires the host activity to implement
 * MarkParcelAsFailedCustomDialogListener, and onCreateDialog inflates and binds the layout with no
 * arguments to read. Confirming calls onMarkAsFailed and then dismisses, while cancelling only
 * dismisses, so the host hears about the choice only on confirm.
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

public class MarkParcelAsFailedCustomDialog extends DialogFragment {

    public interface MarkParcelAsFailedCustomDialogListener {
        void onMarkAsFailed();
    }

    /**
     * Set in onAttach and used only by onClickFail.
     */
    private MarkParcelAsFailedCustomDialogListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (MarkParcelAsFailedCustomDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement ErrorScanDialogListener");
        }
    }

    /**
     * The listener runs before dismiss, while the fragment is still attached to its activity.
     */
    @OnClick(R.id.text_button_mark_as_failed)
    void onClickFail() {
        listener.onMarkAsFailed();
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Analytics.setCustomKey("last_custom_dialog_shown", "MarkParcelAsFailed");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_mark_parcel_as_failed, null);
        builder.setView(rootView);
        ButterKnife.bind(this, rootView);

        return builder.create();
    }

    @OnClick(R.id.text_button_cancel)
    void onClickCancel() {
        dismiss();
    }
}
