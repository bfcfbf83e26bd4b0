/*
 * Wraps the view tree of the activity_camera layout in one object, with one final field per
 * required view: the camera PreviewView, the capture, exit, flash and album ImageViews, the mode
 * TextViews, a progress bar, several ConstraintLayouts and the included overlay. inflate builds
 * the tree and hands its root to bind. bind looks up each view by ID in a fixed order and builds
 * the object in one constructor call. If a lookup finds nothing, bind throws a
 * NullPointerException naming that ID, so an instance never holds a null field. The instance keeps
 * only these references, and none of them can change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * The root of the tree, which getRoot returns. It is the same object as rootContainer, because
   * bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutChild;

  @NonNull
  public final FrameLayout frameLayoutParent;

  @NonNull
  public final ImageView ivCapturePhoto;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivFlashAuto;

  @NonNull
  public final ImageView ivPhotoAlbum;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCaptureModeLeftInactive;

  @NonNull
  public final TextView tvCaptureModeRightInactive;

  @NonNull
  public final TextView tvCurrentCaptureMode;

  @NonNull
  public final TextView tvPhotoMode;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout layoutView2;

  @NonNull
  public final ConstraintLayout layoutView3;

  /**
   * Holds the MessageBinding that bind builds from the overlay view, not the overlay view itself.
   */
  @NonNull
  public final MessageBinding layoutOverlay;

  /**
   * The parameter order differs from the field order: layoutOverlay comes right after
   * rootContainer. Several parameters share the type ConstraintLayout or ImageView, so two swapped
   * arguments in bind would still compile and quietly bind the wrong view.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutChild, @NonNull FrameLayout frameLayoutParent,
      @NonNull ImageView ivCapturePhoto, @NonNull ImageView ivExit, @NonNull ImageView ivFlashAuto,
      @NonNull ImageView ivPhotoAlbum, @NonNull ConstraintLayout rootContainer,
      @NonNull MessageBinding layoutOverlay, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCaptureModeLeftInactive, @NonNull TextView tvCaptureModeRightInactive,
      @NonNull TextView tvCurrentCaptureMode, @NonNull TextView tvPhotoMode,
      @NonNull ConstraintLayout layoutView2, @NonNull ConstraintLayout layoutView3,
      @NonNull PreviewView cameraPreview) {
    this.rootView = rootView;
    this.constraintLayoutChild = constraintLayoutChild;
    this.frameLayoutParent = frameLayoutParent;
    this.ivCapturePhoto = ivCapturePhoto;
    this.ivExit = ivExit;
    this.ivFlashAuto = ivFlashAuto;
    this.ivPhotoAlbum = ivPhotoAlbum;
    this.rootContainer = rootContainer;
    this.progressBar = progressBar;
    this.tvCaptureModeLeftInactive = tvCaptureModeLeftInactive;
    this.tvCaptureModeRightInactive = tvCaptureModeRightInactive;
    this.tvCurrentCaptureMode = tvCurrentCaptureMode;
    this.tvPhotoMode = tvPhotoMode;
    this.cameraPreview = cameraPreview;
    this.layoutView2 = layoutView2;
    this.layoutView3 = layoutView3;
    this.layoutOverlay = layoutOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must place getRoot() itself. Without a
    // parent, the root's own layout_ attributes get no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent. A
    // parent passed here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // id is set before every lookup. After a break it therefore still names the view that was not
    // found, and the throw below reads it.
    int id;
    // Each failed lookup breaks out of this labeled block to the single throw. Success returns
    // from inside the block, so the code after it runs only after a break.
    missingId: {
      id = R.id.constraint_layout_child;
      // findChildViewById searches beneath the root's children at every depth, but not the root
      // itself. It returns null when no view has the ID.
      ConstraintLayout constraintLayoutChild = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutChild == null) {
        break missingId;
      }

      id = R.id.frame_layout_parent;
      FrameLayout frameLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutParent == null) {
        break missingId;
      }

      id = R.id.iv_capture_photo;
      ImageView ivCapturePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCapturePhoto == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_flash_auto;
      ImageView ivFlashAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashAuto == null) {
        break missingId;
      }

      id = R.id.iv_photo_album;
      ImageView ivPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoAlbum == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because the child search never matches
      // the root. A root of any other type throws ClassCastException here. id stays unchanged
      // because this step cannot fail a lookup.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.layout_overlay;
      View layoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlay == null) {
        break missingId;
      }
      // This runs only after the null check, so MessageBinding.bind always receives a real view.
      MessageBinding binding__layoutOverlay = MessageBinding.bind(layoutOverlay);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_capture_mode_left_inactive;
      TextView tvCaptureModeLeftInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureModeLeftInactive == null) {
        break missingId;
      }

      id = R.id.tv_capture_mode_right_inactive;
      TextView tvCaptureModeRightInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureModeRightInactive == null) {
        break missingId;
      }

      id = R.id.tv_current_capture_mode;
      TextView tvCurrentCaptureMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCaptureMode == null) {
        break missingId;
      }

      id = R.id.tv_photo_mode;
      TextView tvPhotoMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoMode == null) {
        break missingId;
      }

      id = R.id.view2;
      ConstraintLayout layoutView2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutView2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ConstraintLayout layoutView3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutView3 == null) {
        break missingId;
      }

      id = R.id.view_camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the field order. The root is
      // cast again here, and this is the same object as rootContainer.
      return new ActivityCameraBinding((ConstraintLayout) rootView, constraintLayoutChild,
          frameLayoutParent, ivCapturePhoto, ivExit, ivFlashAuto, ivPhotoAlbum, rootContainer,
          binding__layoutOverlay, progressBar, tvCaptureModeLeftInactive, tvCaptureModeRightInactive,
          tvCurrentCaptureMode, tvPhotoMode, layoutView2, layoutView3, cameraPreview);
    }
    // getResourceName yields the package:type/entry form, for example
    // "weldadex.swiftninja:id/view2".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported. For example, if iv_exit and view3 are
    // both absent, the message names iv_exit and view3 goes unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
