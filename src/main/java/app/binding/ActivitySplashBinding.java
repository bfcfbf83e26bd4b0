/*
 * Gives typed, non-null references to the two text views of the activity_splash layout, whose top
 * view is a ConstraintLayout. Both inflate overloads inflate that layout without attaching and
 * pass the result to bind. bind checks the header and then the subheader id, throws a
 * NullPointerException naming the first absent one, and otherwise returns an instance whose
 * rootView and rootLayout are the same object.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subheaderText;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView headerText,
      @NonNull TextView subheaderText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's own ConstraintLayout; any attaching to
    // parent is done by addView below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing text view could be reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.text_view_header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.text_view_subheader;
      TextView subheaderText = ViewBindings.findChildViewById(rootView, id);
      if (subheaderText == null) {
        break missingId;
      }

      // Both casts act on the same object, so the private root and rootLayout are identical.
      return new ActivitySplashBinding((ConstraintLayout) rootView, rootLayout, headerText,
          subheaderText);
    }
    // Reached only through a break. id then holds the header or subheader id, giving e.g.
    // "weldadex.swiftninja:id/text_view_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
