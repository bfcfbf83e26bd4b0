/*
 * Binds the phone verified dialog layout, which exposes no child views: the binding holds only its
 * LinearLayout root. inflate creates the tree and passes the root to bind, which does no lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class PhoneVerifiedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PhoneVerifiedDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneVerifiedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneVerifiedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_phone_verified_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneVerifiedDialogBinding bind(@NonNull View rootView) {
    // This check is explicit because there are no lookups to fail first. A null root throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new PhoneVerifiedDialogBinding((LinearLayout) rootView);
  }
}
