/*
 * Binds the activity_scan_qr_code layout, a ConstraintLayout root holding layout_top and
 * layout_bottom LinearLayouts, a camera-scanning FrameLayout, a manual-input button, two texts and
 * an app_bar child that gets its own nested binding. inflate builds the tree and hands it to bind.
 * bind resolves the children in order, builds the nested AppBarBinding as soon as app_bar is
 * found, and throws at the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, built by AppBarBinding.bind from the app_bar child.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonManualInput;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutCameraScanning;

  /**
   * The same object getRoot returns; bind assigns it from the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView textCountParcelsHandover;

  @NonNull
  public final TextView textDescription;

  private ScanQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull Button buttonManualInput, @NonNull LinearLayout layoutBottom,
      @NonNull FrameLayout layoutCameraScanning, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutTop, @NonNull TextView textCountParcelsHandover,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonManualInput = buttonManualInput;
    this.layoutBottom = layoutBottom;
    this.layoutCameraScanning = layoutCameraScanning;
    this.layoutContent = layoutContent;
    this.layoutTop = layoutTop;
    this.textCountParcelsHandover = textCountParcelsHandover;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind. When attachToParent is true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Looked up as a plain View because only the nested bind needs its concrete type. That bind
      // runs before the remaining lookups, so an exception from it leaves them unchecked and
      // propagates unchanged.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_manual_input;
      Button buttonManualInput = ViewBindings.findChildViewById(rootView, id);
      if (buttonManualInput == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_camera_scanning;
      FrameLayout layoutCameraScanning = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraScanning == null) {
        break missingId;
      }

      // No id is assigned for this cast, so a non-ConstraintLayout root fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.text_count_parcels_handover;
      TextView textCountParcelsHandover = ViewBindings.findChildViewById(rootView, id);
      if (textCountParcelsHandover == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      return new ScanQrCodeBinding((ConstraintLayout) rootView, binding_appBar, buttonManualInput,
          layoutBottom, layoutCameraScanning, layoutContent, layoutTop, textCountParcelsHandover,
          textDescription);
    }
    // id still names the last lookup tried; for example, if text_count_parcels_handover is absent,
    // text_description is never checked and that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
