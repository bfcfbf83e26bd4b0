/*
 * Wraps the inflated failure-reason pickup screen in typed references to its toolbar, reasons
 * list, header text, order text views and toolbar title, so callers reach them without repeated
 * lookups. Both inflate overloads create the root view and hand it to bind. bind resolves each
 * child by id in a fixed order and builds one holder whose fields are all final. getRoot returns
 * the same root view that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ActivityFailureReasonPickupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the child with id app_bar, not from an id named toolbar; if that child is not a
   * Toolbar, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the root view itself, cast in bind, not a separate child, so it and getRoot refer to
   * the same object.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ListView listViewFailureReasons;

  @NonNull
  public final TextView textHeaderSelectReason;

  @NonNull
  public final TextView textOrderName;

  @NonNull
  public final TextView textOrderTrackingId;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityFailureReasonPickupBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout contentLayout,
      @NonNull ListView listViewFailureReasons, @NonNull TextView textHeaderSelectReason,
      @NonNull TextView textOrderName, @NonNull TextView textOrderTrackingId,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.listViewFailureReasons = listViewFailureReasons;
    this.textHeaderSelectReason = textHeaderSelectReason;
    this.textOrderName = textOrderName;
    this.textOrderTrackingId = textOrderTrackingId;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailureReasonPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailureReasonPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent for layout params; attaching happens by
    // hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_failure_reason_pickup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailureReasonPickupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's resource id,
    // so the exception below names the first absent view; for example, with the app bar present
    // but list_view_failure_reasons absent, id stops at that list id and no later lookups run.
    missingId: {
      id = R.id.app_bar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view exception, after the app_bar lookup has passed.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.list_view_failure_reasons;
      ListView listViewFailureReasons = ViewBindings.findChildViewById(rootView, id);
      if (listViewFailureReasons == null) {
        break missingId;
      }

      id = R.id.text_header_select_reason;
      TextView textHeaderSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSelectReason == null) {
        break missingId;
      }

      id = R.id.text_order_name;
      TextView textOrderName = ViewBindings.findChildViewById(rootView, id);
      if (textOrderName == null) {
        break missingId;
      }

      id = R.id.text_order_tracking_id;
      TextView textOrderTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderTrackingId == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityFailureReasonPickupBinding((RelativeLayout) rootView, toolbar, contentLayout,
          listViewFailureReasons, textHeaderSelectReason, textOrderName, textOrderTrackingId,
          toolbarTitle);
    }
    // getResourceName gives the id's name in package:type/entry form, so the message ends with
    // something like id/text_order_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
