/*
 * Holds typed references to a toolbar's title, badges, action buttons and the layouts that wrap
 * them. There is no inflate method, so bind must be given a view tree that already exists, with a
 * Toolbar at its root. bind casts that root first, then resolves sixteen children by ID in a fixed
 * order, and returns the holder only when every one is found. The first child that is missing
 * stops binding with a NullPointerException that carries the resource name of that ID.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class CameraToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView cameraPhotoBadge;

  @NonNull
  public final ImageView iconActiveCircle;

  @NonNull
  public final ImageButton toolbarAction;

  @NonNull
  public final ImageButton toolbarBackButton;

  @NonNull
  public final ConstraintLayout toolbarBackButtonLayout;

  @NonNull
  public final ImageButton toolbarCancel;

  @NonNull
  public final FrameLayout toolbarCapturePhotoLayout;

  @NonNull
  public final ImageButton toolbarChatButton;

  @NonNull
  public final TextView toolbarChatButtonBadge;

  @NonNull
  public final FrameLayout toolbarChatButtonLayout;

  @NonNull
  public final ImageButton toolbarDeleteButton;

  @NonNull
  public final ImageButton toolbarInboxButton;

  @NonNull
  public final ImageButton toolbarLocationButton;

  @NonNull
  public final ImageButton toolbarOptionsButton;

  @NonNull
  public final ImageButton toolbarRefreshButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * This is the root view itself, not a child found by ID, so it is always identical to the object
   * getRoot returns.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Every argument is positional, and most share the type ImageButton. Swapping two of them still
   * compiles but wires the wrong button to the field, so the call in bind must keep the same order
   * as these parameters.
   */
  private CameraToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView cameraPhotoBadge,
      @NonNull ImageView iconActiveCircle, @NonNull ImageButton toolbarAction,
      @NonNull ImageButton toolbarBackButton,
      @NonNull ConstraintLayout toolbarBackButtonLayout, @NonNull ImageButton toolbarCancel,
      @NonNull FrameLayout toolbarCapturePhotoLayout, @NonNull ImageButton toolbarChatButton,
      @NonNull TextView toolbarChatButtonBadge, @NonNull FrameLayout toolbarChatButtonLayout,
      @NonNull ImageButton toolbarDeleteButton, @NonNull ImageButton toolbarInboxButton,
      @NonNull ImageButton toolbarLocationButton, @NonNull ImageButton toolbarOptionsButton,
      @NonNull ImageButton toolbarRefreshButton, @NonNull TextView toolbarTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cameraPhotoBadge = cameraPhotoBadge;
    this.iconActiveCircle = iconActiveCircle;
    this.toolbarAction = toolbarAction;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarBackButtonLayout = toolbarBackButtonLayout;
    this.toolbarCancel = toolbarCancel;
    this.toolbarCapturePhotoLayout = toolbarCapturePhotoLayout;
    this.toolbarChatButton = toolbarChatButton;
    this.toolbarChatButtonBadge = toolbarChatButtonBadge;
    this.toolbarChatButtonLayout = toolbarChatButtonLayout;
    this.toolbarDeleteButton = toolbarDeleteButton;
    this.toolbarInboxButton = toolbarInboxButton;
    this.toolbarLocationButton = toolbarLocationButton;
    this.toolbarOptionsButton = toolbarOptionsButton;
    this.toolbarRefreshButton = toolbarRefreshButton;
    this.toolbarTitle = toolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a Toolbar therefore fails with
      // ClassCastException even when children are also missing, and the missing-ID message is
      // never built.
      Toolbar toolbar = (Toolbar) rootView;

      // Every child below is required, and none is optional. A layout that leaves out any one of
      // them, such as the refresh button, cannot be bound at all, and binding fails at the first
      // absent one.
      id = R.id.camera_photo_badge;
      // findChildViewById infers the target type from the variable. A view with this ID that is
      // not a TextView throws ClassCastException rather than taking the missing-ID path.
      TextView cameraPhotoBadge = ViewBindings.findChildViewById(rootView, id);
      if (cameraPhotoBadge == null) {
        break missingId;
      }

      id = R.id.icon_active_circle;
      ImageView iconActiveCircle = ViewBindings.findChildViewById(rootView, id);
      if (iconActiveCircle == null) {
        break missingId;
      }

      id = R.id.toolbar_action;
      ImageButton toolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      ImageButton toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button_layout;
      ConstraintLayout toolbarBackButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButtonLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_cancel;
      ImageButton toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
        break missingId;
      }

      id = R.id.toolbar_capture_photo_layout;
      FrameLayout toolbarCapturePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCapturePhotoLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_button;
      ImageButton toolbarChatButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatButton == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_button_badge;
      TextView toolbarChatButtonBadge = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatButtonBadge == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_button_layout;
      FrameLayout toolbarChatButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatButtonLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_delete_button;
      ImageButton toolbarDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDeleteButton == null) {
        break missingId;
      }

      id = R.id.toolbar_inbox_button;
      ImageButton toolbarInboxButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInboxButton == null) {
        break missingId;
      }

      id = R.id.toolbar_location_button;
      ImageButton toolbarLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLocationButton == null) {
        break missingId;
      }

      id = R.id.toolbar_options_button;
      ImageButton toolbarOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOptionsButton == null) {
        break missingId;
      }

      id = R.id.toolbar_refresh_button;
      ImageButton toolbarRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRefreshButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CameraToolbarBinding((Toolbar) rootView, cameraPhotoBadge, iconActiveCircle,
          toolbarAction, toolbarBackButton, toolbarBackButtonLayout, toolbarCancel, toolbarCapturePhotoLayout,
          toolbarChatButton, toolbarChatButtonBadge, toolbarChatButtonLayout, toolbarDeleteButton,
          toolbarInboxButton, toolbarLocationButton, toolbarOptionsButton, toolbarRefreshButton,
          toolbarTitle, toolbar);
    }
    // Only the first missing ID is reported. For example, if both the chat badge and the title are
    // absent, the badge is checked earlier, so only the badge's resource name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
