/*
 * Shows a scan string and waits for the user to confirm setting it aside. newInstance puts the
 * scan in the arguments, and onCreateDialog displays it in a fixed light alert theme. Because the
 * dialog cannot be cancelled, the continue action is the way out here. It calls confirmSetAside on
 * the host activity and then dismisses.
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

import analytics.Analytics;

public class SetAsideCustomDialog extends DialogFragment {

  @BindView(R.id.text_error_scan)
  TextView mTextViewErrorScan;

  private SetAsideListener listener;

  public static interface SetAsideListener {
    void confirmSetAside();
  }

  public static SetAsideCustomDialog newInstance(String scan) {
    SetAsideCustomDialog dialog = new SetAsideCustomDialog();

    Bundle arguments = new Bundle();
    arguments.putString("scan", scan);

    dialog.setArguments(arguments);

    return dialog;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // A host without SetAsideListener fails at attach, before the dialog is shown.
      listener = (SetAsideListener)activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement ErrorScanDialogListener");
    }
  }

  @OnClick
  void onClickContinue() {
    // The host is told first, then the dialog closes.
    listener.confirmSetAside();

    dismiss();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Analytics.setKey("last_custom_dialog_shown", "ErrorScan, SetAsideCustomDialog");
    // An explicit theme overrides the activity's default dialog theme.
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);

    LayoutInflater inflater = getActivity().getLayoutInflater();
    View dialogView = inflater.inflate(R.layout.custom_dialog_set_aside, null);

    builder.setView(dialogView);

    // Back presses and outside taps will not close it, so the user must confirm.
    setCancelable(false);

    ButterKnife.bind(this, dialogView);

    // A missing or null scan shows as "".
    mTextViewErrorScan.setText(getArguments().getString("scan", ""));

    return builder.create();
  }

}
