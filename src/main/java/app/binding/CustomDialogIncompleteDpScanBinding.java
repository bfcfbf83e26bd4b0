/*
 * Gives typed access to the four text views of the custom_dialog_incomplete_dp_scan layout under a
 * RelativeLayout root: a title, a message, and the continue-scan and end-scan texts. Both inflate
 * overloads end in bind, which checks the four ids in a fixed order and throws a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class CustomDialogIncompleteDpScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView incompleteScanMessage;

  @NonNull
  public final TextView incompleteScanTitle;

  @NonNull
  public final TextView textContinueScan;

  @NonNull
  public final TextView textEndScan;

  private CustomDialogIncompleteDpScanBinding(@NonNull RelativeLayout root,
      @NonNull TextView incompleteScanMessage, @NonNull TextView incompleteScanTitle,
      @NonNull TextView textContinueScan, @NonNull TextView textEndScan) {
    this.root = root;
    this.incompleteScanMessage = incompleteScanMessage;
    this.incompleteScanTitle = incompleteScanTitle;
    this.textContinueScan = textContinueScan;
    this.textEndScan = textEndScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root is returned unattached and gets no
   * layout params from a container.
   */
  @NonNull
  public static CustomDialogIncompleteDpScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogIncompleteDpScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the dialog's own root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.custom_dialog_incomplete_dp_scan, parent, false);
    // A null parent with attachToParent true fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogIncompleteDpScanBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below reports the id that was not found.
    int id;
    missingId: {
      id = R.id.incomplete_scan_message;
      TextView incompleteScanMessage = ViewBindings.findChildViewById(rootView, id);
      if (incompleteScanMessage == null) {
        break missingId;
      }

      id = R.id.incomplete_scan_title;
      TextView incompleteScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (incompleteScanTitle == null) {
        break missingId;
      }

      id = R.id.text_continue_scan;
      TextView textContinueScan = ViewBindings.findChildViewById(rootView, id);
      if (textContinueScan == null) {
        break missingId;
      }

      id = R.id.text_end_scan;
      TextView textEndScan = ViewBindings.findChildViewById(rootView, id);
      if (textEndScan == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found, so a wrong root
      // type shows up as ClassCastException rather than a missing-view error.
      return new CustomDialogIncompleteDpScanBinding((RelativeLayout) rootView,
          incompleteScanMessage, incompleteScanTitle, textContinueScan, textEndScan);
    }
    // Only the first missing id is named, even if several of the four are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
