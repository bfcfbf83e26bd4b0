/*
 * Holds typed references to a toolbar layout whose root is itself an appcompat Toolbar, containing
 * a back image button, a proceed button and a title text. Callers pass an already inflated root to
 * bind. bind looks up the three children in turn and either returns a binding holding all of them
 * or throws naming the first one absent. No inflate method is offered, so the view tree must be
 * built elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ExtendingToolbarBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.Toolbar rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarButtonBack;

  @NonNull
  public final Button toolbarButtonProceed;

  @NonNull
  public final TextView toolbarTitle;

  private ExtendingToolbarBinding(@NonNull androidx.appcompat.widget.Toolbar rootView,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull ImageButton toolbarButtonBack,
      @NonNull Button toolbarButtonProceed, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarButtonBack = toolbarButtonBack;
    this.toolbarButtonProceed = toolbarButtonProceed;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendingToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an appcompat Toolbar fails with
      // ClassCastException rather than with the missing-view error.
      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) rootView;

      id = R.id.toolbar_button_back_extending_activity;
      ImageButton toolbarButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonBack == null) {
        break missingId;
      }

      id = R.id.toolbar_button_proceed_extending_activity;
      Button toolbarButtonProceed = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonProceed == null) {
        break missingId;
      }

      id = R.id.toolbar_title_extending_activity;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ExtendingToolbarBinding((androidx.appcompat.widget.Toolbar) rootView, toolbar,
          toolbarButtonBack, toolbarButtonProceed, toolbarTitle);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // if the title is absent, the message ends with a resource name such as
    // <package>:id/toolbar_title_extending_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
