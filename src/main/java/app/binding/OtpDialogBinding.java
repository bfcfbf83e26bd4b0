/*
 * Holds typed references to the views of the dialog_input_otp layout: an entry field, a submit
 * button, an error label and several text views. inflate builds the tree and passes it to bind.
 * bind looks up all seven children in order, casting the root to ConstraintLayout only at the end.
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

public final class OtpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnSubmit;

  /**
   * This is a plain View, so the lookup accepts any view class with this ID.
   */
  @NonNull
  public final View dummyBackground;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvErrorOtp;

  @NonNull
  public final TextView tvSupervisorVerified;

  private OtpDialogBinding(@NonNull ConstraintLayout rootView, @NonNull PrimaryButton btnSubmit,
      @NonNull View dummyBackground, @NonNull EditText etOtp, @NonNull TextView label,
      @NonNull TextView title, @NonNull TextView tvErrorOtp,
      @NonNull TextView tvSupervisorVerified) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dummyBackground = dummyBackground;
    this.etOtp = etOtp;
    this.label = label;
    this.title = title;
    this.tvErrorOtp = tvErrorOtp;
    this.tvSupervisorVerified = tvSupervisorVerified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. addView below does that, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_input_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // The type is inferred as the custom PrimaryButton, so a view with this ID of any other
      // class throws ClassCastException.
      PrimaryButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dummyBackground;
      View dummyBackground = ViewBindings.findChildViewById(rootView, id);
      if (dummyBackground == null) {
        break missingId;
      }

      id = R.id.etOtp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvErrorOtp;
      TextView tvErrorOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOtp == null) {
        break missingId;
      }

      id = R.id.tvSupervisorVerified;
      TextView tvSupervisorVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvSupervisorVerified == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A missing child is therefore
      // reported before a root of the wrong type would be.
      return new OtpDialogBinding((ConstraintLayout) rootView, btnSubmit, dummyBackground, etOtp,
          label, title, tvErrorOtp, tvSupervisorVerified);
    }
    // For example, if both etOtp and tvErrorOtp are absent, etOtp is searched first, so the
    // message names only etOtp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
