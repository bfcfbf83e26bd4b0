/*
 * Wraps the drawer header layout in a holder with typed references to its root and four child
 * views, so callers read fields instead of searching the view tree. inflate builds the layout from
 * resources and hands the new root to bind. bind looks up each required child by id and stops at
 * the first one that is absent; if none is absent, it builds the holder through the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import weldadex.swiftninja.R;

/** ViewBinding for drawer_header. */
public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textPickId;

  @NonNull
  public final TextView textWelcome;

  /**
   * Only bind calls this, and it passes the same view object as both root and rootLayout.
   */
  private DrawerHeaderBinding(@NonNull ConstraintLayout root, @NonNull CircleImageView circleImage,
      @NonNull TextView driverName, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textPickId, @NonNull TextView textWelcome) {
    this.root = root;
    this.circleImage = circleImage;
    this.driverName = driverName;
    this.rootLayout = rootLayout;
    this.textPickId = textPickId;
    this.textWelcome = textWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. Attaching
    // is done by hand below, and bind then works on the inflated root, not on the parent.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break the id still names the first child
    // that was not found.
    int id;
    missingId: {
      id = R.id.circleView;
      CircleImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      // The root itself becomes the rootLayout field. This cast, like the one in the return,
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_pick_id;
      TextView textPickId = ViewBindings.findChildViewById(rootView, id);
      if (textPickId == null) {
        break missingId;
      }

      id = R.id.text_welcome;
      TextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      return new DrawerHeaderBinding((ConstraintLayout) rootView, circleImage, driverName,
          layoutRoot, textPickId, textWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
