/*
 * Binds the custom_dialog_cod_reminder layout, a LinearLayout root with two required children,
 * into a holder of typed references. inflate creates the tree, and bind checks both children by id
 * before constructing the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class CodReminderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonCollected;

  @NonNull
  public final TextView codText;

  private CodReminderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonCollected, @NonNull TextView codText) {
    this.rootView = rootView;
    this.buttonCollected = buttonCollected;
    this.codText = codText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and never attaches, so the caller is responsible for placing
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is used directly with
    // addView.
    View root = inflater.inflate(R.layout.custom_dialog_cod_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodReminderDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_collected;
      LinearLayout buttonCollected = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollected == null) {
        break missingId;
      }

      id = R.id.text_view_cod;
      TextView codText = ViewBindings.findChildViewById(rootView, id);
      if (codText == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type could raise ClassCastException.
      return new CodReminderDialogBinding((LinearLayout) rootView, buttonCollected, codText);
    }
    // If button_collected is missing, text_view_cod is never searched and the message names
    // button_collected. If only text_view_cod is missing, the message names text_view_cod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
