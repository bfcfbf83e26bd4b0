/*
 * Binds a toolbar layout whose root is itself the Toolbar, exposing that root under two names plus
 * one ImageView child found by id. bind throws, naming the id, if the child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ToolbarBackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, since
   * findChildViewById only looks below the root.
   */
  @NonNull
  public final Toolbar backToolbar;

  @NonNull
  public final ImageView backButton;

  private ToolbarBackBinding(@NonNull Toolbar rootView, @NonNull Toolbar backToolbar,
      @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.backToolbar = backToolbar;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      Toolbar backToolbar = (Toolbar) rootView;

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new ToolbarBackBinding((Toolbar) rootView, backToolbar, backButton);
    }
    // Reached only when the backButton lookup fails, so here id is always R.id.backButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
