/*
 * Asks the user to tick an age checkbox before a delivery is completed, and shows the recipient's
 * name above it. The host activity must implement RecipientDetailsFragment.RecipientCallbacks,
 * which provides the name and receives the verification and proceed calls. The listener is set in
 * onAttach and cleared in onDetach.
 */
package weldadex.swiftninja.views.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.utils.ViewUtil;

import app.config.PodVerificationType;

import logging.AppLogger;

public class RecipientDetailsAgeConfirmationFragment extends Fragment {

  @BindView(R.id.age_checkBox) AppCompatCheckBox ageCheckBox;
  @BindView(R.id.textview_recipient) TextView textviewRecipient;

  private final String tag = RecipientDetailsAgeConfirmationFragment.class.getSimpleName();
  RecipientDetailsFragment.RecipientCallbacks listener;

  /**
   * Copies each map entry into the arguments Bundle as a string. A null or empty map leaves the
   * fragment without arguments.
   */
  public static RecipientDetailsAgeConfirmationFragment newInstance(Map<String, String> args) {
    RecipientDetailsAgeConfirmationFragment fragment = new RecipientDetailsAgeConfirmationFragment();
    if (args != null && args.size() > 0) {
      Bundle bundle = new Bundle();
      for (Map.Entry<String, String> entry : args.entrySet()) {
        bundle.putString(entry.getKey(), entry.getValue());
      }
      fragment.setArguments(bundle);
    }
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!(context instanceof RecipientDetailsFragment.RecipientCallbacks)) {
      throw new RuntimeException("Activity must implement interface for RecipientDetailsFragment");
    } else {
      listener = (RecipientDetailsFragment.RecipientCallbacks) context;
    }
  }


  @OnClick void onCompleteDelivery(View view) {
    ViewUtil.preventDoubleClicking(view);
    // An unticked box shows a dialog whose only button closes it, and the method returns without
    // calling the host.
    if (!ageCheckBox.isChecked()) {
      AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
          .setTitle(getResources().getString(R.string.checkbox_age_confirmation_title))
          .setMessage(getResources().getString(R.string.checkbox_age_confirmation))
          .setPositiveButton(getResources().getString(R.string.positive_text), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          }).create();

      alertDialog.show();
      return;
    }
    // The verification event is reported before onProceed, so the host has it by the time it moves
    // on.
    listener.onAgeVerified(PodVerificationType.DELIVERY_AGE_VERIFICATION.toString());

    listener.onProceed();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AppLogger.debug("onCreateView");
    View view = inflater.inflate(R.layout.fragment_recipient_details_age_confirmation, container, false);
    ButterKnife.bind(this, view);

    String recipientName = listener.getRecipientName();
    // Falls back to the activity's launch intent extra when the host returns no name. In that case
    // the extra has to be present, since its value is used directly.
    if (recipientName == null) {
      recipientName = getActivity().getIntent().getExtras().get("recipientName").toString();
    }
    textviewRecipient.setText(recipientName);

    // Hides any soft keyboard open for this window.
    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    return view;
  }

  @Override public void onDetach() {
    super.onDetach();
    listener = null;
  }

}
