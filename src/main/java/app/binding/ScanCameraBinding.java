/*
 * Binds the camera tab layout, which holds a camera preview and a focus frame view. inflate builds
 * R.layout.tab_layout_scan_camera and passes the root to bind. bind checks that both children
 * exist, casts the root to RelativeLayout and builds the binding. A missing child ends in a
 * NullPointerException that names its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;

public final class ScanCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraFocusFrameView cameraFocusFrameView;

  /**
   * The field name differs from the id it is bound to, view_camera_preview, so search by that id
   * when editing the layout.
   */
  @NonNull
  public final PreviewView cameraPreview;

  private ScanCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraFocusFrameView cameraFocusFrameView, @NonNull PreviewView cameraPreview) {
    this.rootView = rootView;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while attachToRoot false
    // leaves attaching to the next lines.
    View root = inflater.inflate(R.layout.tab_layout_scan_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.camera_focus_frame_view;
      // Found before the preview, so with both missing, the error names camera_focus_frame_view.
      CameraFocusFrameView cameraFocusFrameView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocusFrameView == null) {
        break missingId;
      }

      id = R.id.view_camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // both lookups succeed.
      return new ScanCameraBinding((RelativeLayout) rootView, cameraFocusFrameView, cameraPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
