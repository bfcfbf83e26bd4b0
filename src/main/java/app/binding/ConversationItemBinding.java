/*
 * Binds the views of one conversation row: a constraint-layout root holding customer name, address
 * and contact text, a tracking ID, an unread count, an updated-at time and a divider. There are no
 * inflate methods, so callers inflate the row themselves and pass its root to bind. bind either
 * returns a binding of final references or throws naming the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ConversationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the root itself, so it and getRoot return the same object.
     */
    @NonNull
    public final ConstraintLayout conversationItem;

    @NonNull
    public final View horizontalDivider;

    @NonNull
    public final TextView customerAddress;

    @NonNull
    public final TextView customerContact;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final TextView trackingId;

    @NonNull
    public final TextView unreadCount;

    @NonNull
    public final TextView updatedAt;

    private ConversationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conversationItem, @NonNull View horizontalDivider,
            @NonNull TextView customerAddress, @NonNull TextView customerContact,
            @NonNull TextView customerName, @NonNull TextView trackingId,
            @NonNull TextView unreadCount, @NonNull TextView updatedAt) {
        this.rootView = rootView;
        this.conversationItem = conversationItem;
        this.horizontalDivider = horizontalDivider;
        this.customerAddress = customerAddress;
        this.customerContact = customerContact;
        this.customerName = customerName;
        this.trackingId = trackingId;
        this.unreadCount = unreadCount;
        this.updatedAt = updatedAt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Needs a ConstraintLayout root that already contains all six child IDs below.
     */
    @NonNull
    public static ConversationItemBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with its ID set for the error below.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException rather than with the missing-ID error.
            ConstraintLayout conversationItem = (ConstraintLayout) rootView;

            // The generic lookup casts its result to the declared type, so a view of the wrong
            // class under an ID throws ClassCastException. A plain View, as here, accepts any
            // class.
            id = R.id.horizontal_divider;
            View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDivider == null) {
                break missingId;
            }

            id = R.id.text_view_customer_address;
            TextView customerAddress = ViewBindings.findChildViewById(rootView, id);
            if (customerAddress == null) {
                break missingId;
            }

            id = R.id.text_view_customer_contact;
            TextView customerContact = ViewBindings.findChildViewById(rootView, id);
            if (customerContact == null) {
                break missingId;
            }

            id = R.id.text_view_customer_name;
            TextView customerName = ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.text_view_tracking_id;
            TextView trackingId = ViewBindings.findChildViewById(rootView, id);
            if (trackingId == null) {
                break missingId;
            }

            id = R.id.text_view_unread_count;
            TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
            if (unreadCount == null) {
                break missingId;
            }

            id = R.id.text_view_updated_at;
            TextView updatedAt = ViewBindings.findChildViewById(rootView, id);
            if (updatedAt == null) {
                break missingId;
            }

            return new ConversationItemBinding((ConstraintLayout) rootView, conversationItem,
                    horizontalDivider, customerAddress, customerContact, customerName, trackingId,
                    unreadCount, updatedAt);
        }
        // Example: for a row layout that lacks text_view_unread_count, five lookups pass and the
        // message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
