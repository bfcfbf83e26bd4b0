/*
 * Wraps a Toolbar-rooted navigation bar that has back, next and previous image buttons. Only bind
 * is offered, so the toolbar tree must be created elsewhere and its root passed in. bind checks
 * the root type first, then finds the three buttons by ID and throws on the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ToolbarNavBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton prevButton;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarNavBinding(@NonNull Toolbar rootView, @NonNull ImageButton backButton,
      @NonNull ImageButton nextButton, @NonNull ImageButton prevButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a Toolbar throws
      // ClassCastException even when a button is also missing.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbar_next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.toolbar_prev_button;
      ImageButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      return new ToolbarNavBinding((Toolbar) rootView, backButton, nextButton, prevButton, toolbar);
    }
    // Reached only after a failed button lookup, with id naming the first of the back, next and
    // previous buttons that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
