/*
 * Binds a ChatMessageListAdapter.ChatMessagePaginationItemViewHolder to one chat message row by
 * filling its five view fields. These are the container whose gravity sets alignment, the name,
 * the message text, the date and the read marker. Each lookup throws if the id is missing or of
 * another type, naming the field in the error.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ChatMessageListAdapter$ChatMessagePaginationItemViewHolder_ViewBinding implements Unbinder {
    private ChatMessageListAdapter.ChatMessagePaginationItemViewHolder target;

    @UiThread
    public ChatMessageListAdapter$ChatMessagePaginationItemViewHolder_ViewBinding(ChatMessageListAdapter.ChatMessagePaginationItemViewHolder target, View source) {
        this.target = target;

        target.mLinearLayoutChatMessageContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_chat_message_container, "field 'mLinearLayoutChatMessageContainer'", LinearLayout.class);
        target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mTextViewName'", TextView.class);
        target.mTextViewMessage = Utils.findRequiredViewAsType(source, R.id.text_view_message, "field 'mTextViewMessage'", TextView.class);
        target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'mTextViewDate'", TextView.class);
        target.mTextViewRead = Utils.findRequiredViewAsType(source, R.id.chat_message_read, "field 'mTextViewRead'", TextView.class);
    }

    @Override
    public void unbind() {
        // Drops only the reference to the holder; the holder's view fields stay set, and a
        // repeated call has no further effect.
        target = null;
    }
}
