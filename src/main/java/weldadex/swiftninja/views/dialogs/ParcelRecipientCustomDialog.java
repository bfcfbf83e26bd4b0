/*
 * Shows recipient options for the waypoint given in the "waypointId" argument. onAttach requires
 * the host activity to implement ParcelRecipientListener. onCreateDialog inflates the layout,
 * binds it with ButterKnife and makes the location option open PlacedAtLocationActivity for the
 * same waypoint. The cancel view dismisses the dialog, and because it is cancelable, back and
 * outside taps close it too.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.activities.PlacedAtLocationActivity;

import analytics.Analytics;

public class ParcelRecipientCustomDialog extends DialogFragment {

  @BindView(R.id.button_customer_recipient)
  LinearLayout  mBtnRecipient;

  @BindView(R.id.button_substitute_recipient)
  LinearLayout mBtnSubstitute;

  @BindView(R.id.button_location_recipient)
  LinearLayout mBtnLocation;

  ParcelRecipientListener listener;
  /**
   * Holds 0 until onCreateDialog reads it from the arguments.
   */
  private int waypointId;

  /**
   * Has no methods, so attach only checks that the activity implements it.
   */
  public static interface ParcelRecipientListener {
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // A host that does not implement the interface fails here, at attach, before any dialog is
      // built.
      listener = (ParcelRecipientListener)activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement ErrorScanDialogListener");
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Analytics.setKey("last_custom_dialog_shown", "ParcelRecipient");
    // getArguments() must be non-null, so arguments must be set before showing. A missing key
    // reads as 0.
    waypointId = getArguments().getInt("waypointId");
    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    LayoutInflater inflater = getActivity().getLayoutInflater();
    View dialogView = inflater.inflate(R.layout.custom_dialog_parcel_recipient, null);
    builder.setView(dialogView);
    setCancelable(true);
    // Binding must come before the listener below, because mBtnLocation stays null until bind
    // fills it.
    ButterKnife.bind(this, dialogView);

    mBtnLocation.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The click starts the activity but does not dismiss this dialog.
        Intent intent = new Intent(getActivity(), PlacedAtLocationActivity.class);
        intent.putExtra("waypointId", waypointId);
        startActivity(intent);
      }
    });

    return builder.create();
  }

  @OnClick
  void onClickCancel() {
    dismiss();
  }
}
