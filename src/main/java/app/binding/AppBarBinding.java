/*
 * Gives typed access to the children of an already inflated app bar whose root is an androidx
 * Toolbar. Unlike the other bindings here it has no inflate method, so callers pass an existing
 * root to bind, as GalleryStylePhotoAttachmentBinding.bind does with the view it finds under
 * app_bar. bind looks up nine descendants by id in a fixed order. At the first one absent it
 * throws a NullPointerException naming that id; otherwise the constructor sets every final field
 * once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class AppBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same Toolbar object both here and as the public toolbar
   * field.
   */
  @NonNull
  private final androidx.appcompat.widget.Toolbar rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBackButton;

  @NonNull
  public final ImageButton toolbarChatButton;

  @NonNull
  public final FrameLayout toolbarChatButtonLayout;

  @NonNull
  public final TextView toolbarChatCount;

  @NonNull
  public final ImageButton toolbarOptionsButton;

  @NonNull
  public final ImageButton toolbarRefreshButton;

  @NonNull
  public final TextView toolbarTitle;

  private AppBarBinding(@NonNull androidx.appcompat.widget.Toolbar rootView,
      @NonNull View divider, @NonNull ProgressBar progress,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull ImageButton toolbarBackButton,
      @NonNull ImageButton toolbarChatButton, @NonNull FrameLayout toolbarChatButtonLayout,
      @NonNull TextView toolbarChatCount, @NonNull ImageButton toolbarOptionsButton,
      @NonNull ImageButton toolbarRefreshButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarChatButton = toolbarChatButton;
    this.toolbarChatButtonLayout = toolbarChatButtonLayout;
    this.toolbarChatCount = toolbarChatCount;
    this.toolbarOptionsButton = toolbarOptionsButton;
    this.toolbarRefreshButton = toolbarRefreshButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below, with
    // id still holding the lookup that failed. Labels and variables live in separate namespaces,
    // so the String named missingId below does not clash with this label.
    missingId: {
      // This cast runs before any lookup, so a root that is not an androidx Toolbar fails with
      // ClassCastException instead of the missing-view error.
      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) rootView;

      // The order of lookups decides which id is reported: if divider and progress are both
      // absent, only divider is named.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      ImageButton toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_button;
      ImageButton toolbarChatButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatButton == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_button_layout;
      FrameLayout toolbarChatButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatButtonLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_count;
      TextView toolbarChatCount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatCount == null) {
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

      // Reached only when all nine lookups found a view.
      return new AppBarBinding((androidx.appcompat.widget.Toolbar) rootView, divider, progress, toolbar, toolbarBackButton,
          toolbarChatButton, toolbarChatButtonLayout, toolbarChatCount, toolbarOptionsButton,
          toolbarRefreshButton, toolbarTitle);
    }
    // getResourceName returns the full package:type/entry name, so a missing divider is reported
    // with a name ending in :id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
