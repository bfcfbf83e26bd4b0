/*
 * Wraps a layout whose root view is itself a Button, so that one button is both the binding root
 * and the startRouteButton field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActionStartRouteButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button startRouteButton;

  private ActionStartRouteButtonBinding(@NonNull Button rootView,
      @NonNull Button startRouteButton) {
    this.rootView = rootView;
    this.startRouteButton = startRouteButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionStartRouteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the inflated Button rather than parent,
    // so bind receives the layout root; parent is still used to build its layout parameters.
    View root = inflater.inflate(R.layout.fragment_action_start_route_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionStartRouteButtonBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null view is rejected here with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made because the root is the button, so a root of another class fails
    // with ClassCastException.
    Button startRouteButton = (Button) rootView;

    return new ActionStartRouteButtonBinding((Button) rootView, startRouteButton);
  }
}
