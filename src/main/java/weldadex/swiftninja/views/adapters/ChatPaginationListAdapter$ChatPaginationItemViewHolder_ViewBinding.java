/*
 * Binds a ChatPaginationListAdapter.ChatPaginationItemViewHolder to one chat summary row by
 * filling its seven view fields. These are the container, customer address, contact and name,
 * update time, unread count and tracking id. Each lookup throws if the id is missing or the view
 * is not of the stated class, and the quoted text names the field in that error.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ChatPaginationListAdapter$ChatPaginationItemViewHolder_ViewBinding implements Unbinder {
    private ChatPaginationListAdapter.ChatPaginationItemViewHolder target;

    @UiThread
    public ChatPaginationListAdapter$ChatPaginationItemViewHolder_ViewBinding(ChatPaginationListAdapter.ChatPaginationItemViewHolder target, View source) {
        this.target = target;

        target.mConstraintLayoutChatContainer = Utils.findRequiredViewAsType(source, R.id.constraint_layout_chat_container, "field 'mConstraintLayoutChatContainer'", ConstraintLayout.class);
        target.mTextViewCustomerAddress = Utils.findRequiredViewAsType(source, R.id.text_view_customer_address, "field 'mTextViewCustomerAddress'", TextView.class);
        target.mTextViewUpdatedAt = Utils.findRequiredViewAsType(source, R.id.text_view_updated_at, "field 'mTextViewUpdatedAt'", TextView.class);
        target.mTextViewUnreadCount = Utils.findRequiredViewAsType(source, R.id.text_view_unread_count, "field 'mTextViewUnreadCount'", TextView.class);
        target.mTextViewCustomerContact = Utils.findRequiredViewAsType(source, R.id.text_view_customer_contact, "field 'mTextViewCustomerContact'", TextView.class);
        target.mTextViewCustomerName = Utils.findRequiredViewAsType(source, R.id.text_view_customer_name, "field 'mTextViewCustomerName'", TextView.class);
        target.mTextViewTrackingId = Utils.findRequiredViewAsType(source, R.id.text_view_tracking_id, "field 'mTextViewTrackingId'", TextView.class);
    }

    @Override
    public void unbind() {
        // Drops only the reference to the holder; its view fields keep their values, and a second
        // call changes nothing further.
        target = null;
    }
}
