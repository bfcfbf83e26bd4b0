/*
 * Gives typed access to the inbox screen layout, whose root is a DrawerLayout. inflate creates the
 * layout and passes its root to bind, which resolves the app bar into its own nested binding and
 * then looks up the containers, message list, search view, refresh layout and count texts by ID.
 * The first ID not found ends the lookups and is reported in the thrown exception, so a binding is
 * returned only when every view exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class InboxV2Binding implements ViewBinding {
  private final DrawerLayout rootView;

  /**
   * Nested binding for the included app bar, built from the view found under app_bar.
   */
  public final CameraToolbarBinding appBar;

  /**
   * Same object as the root; it is not a separate child view.
   */
  public final DrawerLayout drawer;

  public final LinearLayout linearLayout;

  public final LinearLayout messagesCountContainer;

  public final LinearLayout unreadCountContainer;

  public final RecyclerView recyclerViewMessages;

  public final SearchView search;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView textViewMessage;

  public final TextView textViewMessageCount;

  public final TextView textViewUnread;

  public final TextView textViewUnreadCount;

  private InboxV2Binding(DrawerLayout rootView, CameraToolbarBinding appBar,
      DrawerLayout drawer, LinearLayout linearLayout,
      LinearLayout messagesCountContainer, LinearLayout unreadCountContainer,
      RecyclerView recyclerViewMessages, SearchView search,
      SwipeRefreshLayout swipeRefreshLayout, TextView textViewMessage,
      TextView textViewMessageCount, TextView textViewUnread,
      TextView textViewUnreadCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawer = drawer;
    this.linearLayout = linearLayout;
    this.messagesCountContainer = messagesCountContainer;
    this.unreadCountContainer = unreadCountContainer;
    this.recyclerViewMessages = recyclerViewMessages;
    this.search = search;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewMessage = textViewMessage;
    this.textViewMessageCount = textViewMessageCount;
    this.textViewUnread = textViewUnread;
    this.textViewUnreadCount = textViewUnreadCount;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static InboxV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InboxV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_inbox_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InboxV2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Only the presence of the app_bar view is checked here; its inner views are resolved by
      // CameraToolbarBinding.bind before any later lookup runs.
      CameraToolbarBinding binding_appBar = CameraToolbarBinding.bind(appBar);

      // findChildViewById searches only the views below rootView, never rootView itself, so the
      // root-level drawer is taken by cast; a root that is not a DrawerLayout throws
      // ClassCastException once the app bar is bound.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_messages_count_container;
      LinearLayout messagesCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesCountContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_unread_count_container;
      LinearLayout unreadCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewMessages;
      RecyclerView recyclerViewMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessages == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_message_count;
      TextView textViewMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageCount == null) {
        break missingId;
      }

      id = R.id.text_view_unread;
      TextView textViewUnread = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnread == null) {
        break missingId;
      }

      id = R.id.text_view_unread_count;
      TextView textViewUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnreadCount == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as drawer, so both fields hold the same view.
      return new InboxV2Binding((DrawerLayout) rootView, binding_appBar, drawer, linearLayout,
          messagesCountContainer, unreadCountContainer, recyclerViewMessages, search,
          swipeRefreshLayout, textViewMessage, textViewMessageCount, textViewUnread,
          textViewUnreadCount);
    }
    // id still holds the last ID tried, so the message names the first missing view, for example
    // app_bar if the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
