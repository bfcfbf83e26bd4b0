/*
 * Binds the appeal_submitted_splash_dialog_fragment layout: its LinearLayout root, exposed both by
 * getRoot and as container, plus a header and a subheader text view. The single inflate overload
 * takes a parent and an attach flag and then calls bind. bind checks the two text views by id and
 * throws a NullPointerException naming whichever is absent first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class AppealSubmittedSplashDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewSubheader;

  private AppealSubmittedSplashDialogFragmentBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull TextView textViewHeader,
      @NonNull TextView textViewSubheader) {
    this.root = root;
    this.container = container;
    this.textViewHeader = textViewHeader;
    this.textViewSubheader = textViewSubheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppealSubmittedSplashDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, and attaching happens by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appeal_submitted_splash_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealSubmittedSplashDialogFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails at once with
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.text_view_header;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.text_view_subheader;
      TextView textViewSubheader = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubheader == null) {
        break missingId;
      }

      // rootView is passed twice, so root and container are one object.
      return new AppealSubmittedSplashDialogFragmentBinding((LinearLayout) rootView, container,
          textViewHeader, textViewSubheader);
    }
    // For example, if text_view_header exists but text_view_subheader does not, the second break
    // leaves id at R.id.text_view_subheader, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
