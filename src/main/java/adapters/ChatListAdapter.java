/*
 * Lists chat conversations and opens one when tapped. Chats come from the inherited item list by
 * position, and extra customer details come from a separate map keyed by chat id. Both the bind
 * and the click read that map. A chat with no entry still shows and opens, but without address,
 * contact, name or the extra intent values. Each row shows the tracking id, a formatted update
 * time and an unread badge.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import app.binding.ConversationItemBinding;
import logging.AppLogger;
import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.beans.ChatViewAdapterDetailsBean;
import weldadex.swiftninja.core.mvvm.domain.model.Chat;
import weldadex.swiftninja.views.activities.ChatMessagePaginationActivity;

public class ChatListAdapter extends DateAwareAdapter {
    /**
     * Looked up with a long chat id, which boxes to Long, so keys must be Long for a lookup to
     * match.
     */
    private Map beansById;

    public ChatListAdapter(Context context, List conversations, Map chatBeans) {
        super(context, conversations, R.layout.recycler_view_chat_view_adapter);
        this.beansById = chatBeans;
    }

    @Override
    void onItemClick(View v, int position) {
        // Opens the message screen for the tapped chat; the chat id is always sent, and the four
        // detail extras only when a bean exists for that chat.
        Chat c = (Chat) this.items.get(position);
        long chatId = c.getChatId();
        AppLogger.d("chat at pos " + position + " with cid: " + chatId + " clicked");

        Intent intent = new Intent(this.context, ChatMessagePaginationActivity.class);
        intent.putExtra("CHAT_ID", c.getChatId());

        ChatViewAdapterDetailsBean dtoBean = (ChatViewAdapterDetailsBean) beansById.get(chatId);
        if (dtoBean != null) {
            intent.putExtra("CUSTOMER_ADDRESS", dtoBean.getCustomerAddress());
            intent.putExtra("TRACKING_ID", dtoBean.getTrackingId());
            intent.putExtra("waypointId", dtoBean.getWaypointId());
            intent.putExtra("routeId", dtoBean.getRouteId());
        }


        this.context.startActivity(intent);
    }

    public void bindChat(ClickableViewHolder holderCpvh, final int position) {
        // Stops a holder of another type with a debug log instead of a failing cast.
        if (!(holderCpvh instanceof ChatListViewHolder)) {
            AppLogger.d("not instance of ChatPaginationItemViewHolder");
            return;
        }

        ChatListViewHolder cpvh = (ChatListViewHolder) holderCpvh;
        final Chat chat = (Chat) items.get(position);

        cpvh.trackingIdText.setText(chat.getTrackingId());

        cpvh.timeText.setText(formatDate(chat.getUpdatedAt()));

        long unreadCount = chat.getUnreadCount();
        // A count of zero or less hides the badge; a count of 3 shows the text 3.
        if (unreadCount > 0) {
            cpvh.unreadBadge.setText(String.valueOf(unreadCount));
            cpvh.unreadBadge.setVisibility(View.VISIBLE);
        } else {
            cpvh.unreadBadge.setVisibility(View.GONE);
        }

        ChatViewAdapterDetailsBean dtoBean = (ChatViewAdapterDetailsBean) beansById.get(chat.getChatId());
        // Without a details bean, this bind clears the customer fields.
        if (dtoBean != null) {
            cpvh.customerAddress.setText(dtoBean.getCustomerAddress());
            cpvh.customerContact.setText(dtoBean.getCustomerContact());
            cpvh.customerName.setText(dtoBean.getCustomerName());
        } else {
            // Recycled holders would otherwise keep the previous chat's customer details.
            cpvh.customerAddress.setText(null);
            cpvh.customerContact.setText(null);
            cpvh.customerName.setText(null);
        }

    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout and the same holder type.
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new ChatListAdapter.ChatListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindChat((ClickableViewHolder)holder, position);
    }

    /**
     * Keeps references to the binding's views so each bind can set them directly.
     */
    class ChatListViewHolder extends ClickableViewHolder {
        ConstraintLayout root;
        TextView customerAddress;
        TextView customerName;
        TextView customerContact;
        TextView timeText;

        TextView unreadBadge;
        ConversationItemBinding binding;
        TextView trackingIdText;

        ChatListViewHolder(View v) {
            super(v);
            binding = ConversationItemBinding.bind(v);

            root = binding.conversationItem;
            customerAddress = binding.customerAddress;
            timeText = binding.updatedAt;
            unreadBadge = binding.unreadCount;
            customerContact = binding.customerContact;
            customerName = binding.customerName;
            trackingIdText = binding.trackingId;
        }
    }

}
