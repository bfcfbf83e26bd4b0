/*
 * Binds the views of the custom_dialog_incomplete_failure_reason_entry layout: a title, an
 * incomplete-entry message, and go-back and proceed texts under a RelativeLayout root. Both
 * inflate overloads end in bind, and a caller holding an already inflated root can call bind
 * directly. bind looks up the four text views in a fixed order. It either returns a binding that
 * holds all of them or throws naming the first id it could not find, so a returned binding never
 * has a null view field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FailureReasonEntryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goBackText;

  @NonNull
  public final TextView proceedText;

  @NonNull
  public final TextView incompleteEntryText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked each view against null.
   */
  private FailureReasonEntryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goBackText, @NonNull TextView proceedText,
      @NonNull TextView incompleteEntryText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.goBackText = goBackText;
    this.proceedText = proceedText;
    this.incompleteEntryText = incompleteEntryText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailureReasonEntryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailureReasonEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so bind always receives the inflated root itself and not the parent.
    View root = inflater.inflate(weldadex.swiftninja.R.layout.custom_dialog_incomplete_failure_reason_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailureReasonEntryDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = weldadex.swiftninja.R.id.text_action_go_back;
      TextView goBackText = ViewBindings.findChildViewById(rootView, id);
      if (goBackText == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_action_proceed;
      TextView proceedText = ViewBindings.findChildViewById(rootView, id);
      if (proceedText == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_view_incomplete_entry;
      TextView incompleteEntryText = ViewBindings.findChildViewById(rootView, id);
      if (incompleteEntryText == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_view_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when all four children were found.
      return new FailureReasonEntryDialogBinding((RelativeLayout) rootView, goBackText, proceedText,
          incompleteEntryText, titleText);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // text_view_incomplete_entry is absent, the message names that resource and not the two found
    // before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
