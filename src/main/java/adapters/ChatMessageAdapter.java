/*
 * Shows the messages of one chat and aligns each one by its sender. The constructor joins messages
 * to participants through the participant chat id and stores the result keyed by message id, so
 * each bind needs one lookup. Messages added later must be registered through putParticipantChat
 * before they are bound, or they show as unattributed. Driver messages sit on the end side with a
 * read receipt once read; all others sit on the start side.
 */
package adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.ChatMessageItemBinding;
import app.config.DriverRole;
import logging.AppLogger;
import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage;
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat;

public class ChatMessageAdapter extends DateAwareAdapter {
    /**
     * Maps message id to sender; filled by the constructor and by putParticipantChat.
     */
    private Map participantChats = new HashMap();

    public ChatMessageAdapter(Context context, List chatMessages, List participantChats) {
        super(context, chatMessages, R.layout.recycler_view_chat_message);
        // Temporary index from participant chat id to participant, used only for the join below; a
        // later participant with the same id replaces an earlier one.
        Map participantChatMap = new HashMap();
        for (ParticipantChat p : (List<ParticipantChat>) participantChats) {
            participantChatMap.put(p.getParticipantChatId(), p);
        }

        for (ChatMessage m : (List<ChatMessage>) chatMessages) {
            // A message whose participant chat id matches no participant gets no entry and binds
            // as unattributed.
            if (participantChatMap.containsKey(m.getParticipantChatId())) {
                ParticipantChat p = (ParticipantChat) participantChatMap.get(m.getParticipantChatId());
                this.participantChats.put(m.getMessageId(), p);
            }
        }
    }

    /**
     * Message rows do nothing when tapped.
     */
    @Override
    void onItemClick(View v, int position) {
    }

    /**
     * Replaces any earlier sender stored for the same message id.
     */
    public void putParticipantChat(ChatMessage chatMessage, ParticipantChat participantChat) {
        this.participantChats.put(chatMessage.getMessageId(), participantChat);
    }

    public void bindChatMessage(ClickableViewHolder holderCpvh, final int position) {
        if (!(holderCpvh instanceof ChatMessageAdapter.ChatMessageViewHolder)) {
            AppLogger.d("not instance of ChatPaginationItemViewHolder");
            return;
        }

        ChatMessageAdapter.ChatMessageViewHolder cpvh = (ChatMessageAdapter.ChatMessageViewHolder) holderCpvh;
        final ChatMessage chatMessage = (ChatMessage) items.get(position);
        final ParticipantChat participantChat = (ParticipantChat) this.participantChats.get(chatMessage.getMessageId());

        cpvh.timeText.setText(formatDate(chatMessage.getUpdatedAt()));
        cpvh.messageText.setText(chatMessage.getMessage());

        // Unattributed messages are placed at the start with no name and no receipt, and the early
        // return skips the sender checks below.
        if (participantChat == null) {
            cpvh.fromName.setText("");
            cpvh.bubble.setGravity(Gravity.START);
            cpvh.readReceipt.setVisibility(View.GONE);
            return;
        }

        cpvh.fromName.setText(participantChat.getFromName());

        // The sender type is compared with the string form of the DRIVER role; only that role is
        // aligned to the end.
        if (participantChat.getFromIdType().equals(DriverRole.DRIVER.toString())) {
            cpvh.bubble.setGravity(Gravity.END);

            // A null or zero read time counts as unread, so the receipt stays hidden.
            if (chatMessage.getReadTime() != null && chatMessage.getReadTime() > 0) {
                cpvh.readReceipt.setVisibility(View.VISIBLE);
            } else {
                cpvh.readReceipt.setVisibility(View.GONE);
            }
        } else {
            cpvh.bubble.setGravity(Gravity.START);
            cpvh.readReceipt.setVisibility(View.GONE);
        }
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new ChatMessageAdapter.ChatMessageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindChatMessage((ClickableViewHolder)holder, position);
    }

    class ChatMessageViewHolder extends ClickableViewHolder {
        LinearLayout bubble;
        TextView fromName;
        TextView messageText;
        TextView timeText;
        TextView readReceipt;
        ChatMessageItemBinding binding;

        ChatMessageViewHolder(View v) {
            super(v);
            binding = ChatMessageItemBinding.bind(v);
            bubble = binding.contentLayout;
            fromName = binding.nameText;
            messageText = binding.messageText;
            timeText = binding.dateText;
            readReceipt = binding.chatMessageRead;
        }
    }
}
