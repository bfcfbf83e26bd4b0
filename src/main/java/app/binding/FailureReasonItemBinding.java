/*
 * Binds the item_failure_reason row, whose ConstraintLayout root holds a LinearLayout and a
 * failure-reason TextView, and adds a lighter holder for a different row. The inflate path always
 * ends in bind, which either returns a binding with both views or throws naming the first missing
 * id. FailureReasonItemHolder instead uses plain findViewById on whatever row it is given, so it
 * never throws for a missing view and leaves the field null instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FailureReasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout failureReasonLayout;

  @NonNull
  public final TextView failureReasonText;

  private FailureReasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout failureReasonLayout, @NonNull TextView failureReasonText) {
    this.rootView = rootView;
    this.failureReasonLayout = failureReasonLayout;
    this.failureReasonText = failureReasonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailureReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a parent keeps layout params sized for the parent. The
    // manual addView then attaches only when asked.
    View root = inflater.inflate(weldadex.swiftninja.R.layout.item_failure_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailureReasonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup skip past the constructor to the single error path
    // below, with id left at the lookup that failed.
    missingId: {
      id = weldadex.swiftninja.R.id.layout_failure_reason;
      LinearLayout failureReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (failureReasonLayout == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_view_failure_reason;
      TextView failureReasonText = ViewBindings.findChildViewById(rootView, id);
      if (failureReasonText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both children were already
      // found.
      return new FailureReasonItemBinding((ConstraintLayout) rootView, failureReasonLayout,
          failureReasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Holds the two views of one card_view_distribution_failure_reason_list row; card is null when
   * the row has no selection_reason.
   */
  public static final class FailureReasonItemHolder {
    public final TextView descriptionText;
    public final LinearLayout card;

    /**
     * Both lookups search only the given row. descriptionText, like card, is null if the row lacks
     * that id, so callers must null-check either field before use.
     */
    public FailureReasonItemHolder(@NonNull View row) {
      descriptionText = row.findViewById(weldadex.swiftninja.R.id.text_view_failure_reason);
      card = row.findViewById(weldadex.swiftninja.R.id.selection_reason);
    }
  }
}
