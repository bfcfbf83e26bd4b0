/*
 * Binds an already inflated toolbar view, exposing its cancel image button and title text. bind
 * looks both up by id and fails on the first one absent; no inflate method is offered, so callers
 * supply the view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ToolbarCancelBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Found by the id toolbar_button_cancel.
   */
  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final TextView titleText;

  private ToolbarCancelBinding(@NonNull Toolbar rootView, @NonNull ImageButton cancelButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * The root must be an AppCompat Toolbar and is cast without a check after both lookups. For
   * example, a root of another type with both children present throws ClassCastException at the
   * return.
   */
  @NonNull
  public static ToolbarCancelBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.toolbar_button_cancel;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarCancelBinding((Toolbar) rootView, cancelButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
