/*
 * Binds a view containing a toolbar_title text view, keeping the root as a plain View of any type.
 * With one child to find, bind checks it directly and throws, naming the id, if it is absent.
 */
package app.designsystem;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.weldadex.akira.designsystem.R;

public final class ToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarTitleBinding(@NonNull View rootView, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View rootView) {
    int id;
    TextView toolbarTitle;
    id = R.id.toolbar_title;
    toolbarTitle = ViewBindings.findChildViewById(rootView, id);
    if (toolbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No cast is needed because the root field is a plain View.
    return new ToolbarTitleBinding(rootView, toolbarTitle);
  }
}
