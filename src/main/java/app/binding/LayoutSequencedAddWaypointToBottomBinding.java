/*
 * Binds a row whose LinearLayout root holds one SecondaryButtonWithLeftIconV2. bind needs only
 * R.id.ivPlus, and the root doubles as content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.akira.SecondaryButtonWithLeftIconV2;

public final class LayoutSequencedAddWaypointToBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Typed as the custom button class although its ID is R.id.ivPlus; a view of another type under
   * that ID throws ClassCastException at the lookup.
   */
  @NonNull
  public final SecondaryButtonWithLeftIconV2 plusIcon;

  private LayoutSequencedAddWaypointToBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull SecondaryButtonWithLeftIconV2 plusIcon) {
    this.rootView = rootView;
    this.content = content;
    this.plusIcon = plusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists. It inflates detached and attaches afterwards, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutSequencedAddWaypointToBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sequenced_add_waypoint_to_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSequencedAddWaypointToBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPlus;
      SecondaryButtonWithLeftIconV2 plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      // Not a lookup: the root is reused as content, so getRoot and content return the same
      // object.
      LinearLayout content = (LinearLayout) rootView;

      return new LayoutSequencedAddWaypointToBottomBinding((LinearLayout) rootView, content,
          plusIcon);
    }
    // Reached only when R.id.ivPlus is absent; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
