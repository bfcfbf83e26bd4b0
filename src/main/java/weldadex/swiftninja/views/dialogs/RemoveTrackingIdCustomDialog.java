/*
 * Asks the user to confirm removing one tracking ID. newInstance places the ID in the arguments,
 * and onCreateDialog displays it. proceed reports it to the host activity through
 * RemoveTrackingIdListener and closes; goBack only closes. onAttach checks that the host
 * implements the listener.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;

public class RemoveTrackingIdCustomDialog extends DialogFragment {
  @BindView(R.id.text_view_tracking_id) TextView mTextTrackingId;

  private RemoveTrackingIdListener listener;
  /**
   * Filled in onCreateDialog, so proceed reports exactly the ID that was shown.
   */
  private String trackingId;

  public static interface RemoveTrackingIdListener {
    /**
     * Receives the ID read from the arguments, or "" when none was stored.
     */
    void proceedToRemoveTrackingId(String trackingId);
  }

  public static RemoveTrackingIdCustomDialog newInstance(String trackingId) {
    RemoveTrackingIdCustomDialog dialog = new RemoveTrackingIdCustomDialog();

    Bundle arguments = new Bundle();
    arguments.putString("trackingId", trackingId);

    dialog.setArguments(arguments);

    return dialog;
  }
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      listener = (RemoveTrackingIdListener)activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement RemoveTrackingIdCustomDialogListener");
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    LayoutInflater inflater = getActivity().getLayoutInflater();
    View dialogView = inflater.inflate(R.layout.custom_dialog_remove_tracking_id, null);

    builder.setView(dialogView);

    ButterKnife.bind(this, dialogView);

    // Bundle.getString with a default also returns the default for a stored null, so
    // newInstance(null) shows and reports "".
    trackingId = getArguments().getString("trackingId", "");
    mTextTrackingId.setText(trackingId);

    return builder.create();
  }

  @OnClick
  public void proceed() {
    // The host is notified before dismiss, while the dialog is still showing.
    listener.proceedToRemoveTrackingId(trackingId);

    dismiss();
  }

  @OnClick
  public void goBack() {
    dismiss();
  }

}
