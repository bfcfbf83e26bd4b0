/*
 * Binds one row of R.layout.list_invalid_attempt: a ConstraintLayout holding a status card, an
 * arrow, a marker image and id, date-time and status texts. inflate builds the row and bind finds
 * the six children in a fixed order. bind throws on the first child that is missing, so a built
 * binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ListInvalidAttemptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView statusCard;

  /**
   * Typed as TextView although its id is ivArrow, so the layout must declare a TextView or
   * subclass there or the lookup throws ClassCastException.
   */
  @NonNull
  public final TextView arrowIcon;

  /**
   * Found by the id iv_requires_read.
   */
  @NonNull
  public final ImageView requiresReadIcon;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView statusText;

  private ListInvalidAttemptBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView statusCard, @NonNull TextView arrowIcon,
      @NonNull ImageView requiresReadIcon, @NonNull TextView dateTimeText,
      @NonNull TextView idText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusCard = statusCard;
    this.arrowIcon = arrowIcon;
    this.requiresReadIcon = requiresReadIcon;
    this.dateTimeText = dateTimeText;
    this.idText = idText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false the row is returned unattached for the caller to add; with true,
   * parent must be non-null.
   */
  @NonNull
  public static ListInvalidAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_invalid_attempt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListInvalidAttemptBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // Stops at the first missing id. For example, without tvId the fifth check breaks, tvStatus is
    // never checked, and the message names id/tvId.
    missingId: {
      id = R.id.cardViewStatus;
      CardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      TextView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_requires_read;
      ImageView requiresReadIcon = ViewBindings.findChildViewById(rootView, id);
      if (requiresReadIcon == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Unchecked cast of the root; a root of another type fails here after all six lookups have
      // passed.
      return new ListInvalidAttemptBinding((ConstraintLayout) rootView, statusCard, arrowIcon,
          requiresReadIcon, dateTimeText, idText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
