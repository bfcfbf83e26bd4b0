/*
 * Binds the guided POD success layout: a ConstraintLayout root with two ComposeView children, one
 * for the main content and one for a dialog. inflate builds the tree and passes its root to bind.
 * bind finds both ComposeViews by ID and throws if either is absent, naming the one not found. The
 * binding only holds references and sets no content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class GuidedPodSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView contentView;

  @NonNull
  public final ComposeView contentViewDialog;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  private GuidedPodSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView contentView, @NonNull ComposeView contentViewDialog,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.contentViewDialog = contentViewDialog;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedPodSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedPodSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. Attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guided_pod_success_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedPodSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first failure breaks out with id naming that view.
    missingId: {
      id = R.id.content_view;
      ComposeView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.content_view_dialog;
      ComposeView contentViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentViewDialog == null) {
        break missingId;
      }

      // If the root is a ViewGroup but not a ConstraintLayout, this throws ClassCastException, and
      // only after both ComposeViews are found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new GuidedPodSuccessBinding((ConstraintLayout) rootView, contentView,
          contentViewDialog, container);
    }
    // If the second lookup fails, this gives "Missing required view with ID:
    // weldadex.swiftninja:id/content_view_dialog".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
