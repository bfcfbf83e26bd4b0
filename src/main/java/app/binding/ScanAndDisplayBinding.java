/*
 * Gives typed access to the scan-and-display screen, whose RelativeLayout root holds an app bar, a
 * custom focus frame view, a camera PreviewView and a camera layout. inflate creates the layout
 * and passes its root to bind, which nests a ToolbarBackBinding for the app bar and looks up the
 * other three views by ID, throwing for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;

public final class ScanAndDisplayBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the app_bar view by ToolbarBackBinding.bind.
   */
  public final ToolbarBackBinding appBar;

  public final CameraFocusFrameView cameraFocusFrameView;

  public final PreviewView cameraPreviewView;

  public final LinearLayout layoutCamera;

  private ScanAndDisplayBinding(RelativeLayout rootView,
      ToolbarBackBinding appBar, CameraFocusFrameView cameraFocusFrameView,
      PreviewView cameraPreviewView, LinearLayout layoutCamera) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.cameraPreviewView = cameraPreviewView;
    this.layoutCamera = layoutCamera;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ScanAndDisplayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScanAndDisplayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_and_display_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScanAndDisplayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Only the presence of app_bar is checked here; its inner views are resolved by
      // ToolbarBackBinding.bind before the camera views are looked up.
      ToolbarBackBinding binding_appBar = ToolbarBackBinding.bind(appBar);

      id = R.id.camera_focus_frame_view;
      CameraFocusFrameView cameraFocusFrameView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocusFrameView == null) {
        break missingId;
      }

      id = R.id.camera_preview_view;
      PreviewView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout passes every lookup and then throws
      // ClassCastException.
      return new ScanAndDisplayBinding((RelativeLayout) rootView, binding_appBar,
          cameraFocusFrameView, cameraPreviewView, layoutCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
