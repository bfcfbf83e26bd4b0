/*
 * Binds the set-aside dialog layout, rooted at a RelativeLayout, to a continue button and four
 * text views. Both inflate overloads end in bind, which resolves the five children in a fixed
 * order before the private constructor stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class CustomDialogSetAsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView errorScanText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only path that builds an instance, so all five views are present.
   */
  private CustomDialogSetAsideBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueButton, @NonNull TextView errorScanText,
      @NonNull TextView footerText, @NonNull TextView headerText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.errorScanText = errorScanText;
    this.footerText = footerText;
    this.headerText = headerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogSetAsideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogSetAsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done by the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_set_aside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogSetAsideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Field names differ from the ids; for example, continueButton is looked up as
    // R.id.button_continue. The error message therefore shows the resource name, not the field
    // name.
    missingId: {
      id = R.id.button_continue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.text_error_scan;
      TextView errorScanText = ViewBindings.findChildViewById(rootView, id);
      if (errorScanText == null) {
        break missingId;
      }

      id = R.id.text_view_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new CustomDialogSetAsideBinding((RelativeLayout) rootView, continueButton,
          errorScanText, footerText, headerText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
