/*
 * Wraps a ConstraintLayout root holding an icon and a text view, found by the ids ivSnackbar and
 * tvSnackbar. Only bind is provided; it checks the icon first, then the text, and throws naming
 * whichever one is missing first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class SnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView snackbarIcon;

  @NonNull
  public final TextView snackbarText;

  private SnackbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView snackbarIcon,
      @NonNull TextView snackbarText) {
    this.rootView = rootView;
    this.snackbarIcon = snackbarIcon;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ivSnackbar;
      ImageView snackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIcon == null) {
        break missingId;
      }

      id = R.id.tvSnackbar;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      return new SnackbarBinding((ConstraintLayout) rootView, snackbarIcon, snackbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
