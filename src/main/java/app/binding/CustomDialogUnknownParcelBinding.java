/*
 * Binds a dialog layout rooted at a LinearLayout with one OK button and one instruction text.
 * inflate inflates R.layout.custom_dialog_unknown_parcel and passes its root to bind. bind needs
 * both R.id.button_ok and R.id.text_unknown_parcel_instruction and throws naming the first one
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class CustomDialogUnknownParcelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textUnknownParcelInstruction;

  private CustomDialogUnknownParcelBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonOk, @NonNull TextView textUnknownParcelInstruction) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.textUnknownParcelInstruction = textUnknownParcelInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back detached and without layout params from a parent.
   */
  @NonNull
  public static CustomDialogUnknownParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogUnknownParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens in the next step, so bind gets the
    // LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.custom_dialog_unknown_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogUnknownParcelBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the error path can name it.
    int id;
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.text_unknown_parcel_instruction;
      TextView textUnknownParcelInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textUnknownParcelInstruction == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CustomDialogUnknownParcelBinding((LinearLayout) rootView, buttonOk,
          textUnknownParcelInstruction);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
