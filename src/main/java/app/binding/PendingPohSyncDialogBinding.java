/*
 * Binds dialog_pending_poh_sync_bottom, a LinearLayout root with a PrimaryButton and a TextView,
 * into a holder, and both children are required. The two inflate overloads differ only in whether
 * a parent is supplied. bind checks btnOkay, then tvPendingPOHCta, and only then casts the root.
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
import weldadex.swiftninja.design.view.PrimaryButton;

public final class PendingPohSyncDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton okayButton;

  @NonNull
  public final TextView pendingPohCtaText;

  private PendingPohSyncDialogBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton okayButton, @NonNull TextView pendingPohCtaText) {
    this.rootView = rootView;
    this.okayButton = okayButton;
    this.pendingPohCtaText = pendingPohCtaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingPohSyncDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingPohSyncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_pending_poh_sync_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingPohSyncDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnOkay;
      // The lookup result is assigned to PrimaryButton without a check, so a view of another class
      // under btnOkay fails with ClassCastException.
      PrimaryButton okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.tvPendingPOHCta;
      TextView pendingPohCtaText = ViewBindings.findChildViewById(rootView, id);
      if (pendingPohCtaText == null) {
        break missingId;
      }

      // The root cast runs only after both children are found.
      return new PendingPohSyncDialogBinding((LinearLayout) rootView, okayButton,
          pendingPohCtaText);
    }
    // For example, if btnOkay exists but tvPendingPOHCta does not, id was last set to
    // tvPendingPOHCta, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
