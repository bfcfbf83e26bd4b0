/*
 * Holds typed references to a card layout whose root is a CardView and to its three required
 * children. bind looks each child up by id in a fixed order and, once all are found, passes them
 * with the cast root to the private constructor; otherwise it throws, naming the first id not
 * found.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class CardUndoBinding implements ViewBinding {
  /**
   * The view passed to bind, not a looked-up child, and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView textButtonUndo;

  @NonNull
  public final TextView textTrackingId;

  private CardUndoBinding(@NonNull CardView rootView, @NonNull RelativeLayout layoutParent,
      @NonNull TextView textButtonUndo, @NonNull TextView textTrackingId) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.textButtonUndo = textButtonUndo;
    this.textTrackingId = textTrackingId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The cast to CardView happens only after all three lookups succeed, so a missing child is
   * reported before a wrong root type would be.
   */
  @NonNull
  public static CardUndoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout_parent;
      RelativeLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.text_button_undo;
      TextView textButtonUndo = ViewBindings.findChildViewById(rootView, id);
      if (textButtonUndo == null) {
        break missingId;
      }

      id = R.id.text_tracking_id;
      TextView textTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textTrackingId == null) {
        break missingId;
      }

      return new CardUndoBinding((CardView) rootView, layoutParent, textButtonUndo, textTrackingId);
    }
    // id holds the failing lookup's id, e.g. R.id.text_button_undo when only that view is absent,
    // and getResourceName gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
