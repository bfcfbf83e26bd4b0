/*
 * Binds the views of the bottom_dialog_inbox_message layout, rooted in a RelativeLayout, to final
 * typed fields: a title, a sender name, message text, a divider, an important-message container
 * and proceed and cancel buttons. inflate inflates the layout detached, adds it to a parent only
 * when asked, and passes it to bind. bind looks up the seven children in a fixed order and throws
 * a NullPointerException naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.PrimaryButton;
import weldadex.swiftninja.design.view.SecondaryButton;

public final class BottomDialogInboxMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SecondaryButton buttonCancel;

  @NonNull
  public final PrimaryButton buttonProceed;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fromName;

  /**
   * Bound from the id ll_important_message, not from an id matching the field name, so search the
   * layout for ll_important_message.
   */
  @NonNull
  public final LinearLayout layoutImportantMessage;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private BottomDialogInboxMessageBinding(@NonNull RelativeLayout root,
      @NonNull SecondaryButton buttonCancel, @NonNull PrimaryButton buttonProceed,
      @NonNull View divider, @NonNull TextView fromName,
      @NonNull LinearLayout layoutImportantMessage, @NonNull TextView message,
      @NonNull TextView title) {
    this.root = root;
    this.buttonCancel = buttonCancel;
    this.buttonProceed = buttonProceed;
    this.divider = divider;
    this.fromName = fromName;
    this.layoutImportantMessage = layoutImportantMessage;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Only this three-argument form exists; pass null and false to inflate without a parent.
   */
  @NonNull
  public static BottomDialogInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog's own root, never the parent.
    View root = inflater.inflate(R.layout.bottom_dialog_inbox_message, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogInboxMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the error path. id is updated before each lookup so it
    // names the failing view.
    missingId: {
      id = R.id.button_cancel;
      SecondaryButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_proceed;
      PrimaryButton buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.from_name;
      TextView fromName = ViewBindings.findChildViewById(rootView, id);
      if (fromName == null) {
        break missingId;
      }

      id = R.id.ll_important_message;
      LinearLayout layoutImportantMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportantMessage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The root is cast to RelativeLayout here,
      // so a root of any other type throws ClassCastException.
      return new BottomDialogInboxMessageBinding((RelativeLayout) rootView, buttonCancel,
          buttonProceed, divider, fromName, layoutImportantMessage, message, title);
    }
    // id still holds the failed lookup, so the message ends in, for example, id/divider when only
    // the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
