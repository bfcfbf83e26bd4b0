/*
 * Lists chats in a paginated view, one row per Chat, and opens the message screen for a chat when
 * its row is tapped. Row text comes from two sources. The Chat itself gives the tracking id,
 * update time and unread count. A details bean, looked up by chat id in the map given to the
 * constructor, gives the customer name, contact and address. onItemClick uses the same map to add
 * customer and route extras to the Intent that starts ChatMessagePaginationActivity.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import java.util.List;
import java.util.Map;

import logging.AppLogger;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.beans.ChatViewAdapterDetailsBean;
import weldadex.swiftninja.core.mvvm.domain.model.Chat;
import weldadex.swiftninja.views.activities.ChatMessagePaginationActivity;

public class ChatPaginationListAdapter extends PaginationListAdapter<Chat> {

    /**
     * Held as the reference passed in, so entries the caller adds later are used on the next bind
     * or click.
     */
    private Map<Long, ChatViewAdapterDetailsBean> detailsByChatId;

    public ChatPaginationListAdapter(Context context, List<Chat> modelList,
                                     Map<Long, ChatViewAdapterDetailsBean> detailsByChatId) {
        super(context, modelList, R.layout.recycler_view_chat_view_adapter);
        this.detailsByChatId = detailsByChatId;
    }

    @Override
    public PaginationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutResId, parent, false);

        return new ChatPaginationItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaginationViewHolder holder, int position) {

        if (!(holder instanceof ChatPaginationItemViewHolder)) {
            AppLogger.d("not instance of ChatPaginationItemViewHolder");
            return;
        }

        ChatPaginationItemViewHolder viewHolder = (ChatPaginationItemViewHolder) holder;

        final Chat chat = this.modelList.get(position);
        viewHolder.mTextViewTrackingId.setText(chat.getTrackingId());
        viewHolder.mTextViewUpdatedAt.setText(formatTimestamp(chat.getUpdatedAt()));

        long unreadCount = chat.getUnreadCount();
        // For example, a count of 3 shows "3" and makes the badge visible; a count of zero or less
        // hides it, so any earlier text stays unseen.
        if (unreadCount > 0) {
            viewHolder.mTextViewUnreadCount.setText(String.valueOf(unreadCount));
            viewHolder.mTextViewUnreadCount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTextViewUnreadCount.setVisibility(View.GONE);
        }

        ChatViewAdapterDetailsBean bean = this.detailsByChatId.get(chat.getChatId());
        // With no details for this chat, the name, contact and address views are cleared.
        if (bean != null) {
            viewHolder.mTextViewCustomerAddress.setText(bean.getCustomerAddress());
            viewHolder.mTextViewCustomerContact.setText(bean.getCustomerContact());
            viewHolder.mTextViewCustomerName.setText(bean.getCustomerName());
        } else {
            viewHolder.mTextViewCustomerAddress.setText("");
            viewHolder.mTextViewCustomerContact.setText("");
            viewHolder.mTextViewCustomerName.setText("");
        }
    }

    @Override
    void onItemClick(View view, int position) {
        // position indexes modelList directly, so it must match the current adapter position.
        Chat chat = this.modelList.get(position);
        long chatId = chat.getChatId();

        AppLogger.d("chat at pos " + position + " with cid: " + chatId + " clicked");

        Intent intent = new Intent(this.context, ChatMessagePaginationActivity.class);
        // The chat id extra is always set; the other four extras are added only when details exist
        // for this chat, so they may be absent.
        intent.putExtra("CHAT_ID", chat.getChatId());

        ChatViewAdapterDetailsBean bean = this.detailsByChatId.get(chatId);
        if (bean != null) {
            intent.putExtra("CUSTOMER_ADDRESS", bean.getCustomerAddress());
            // This tracking id comes from the details bean, not from the Chat shown in the row.
            intent.putExtra("TRACKING_ID", bean.getTrackingId());
            intent.putExtra("waypointId", bean.getWaypointId());
            intent.putExtra("routeId", bean.getRouteId());
        }

        // The activity is started from the context given to the constructor.
        this.context.startActivity(intent);
    }

    /**
     * ViewHolder for a pagination item displaying a single {@link Chat}
     */
    class ChatPaginationItemViewHolder extends PaginationViewHolder {

        @BindView(R.id.text_view_tracking_id)
        TextView mTextViewTrackingId;

        @BindView(R.id.text_view_customer_name)
        TextView mTextViewCustomerName;

        @BindView(R.id.text_view_customer_contact)
        TextView mTextViewCustomerContact;

        @BindView(R.id.text_view_unread_count)
        TextView mTextViewUnreadCount;

        @BindView(R.id.text_view_updated_at)
        TextView mTextViewUpdatedAt;

        @BindView(R.id.text_view_customer_address)
        TextView mTextViewCustomerAddress;

        @BindView(R.id.constraint_layout_chat_container)
        ConstraintLayout mConstraintLayoutChatContainer;

        ChatPaginationItemViewHolder(View itemView) {
            super(itemView);
        }

    }
}
