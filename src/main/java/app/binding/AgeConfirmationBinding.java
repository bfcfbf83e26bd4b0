/*
 * Holds typed references to the views of the fragment_recipient_details_age_confirmation layout.
 * inflate builds the view tree and hands it to bind, or a caller with an existing tree calls bind
 * directly. bind finds each required child by ID, casts the root to LinearLayout and returns the
 * holder, or throws a NullPointerException naming the first missing ID.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class AgeConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox ageCheckBox;

  @NonNull
  public final Button completeDeliveryButton;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView recipientText;

  @NonNull
  public final TextView recipientNameText;

  private AgeConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox ageCheckBox, @NonNull Button completeDeliveryButton,
      @NonNull LinearLayout confirmationLayout, @NonNull LinearLayout container,
      @NonNull TextView recipientText, @NonNull TextView recipientNameText) {
    this.rootView = rootView;
    this.ageCheckBox = ageCheckBox;
    this.completeDeliveryButton = completeDeliveryButton;
    this.confirmationLayout = confirmationLayout;
    this.container = container;
    this.recipientText = recipientText;
    this.recipientNameText = recipientNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // addView below does the attaching. A null parent with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recipient_details_age_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first child
    // not found. findChildViewById infers its return type, so a child of the wrong class throws
    // ClassCastException.
    missingId: {
      id = R.id.age_checkBox;
      AppCompatCheckBox ageCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ageCheckBox == null) {
        break missingId;
      }

      id = R.id.button_complete_delivery;
      Button completeDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (completeDeliveryButton == null) {
        break missingId;
      }

      id = R.id.layout_confirmation;
      LinearLayout confirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up by ID, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.textview_recipient;
      TextView recipientText = ViewBindings.findChildViewById(rootView, id);
      if (recipientText == null) {
        break missingId;
      }

      id = R.id.textview_recipient_name;
      TextView recipientNameText = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameText == null) {
        break missingId;
      }

      return new AgeConfirmationBinding((LinearLayout) rootView, ageCheckBox,
          completeDeliveryButton, confirmationLayout, container, recipientText, recipientNameText);
    }
    // This is reached only through a break. For example, if both the check box and the button are
    // absent, the check box is checked first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
