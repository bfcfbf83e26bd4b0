/*
 * Binds a drawer row layout: a FrameLayout root with a row icon, row text and an active-state
 * icon. The root is exposed both through getRoot and as container. bind checks three child IDs in
 * a fixed order and throws for the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class DrawerRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root, assigned from it in bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView drawerRowIcon;

  @NonNull
  public final TextView drawerRowText;

  /**
   * Found under R.id.ivActiveIcon; the other two icons and text use snake_case IDs.
   */
  @NonNull
  public final ImageView ivActiveIcon;

  private DrawerRowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView drawerRowIcon, @NonNull TextView drawerRowText,
      @NonNull ImageView ivActiveIcon) {
    this.rootView = rootView;
    this.container = container;
    this.drawerRowIcon = drawerRowIcon;
    this.drawerRowText = drawerRowText;
    this.ivActiveIcon = ivActiveIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument inflate exists, so callers pass a parent argument, possibly null. It
   * must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static DrawerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawer_row_icon;
      ImageView drawerRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerRowIcon == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a non-FrameLayout root fails here only after the
      // icon lookup has passed.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.drawer_row_text;
      TextView drawerRowText = ViewBindings.findChildViewById(rootView, id);
      if (drawerRowText == null) {
        break missingId;
      }

      id = R.id.ivActiveIcon;
      ImageView ivActiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveIcon == null) {
        break missingId;
      }

      // Order must match the constructor; the first two arguments are the same root object.
      return new DrawerRowBinding((FrameLayout) rootView, container, drawerRowIcon, drawerRowText,
          ivActiveIcon);
    }
    // Names the ID whose lookup returned null in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
