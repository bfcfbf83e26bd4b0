/*
 * Wraps the activity_chat_messaging layout so callers get typed references to its views instead of
 * looking them up by id. The inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child and wraps the app_bar child in its own AppBarBinding. A missing child
 * aborts with a NullPointerException that names its resource. The root must be a ConstraintLayout,
 * and mainContent holds that same root object rather than a separate child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ActivityChatMessagingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final EditText inputMessage;

  /**
   * Holds the same object as rootView, because bind casts the root here instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ImageButton messageAttachImage;

  @NonNull
  public final SwipeRefreshLayout messageListSwipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerViewMessageList;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView textViewCustomerAddress;

  private ActivityChatMessagingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull EditText inputMessage,
      @NonNull ConstraintLayout mainContent, @NonNull ImageButton messageAttachImage,
      @NonNull SwipeRefreshLayout messageListSwipeRefreshLayout,
      @NonNull RecyclerView recyclerViewMessageList, @NonNull TextView sendButton,
      @NonNull TextView textViewCustomerAddress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.inputMessage = inputMessage;
    this.mainContent = mainContent;
    this.messageAttachImage = messageAttachImage;
    this.messageListSwipeRefreshLayout = messageListSwipeRefreshLayout;
    this.recyclerViewMessageList = recyclerViewMessageList;
    this.sendButton = sendButton;
    this.textViewCustomerAddress = textViewCustomerAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent to build layout
    // params from and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterward; with the inflater's own flag
    // true it would return the parent instead of the layout root, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.activity_chat_messaging, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so a parent is
    // required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMessagingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Hands the found app_bar view to AppBarBinding.bind, so that nested binding runs before the
      // lookups below.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.input_message;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException here
      // rather than the missing-view error, and only after app_bar and input_message were found.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.message_attach_image;
      ImageButton messageAttachImage = ViewBindings.findChildViewById(rootView, id);
      if (messageAttachImage == null) {
        break missingId;
      }

      id = R.id.message_list_swipe_refresh_layout;
      SwipeRefreshLayout messageListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_message_list;
      RecyclerView recyclerViewMessageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessageList == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.text_view_customer_address;
      TextView textViewCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerAddress == null) {
        break missingId;
      }

      return new ActivityChatMessagingBinding((ConstraintLayout) rootView, binding_appBar,
          inputMessage, mainContent, messageAttachImage, messageListSwipeRefreshLayout,
          recyclerViewMessageList, sendButton, textViewCustomerAddress);
    }
    // Turns the id saved before the break into its resource name; for example, if input_message
    // and send_button are both absent, the check order reports input_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
