/*
 * Binds dialog_update_phone_number, a ConstraintLayout root, to its update button, phone-number
 * EditText, label and title texts and a background view. inflate builds the tree and hands it to
 * bind, which resolves the five children in order and throws at the first absent one, naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class UpdatePhoneNumberDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton updatePhoneNumberButton;

  /**
   * Typed as plain View, so only the presence of dummyBackground is checked, not its class.
   */
  @NonNull
  public final View dummyBackground;

  /**
   * Only the EditText is exposed; reading or validating the entered number is left to the code
   * using this binding.
   */
  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  private UpdatePhoneNumberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton updatePhoneNumberButton, @NonNull View dummyBackground,
      @NonNull EditText phoneNumberInput, @NonNull TextView labelText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.updatePhoneNumberButton = updatePhoneNumberButton;
    this.dummyBackground = dummyBackground;
    this.phoneNumberInput = phoneNumberInput;
    this.labelText = labelText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the dialog's root for bind; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_update_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePhoneNumberDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    // Lookup order is button, background, input, label, title. If both label and title are
    // missing, the message names label, because the block exits there.
    missingId: {
      id = R.id.btnUpdatePhoneNumber;
      PrimaryButton updatePhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.dummyBackground;
      View dummyBackground = ViewBindings.findChildViewById(rootView, id);
      if (dummyBackground == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new UpdatePhoneNumberDialogBinding((ConstraintLayout) rootView,
          updatePhoneNumberButton, dummyBackground, phoneNumberInput, labelText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
