/*
 * Holds typed references to the views of one chat message row; there is no inflate method, so
 * callers inflate the row themselves and pass its root to bind. bind looks up the read marker and
 * the date, message and name texts by id, stops with an exception naming the first one absent, and
 * reuses the root itself as contentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ChatMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatMessageRead;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  private ChatMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatMessageRead, @NonNull LinearLayout contentLayout,
      @NonNull TextView dateText, @NonNull TextView messageText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.chatMessageRead = chatMessageRead;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.messageText = messageText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.chat_message_read;
      TextView chatMessageRead = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageRead == null) {
        break missingId;
      }

      // Taken from the root by cast, so a root that is not a LinearLayout throws
      // ClassCastException here, between the first and second lookups.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Field names differ from the ids: dateText is bound from text_view_date, and messageText
      // and nameText from text_view_message and text_view_name.
      id = R.id.text_view_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ChatMessageItemBinding((LinearLayout) rootView, chatMessageRead, contentLayout,
          dateText, messageText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
