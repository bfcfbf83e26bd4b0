/*
 * Holds typed references to the two views of a dialog that lists invalid scans: a proceed control
 * and a RecyclerView. inflate creates the layout and calls bind, which finds both views by id,
 * throws an exception naming the first one absent, and pairs them with the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class CustomDialogInvalidScansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, not a Button, so the view under button_proceed must be a
   * LinearLayout or a subclass of it for the typed assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout proceedButton;

  @NonNull
  public final RecyclerView recyclerViewInvalidScans;

  private CustomDialogInvalidScansBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout proceedButton, @NonNull RecyclerView recyclerViewInvalidScans) {
    this.rootView = rootView;
    this.proceedButton = proceedButton;
    this.recyclerViewInvalidScans = recyclerViewInvalidScans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogInvalidScansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogInvalidScansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_invalid_scans, parent, false);
    // parent must be non-null whenever attachToParent is true, and the root is added to it before
    // bind checks any of its views.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogInvalidScansBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.button_proceed;
      LinearLayout proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.recycler_view_invalid_scans;
      RecyclerView recyclerViewInvalidScans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInvalidScans == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type fails only after both
      // lookups have passed.
      return new CustomDialogInvalidScansBinding((LinearLayout) rootView, proceedButton,
          recyclerViewInvalidScans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
