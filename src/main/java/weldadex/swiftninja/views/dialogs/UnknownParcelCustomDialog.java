/*
 * Shows a caller-supplied instruction and a single button whose label the caller also chooses.
 * Both strings travel through the arguments set by newInstance. Pressing the button only
 * dismisses; no listener or result reaches the host.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;

import analytics.Analytics;

public class UnknownParcelCustomDialog extends DialogFragment {
  @BindView(R.id.text_unknown_parcel_instruction) TextView mTextInstruction;

  @BindView(R.id.button_ok) Button mButtonOk;

  public static UnknownParcelCustomDialog newInstance(String instruction, String buttonText) {
    UnknownParcelCustomDialog dialog = new UnknownParcelCustomDialog();

    Bundle arguments = new Bundle();
    arguments.putString("instruction", instruction);
    arguments.putString("buttonText", buttonText);

    dialog.setArguments(arguments);

    return dialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle must run here, before the dialog is created; a theme of 0 keeps the default theme.
    setStyle(STYLE_NO_TITLE, 0);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Analytics.setKey("last_custom_dialog_shown", "UnknownParcel");
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    LayoutInflater inflater = getActivity().getLayoutInflater();
    View dialogView = inflater.inflate(R.layout.custom_dialog_unknown_parcel, null);
    builder.setView(dialogView);

    ButterKnife.bind(this, dialogView);

    // getString without a default yields null for a missing key, and setText shows null as empty
    // text.
    String instruction = getArguments().getString("instruction");
    String buttonText = getArguments().getString("buttonText");

    mTextInstruction.setText(instruction);
    mButtonOk.setText(buttonText);

    return builder.create();
  }

  @OnClick
  void onClickOk() {
    dismiss();
  }

}
