/*
 * Wraps the screen layout `activity_failure_reason`, whose root is a `DrawerLayout`, and holds
 * direct references to its required child views. Both `inflate` overloads lead to `bind`, which
 * finds each child by ID and passes them to the private constructor. If any child is absent,
 * `bind` throws instead of returning a partly filled object, so every public field is non-null
 * once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class FailureReasonBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ListView listViewFailureReasons;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView textViewFailureReasonHeader;

  @NonNull
  public final TextView textViewTrackingId;

  @NonNull
  public final TextView textViewUnscanned;

  /**
   * Private, so the only way to get an instance is through `bind`, and only after every lookup has
   * succeeded.
   */
  private FailureReasonBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutContent,
      @NonNull ListView listViewFailureReasons, @NonNull ScrollView mainScrollView,
      @NonNull TextView textViewFailureReasonHeader, @NonNull TextView textViewTrackingId,
      @NonNull TextView textViewUnscanned) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.listViewFailureReasons = listViewFailureReasons;
    this.mainScrollView = mainScrollView;
    this.textViewFailureReasonHeader = textViewFailureReasonHeader;
    this.textViewTrackingId = textViewTrackingId;
    this.textViewUnscanned = textViewUnscanned;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailureReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached to anything nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailureReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // which is what `bind` expects. Attaching is then done by hand. If `attachToParent` is true,
    // `parent` must be non-null or `addView` fails.
    View root = inflater.inflate(R.layout.activity_failure_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailureReasonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Any `break` skips the `return` and falls through to the error path, with `id` still holding
    // the ID whose lookup failed.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // `AppBarBinding.bind` checks the app bar's own children and may throw by itself.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // The root is cast, not looked up, so a root that is not a `DrawerLayout` raises
      // `ClassCastException`.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.list_view_failure_reasons;
      ListView listViewFailureReasons = ViewBindings.findChildViewById(rootView, id);
      if (listViewFailureReasons == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason_header;
      TextView textViewFailureReasonHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewFailureReasonHeader == null) {
        break missingId;
      }

      id = R.id.text_view_tracking_id;
      TextView textViewTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrackingId == null) {
        break missingId;
      }

      id = R.id.text_view_unscanned;
      TextView textViewUnscanned = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnscanned == null) {
        break missingId;
      }

      return new FailureReasonBinding((DrawerLayout) rootView, binding_appBar, drawerLayout,
          layoutContent, listViewFailureReasons, mainScrollView, textViewFailureReasonHeader,
          textViewTrackingId, textViewUnscanned);
    }
    // For example, if `layout_content` was absent, `id` is `R.id.layout_content` and the message
    // ends with its full name in the form `package:id/layout_content`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
