/*
 * Binds the invalid attempt month header row. inflate inflates the row layout, and bind finds its
 * arrow icon and month label under a ConstraintLayout root. If either child is missing, binding
 * ends with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class InvalidAttemptMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView monthText;

  private InvalidAttemptMonthHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull TextView monthText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so callers always pass the parent and attach flag;
   * a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static InvalidAttemptMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params still apply, then adds the view by hand when
    // asked.
    View root = inflater.inflate(R.layout.list_invalid_attempt_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidAttemptMonthHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its resource name.
    int id;
    missingId: {
      // ivArrow is looked up before tvMonth, so if both are absent the error names ivArrow.
      id = R.id.ivArrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the row's top
      // element is another type.
      return new InvalidAttemptMonthHeaderBinding((ConstraintLayout) rootView, arrowIcon,
          monthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
