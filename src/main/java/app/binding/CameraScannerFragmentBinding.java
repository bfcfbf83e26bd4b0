/*
 * Binds the camera scanner layout to typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds the focus-frame view and the camera
 * PreviewView under that root and stores them with the RelativeLayout root. Only the
 * three-argument inflate exists here, so every caller supplies a parent and an attach flag.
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

public final class CameraScannerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraFocusFrameView cameraFocusFrameView;

  @NonNull
  public final PreviewView cameraPreviewView;

  private CameraScannerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraFocusFrameView cameraFocusFrameView, @NonNull PreviewView cameraPreviewView) {
    this.rootView = rootView;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.cameraPreviewView = cameraPreviewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params from it. Passing
    // false means the inflater returns the layout root, not the parent, which keeps bind's
    // argument correct. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.fragment_camera_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraScannerFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      // The root is cast rather than looked up. If the root is not a RelativeLayout, this throws
      // ClassCastException even after both children were found.
      return new CameraScannerFragmentBinding((RelativeLayout) rootView, cameraFocusFrameView,
          cameraPreviewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
