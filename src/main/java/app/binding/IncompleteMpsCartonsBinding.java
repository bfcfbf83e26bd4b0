/*
 * Binds the bottom_dialog_incomplete_mps_cartons layout: a LinearLayout root holding a
 * back-to-scan PrimaryButton and body, dismiss, tids and title texts. The only inflate overload
 * takes a parent and attach flag and hands the inflated root to bind. bind checks the five views
 * in order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing resource.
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

import weldadex.swiftninja.design.view.PrimaryButton;

public final class IncompleteMpsCartonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton backToScanButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final TextView tidsText;

  @NonNull
  public final TextView titleText;

  private IncompleteMpsCartonsBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton backToScanButton, @NonNull TextView bodyText,
      @NonNull TextView dismissText, @NonNull TextView tidsText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backToScanButton = backToScanButton;
    this.bodyText = bodyText;
    this.dismissText = dismissText;
    this.tidsText = tidsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncompleteMpsCartonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and attaching happens separately below, so
    // the returned root is always the dialog's own LinearLayout.
    View root = inflater.inflate(weldadex.swiftninja.R.layout.bottom_dialog_incomplete_mps_cartons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncompleteMpsCartonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under btnBackToScan throws ClassCastException rather than taking the missing-id path.
      id = weldadex.swiftninja.R.id.btnBackToScan;
      PrimaryButton backToScanButton = ViewBindings.findChildViewById(rootView, id);
      if (backToScanButton == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.tv_body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.tv_dismiss;
      TextView dismissText = ViewBindings.findChildViewById(rootView, id);
      if (dismissText == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.tv_tids;
      TextView tidsText = ViewBindings.findChildViewById(rootView, id);
      if (tidsText == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw, so callers of bind with their own
      // view must pass this layout's root.
      return new IncompleteMpsCartonsBinding((LinearLayout) rootView, backToScanButton, bodyText,
          dismissText, tidsText, titleText);
    }
    // id is still set to the lookup that broke out. For example, a missing tv_tids yields a
    // message naming tv_tids even though the button, body and dismiss views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
