/*
 * Wraps the activity_route_selection layout, whose root is a DrawerLayout, and holds typed
 * references to its header text, handover button, content container, routes list, selection
 * indicator and the included toolbar. Callers either inflate the layout through inflate, which
 * always finishes in bind, or pass an already inflated root straight to bind. bind looks the
 * children up in a fixed order and throws on the first one that is absent, so a returned object
 * has every field non-null.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.activity_route_selection. */
public final class ActivityRouteSelectionBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same DrawerLayout object is also stored in drawerLayout.
     */
    private final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;

    /**
     * Nested binding built from the view found under toolbar_layout, so the toolbar's own required
     * children are checked as well.
     */
    public final RouteSelectionToolbarBinding toolbarLayout;

    public final TextView textViewHeader;

    public final Button buttonCompleteHandover;

    public final LinearLayout layoutContent;

    public final RecyclerView recyclerViewRoutes;

    public final View routeSelectedIndicator;

    /**
     * Private, so instances come only from bind, after each view has been found.
     */
    private ActivityRouteSelectionBinding(DrawerLayout rootView, DrawerLayout drawerLayout, RouteSelectionToolbarBinding toolbarLayout, TextView textViewHeader, Button buttonCompleteHandover, LinearLayout layoutContent, RecyclerView recyclerViewRoutes, View routeSelectedIndicator) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.toolbarLayout = toolbarLayout;
        this.textViewHeader = textViewHeader;
        this.buttonCompleteHandover = buttonCompleteHandover;
        this.layoutContent = layoutContent;
        this.recyclerViewRoutes = recyclerViewRoutes;
        this.routeSelectedIndicator = routeSelectedIndicator;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is left unattached.
     */
    public static ActivityRouteSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRouteSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater read layout params from
        // parent without adding the view; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_route_selection, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRouteSelectionBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Each break out of this labeled block skips the constructor call and falls through to the
        // exception below.
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Binding the toolbar here, before the later lookups, means a missing child inside the
            // toolbar is reported by the nested bind ahead of any missing view further down.
            RouteSelectionToolbarBinding binding_toolbarLayout = RouteSelectionToolbarBinding.bind(toolbarLayout);

            id = R.id.text_view_header;
            TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeader == null) {
                break missingId;
            }

            id = R.id.button_complete_handover;
            Button buttonCompleteHandover = ViewBindings.findChildViewById(rootView, id);
            if (buttonCompleteHandover == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.recycler_view_routes;
            RecyclerView recyclerViewRoutes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRoutes == null) {
                break missingId;
            }

            id = R.id.route_selected_indicator;
            View routeSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
            if (routeSelectedIndicator == null) {
                break missingId;
            }

            // rootView is cast to DrawerLayout twice, once for the root and once for drawerLayout;
            // a root of another type fails with ClassCastException.
            return new ActivityRouteSelectionBinding((DrawerLayout) rootView, (DrawerLayout) rootView, binding_toolbarLayout, textViewHeader, buttonCompleteHandover, layoutContent, recyclerViewRoutes, routeSelectedIndicator);
        }
        // Example: if recycler_view_routes is absent, id still holds R.id.recycler_view_routes
        // here, and getResourceName turns it into a package-qualified name ending in
        // id/recycler_view_routes for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
