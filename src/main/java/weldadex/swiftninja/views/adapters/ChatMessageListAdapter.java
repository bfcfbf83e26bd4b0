/*
 * Renders chat messages in a paginated list, labelling each with the participant who sent it. The
 * constructor joins the two input lists into a map from message id to participant, keyed through
 * each message's participant chat id. putParticipantChat adds entries for messages that arrive
 * later. onBindViewHolder reads the message from the base class's modelList and the participant
 * from that map, then sets name, alignment and read marker.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.AppLogger;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage;
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat;

import app.config.DriverRole;

public class ChatMessageListAdapter extends PaginationListAdapter<ChatMessage> {

    /**
     * Lookup used at bind time; a message with no entry here is shown without a name.
     */
    private Map<Long, ParticipantChat> participantChatsByMessageId = new HashMap<>();

    public ChatMessageListAdapter(Context context, List<ChatMessage> modelList, List<ParticipantChat> participantChats) {
        super(context, modelList, R.layout.recycler_view_chat_message);
        // Temporary index of participants by participant chat id; if two share an id, the later
        // one in the list wins.
        Map<Long, ParticipantChat> participantChatMap = new HashMap<>();
        for (ParticipantChat participantChat : participantChats) {
            participantChatMap.put(participantChat.getParticipantChatId(), participantChat);
        }

        // Only messages present at construction are linked; messages added to modelList later need
        // putParticipantChat.
        for (ChatMessage chatMessage : modelList) {
            if (participantChatMap.containsKey(chatMessage.getParticipantChatId())) {
                ParticipantChat participantChat = participantChatMap.get(chatMessage.getParticipantChatId());
                this.participantChatsByMessageId.put(chatMessage.getMessageId(), participantChat);
            }
        }
    }

    @Override
    public PaginationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutResId, parent, false);

        return new ChatMessagePaginationItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaginationViewHolder holder, int position) {

        // A holder of another type is left unchanged apart from the log line.
        if (!(holder instanceof ChatMessagePaginationItemViewHolder)) {
            AppLogger.d("not instance of ChatPaginationItemViewHolder");
            return;
        }

        ChatMessagePaginationItemViewHolder viewHolder = (ChatMessagePaginationItemViewHolder) holder;
        final ChatMessage chatMessage = this.modelList.get(position);
        ParticipantChat participantChat = this.participantChatsByMessageId.get(chatMessage.getMessageId());

        viewHolder.mTextViewDate.setText(formatTimestamp(chatMessage.getUpdatedAt()));
        viewHolder.mTextViewMessage.setText(chatMessage.getMessage());

        // Without a participant, the date and message text are set and the name, alignment and
        // read marker are reset.
        if (participantChat == null) {
            viewHolder.mTextViewName.setText("");
            viewHolder.mLinearLayoutChatMessageContainer.setGravity(Gravity.START);
            viewHolder.mTextViewRead.setVisibility(View.GONE);
            return;
        }

        viewHolder.mTextViewName.setText(participantChat.getFromName());

        // Messages from the driver role align to the end and may show the read marker; all others
        // align to the start and never show it. Each branch sets both gravity and visibility
        // because the row may be reused from a message of the other kind.
        if (participantChat.getFromIdType().equals(DriverRole.DRIVER.toString())) {
            viewHolder.mLinearLayoutChatMessageContainer.setGravity(Gravity.END);

            // The marker is shown only for a positive read time; a null or zero read time hides
            // it.
            if (chatMessage.getReadTime() != null && chatMessage.getReadTime() > 0) {
                viewHolder.mTextViewRead.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTextViewRead.setVisibility(View.GONE);
            }
        } else {
            viewHolder.mLinearLayoutChatMessageContainer.setGravity(Gravity.START);
            viewHolder.mTextViewRead.setVisibility(View.GONE);
        }
    }

    @Override
    void onItemClick(View view, int position) {
    }

    /**
     * A later call for the same message id replaces the earlier participant; the row changes only
     * when it is next bound.
     */
    public void putParticipantChat(ChatMessage chatMessage, ParticipantChat participantChat) {
        this.participantChatsByMessageId.put(chatMessage.getMessageId(), participantChat);
    }

    /**
     * ViewHolder for a pagination item displaying a single {@link ChatMessage}
     */
    class ChatMessagePaginationItemViewHolder extends PaginationViewHolder {

        @BindView(R.id.linear_layout_chat_message_container)
        LinearLayout mLinearLayoutChatMessageContainer;

        @BindView(R.id.text_view_name)
        TextView mTextViewName;

        @BindView(R.id.text_view_message)
        TextView mTextViewMessage;

        @BindView(R.id.text_view_date)
        TextView mTextViewDate;

        @BindView(R.id.chat_message_read)
        TextView mTextViewRead;

        ChatMessagePaginationItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
