/*
 * Holds typed references to the views of a chat screen whose root is a drawer layout. The screen
 * has an app bar, a search bar, a message list inside a swipe-to-refresh container and a divider
 * label. The inflate methods build the view tree from the layout resource and pass its root to
 * bind. bind looks up each required child by ID, in a fixed order, and either returns a filled
 * binding or throws naming the first ID it could not find. Every field is final and set once in
 * the private constructor, so a binding always refers to one fixed view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ChatPaginationBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Nested binding for the included toolbar, built by CameraToolbarBinding.bind from the view
     * found under app_bar.
     */
    @NonNull
    public final CameraToolbarBinding appBar;

    /**
     * Same object as the root view: bind fills it by casting the root, not by looking it up.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final SwipeRefreshLayout messageListSwipeRefreshLayout;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final SearchView searchBar;

    @NonNull
    public final TextView messageDivider;

    private ChatPaginationBinding(@NonNull DrawerLayout rootView, @NonNull CameraToolbarBinding appBar,
            @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutContent,
            @NonNull SwipeRefreshLayout messageListSwipeRefreshLayout,
            @NonNull RecyclerView messageList, @NonNull SearchView searchBar,
            @NonNull TextView messageDivider) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.layoutContent = layoutContent;
        this.messageListSwipeRefreshLayout = messageListSwipeRefreshLayout;
        this.messageList = messageList;
        this.searchBar = searchBar;
        this.messageDivider = messageDivider;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static ChatPaginationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatPaginationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but false here lets the parent shape the root's layout params while
        // attaching stays with this method; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_chat_pagination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatPaginationBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with its ID set for the error below.
        int id;
        // Example: if the layout has no search_bar, the first four lookups pass, id is left as
        // R.id.search_bar, and the exception names that resource. Views after the first missing
        // one are never checked.
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches the root's descendants, not the root itself, which is why
            // root-level fields are filled by a cast instead.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            CameraToolbarBinding binding_appBar = CameraToolbarBinding.bind(appBar);

            // Throws ClassCastException if the root is not a DrawerLayout; the cast comes after
            // the app bar check, so a missing app bar is reported first.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.message_list_swipe_refresh_layout;
            SwipeRefreshLayout messageListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageListSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view_message_list;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.search_bar;
            SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.text_view_message_divider;
            TextView messageDivider = ViewBindings.findChildViewById(rootView, id);
            if (messageDivider == null) {
                break missingId;
            }

            return new ChatPaginationBinding((DrawerLayout) rootView, binding_appBar, drawerLayout,
                    layoutContent, messageListSwipeRefreshLayout, messageList, searchBar,
                    messageDivider);
        }
        // getResourceName turns the int ID into its full package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
