/*
 * Binds a footer layout rooted at a ConstraintLayout that holds one required text view. inflate
 * builds the view tree and passes it to bind. bind throws naming text_well_done if that id is
 * absent and otherwise keeps the root and the text view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class TopDriverFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textWellDone;

  private TopDriverFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textWellDone) {
    this.rootView = rootView;
    this.textWellDone = textWellDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopDriverFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout parameters while attach stays false, so the inflated root, not
    // parent, is returned and bound. When attachToParent is true, the root is then added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.top_driver_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopDriverFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_well_done;
      TextView textWellDone = ViewBindings.findChildViewById(rootView, id);
      if (textWellDone == null) {
        break missingId;
      }

      // The root cast runs only after the text view is found, so a root of another type fails here
      // with ClassCastException.
      return new TopDriverFooterBinding((ConstraintLayout) rootView, textWellDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
