/*
 * Gives typed access to the general API error dialog layout, whose root is a RelativeLayout
 * holding an alert image, a message text and two action texts. Both inflate overloads create the
 * layout and hand its root to bind, which looks each child up by ID and either returns a binding
 * holding all of them or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class CustomDialogGeneralApiErrorBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageAlert;

  public final TextView textActionGoBack;

  public final TextView textActionTryAgain;

  public final TextView textViewMessage;

  private CustomDialogGeneralApiErrorBinding(RelativeLayout rootView,
      ImageView imageAlert, TextView textActionGoBack,
      TextView textActionTryAgain, TextView textViewMessage) {
    this.rootView = rootView;
    this.imageAlert = imageAlert;
    this.textActionGoBack = textActionGoBack;
    this.textActionTryAgain = textActionTryAgain;
    this.textViewMessage = textViewMessage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CustomDialogGeneralApiErrorBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  public static CustomDialogGeneralApiErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only supplies layout params, and the root is
    // added by hand below when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_general_api_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomDialogGeneralApiErrorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_alert;
      ImageView imageAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = R.id.text_action_go_back;
      TextView textActionGoBack = ViewBindings.findChildViewById(rootView, id);
      if (textActionGoBack == null) {
        break missingId;
      }

      id = R.id.text_action_try_again;
      TextView textActionTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (textActionTryAgain == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      return new CustomDialogGeneralApiErrorBinding((RelativeLayout) rootView, imageAlert,
          textActionGoBack, textActionTryAgain, textViewMessage);
    }
    // Each lookup writes its ID to id before checking, so this names the first missing view;
    // lookups run in the order image, go back, try again, message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
