/*
 * Binds the failed parcel transfer dialog layout to typed view references. Both inflate overloads
 * inflate the layout resource and pass the root to bind, which finds the title, description, icon,
 * share button and cancel button under that root and stores them in final fields. bind can also be
 * called directly on a view that was inflated elsewhere. A missing child stops binding with a
 * NullPointerException that names its resource, so a constructed binding always holds every view.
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
import weldadex.swiftninja.design.view.PrimaryButton;
import weldadex.swiftninja.design.view.SecondaryButton;

public final class FailedParcelTransferDialogBinding implements ViewBinding {
  /**
   * Root of the dialog; bind casts the passed view to ConstraintLayout, so if the layout's top
   * element is another type the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryButton cancelButton;

  @NonNull
  public final PrimaryButton shareButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private FailedParcelTransferDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryButton cancelButton, @NonNull PrimaryButton shareButton,
      @NonNull ImageView icon, @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.shareButton = shareButton;
    this.icon = icon;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedParcelTransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedParcelTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params; the root is then added by hand below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_failed_parcel_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedParcelTransferDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its resource name.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so after a break id names exactly the view that was
      // not found. For example, if btnCancel exists but btnShare does not, the exception message
      // ends in id/btnShare.
      id = R.id.btnCancel;
      SecondaryButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnShare;
      PrimaryButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FailedParcelTransferDialogBinding((ConstraintLayout) rootView, cancelButton,
          shareButton, icon, descriptionText, titleText);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
