/*
 * Wraps a fragment layout whose LinearLayout root holds an included QR scan section. It exposes
 * that root, also as contentLayout, and a nested QrCodeDialogBinding for the section. inflate
 * creates the root and passes it to bind, which checks one id before building the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class FragmentQrScanScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final QrCodeDialogBinding qrScan;

  private FragmentQrScanScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull QrCodeDialogBinding qrScan) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.qrScan = qrScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Callers always state the parent and whether to attach; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentQrScanScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qr_scan_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrScanScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails before qr_scan_layout
      // is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.qr_scan_layout;
      View qrScan = ViewBindings.findChildViewById(rootView, id);
      if (qrScan == null) {
        break missingId;
      }
      // The found view is bound as its own layout, so its children are reached through qrScan
      // rather than through this class.
      QrCodeDialogBinding binding_qrScan = QrCodeDialogBinding.bind(qrScan);

      return new FragmentQrScanScreenBinding((LinearLayout) rootView, contentLayout,
          binding_qrScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
