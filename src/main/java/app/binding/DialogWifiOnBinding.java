/*
 * Connects the dialog_wifi_on layout to typed fields: a primary button, a title text view and an
 * incomplete-entry text view under a RelativeLayout root. The inflate methods build the layout and
 * hand its root to bind. bind returns an instance only when all three views are found, and
 * otherwise throws with the name of the missing ID.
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

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class DialogWifiOnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButton buttonProceed;

  @NonNull
  public final TextView dialogWifiOnTitle;

  @NonNull
  public final TextView textViewIncompleteEntry;

  /**
   * Reached only from bind once all lookups succeed, so every field is non-null for the life of
   * the instance.
   */
  private DialogWifiOnBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButton buttonProceed, @NonNull TextView dialogWifiOnTitle,
      @NonNull TextView textViewIncompleteEntry) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.dialogWifiOnTitle = dialogWifiOnTitle;
    this.textViewIncompleteEntry = textViewIncompleteEntry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false, so bind gets the root it
    // expects. Attaching, when requested, happens afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wifi_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiOnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_proceed;
      PrimaryButton buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.dialog_wifi_on_title;
      TextView dialogWifiOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogWifiOnTitle == null) {
        break missingId;
      }

      id = R.id.text_view_incomplete_entry;
      TextView textViewIncompleteEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncompleteEntry == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root is another
      // type.
      return new DialogWifiOnBinding((RelativeLayout) rootView, buttonProceed, dialogWifiOnTitle,
          textViewIncompleteEntry);
    }
    // Runs only after a break; the message holds the resource name of the first ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
