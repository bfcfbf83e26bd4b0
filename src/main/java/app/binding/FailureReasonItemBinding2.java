/*
 * Gives typed access to a failure-reason item: a card, a selection layout and the reason text
 * under a LinearLayout root. Only bind is provided, so the caller inflates the layout itself and
 * passes its root in. bind checks all three children in order and throws on the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class FailureReasonItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView itemFailureReason;

  @NonNull
  public final LinearLayout selectionReason;

  @NonNull
  public final TextView textViewFailureReason;

  private FailureReasonItemBinding2(@NonNull LinearLayout rootView,
      @NonNull CardView itemFailureReason, @NonNull LinearLayout selectionReason,
      @NonNull TextView textViewFailureReason) {
    this.rootView = rootView;
    this.itemFailureReason = itemFailureReason;
    this.selectionReason = selectionReason;
    this.textViewFailureReason = textViewFailureReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailureReasonItemBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in field order. Example: item_failure_reason is present but selection_reason
    // is missing. Then id equals R.id.selection_reason at the break, and text_view_failure_reason
    // is never looked up.
    missingId: {
      id = R.id.item_failure_reason;
      CardView itemFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (itemFailureReason == null) {
        break missingId;
      }

      id = R.id.selection_reason;
      LinearLayout selectionReason = ViewBindings.findChildViewById(rootView, id);
      if (selectionReason == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason;
      TextView textViewFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewFailureReason == null) {
        break missingId;
      }

      // None of the lookups check the root's type. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FailureReasonItemBinding2((LinearLayout) rootView, itemFailureReason,
          selectionReason, textViewFailureReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
