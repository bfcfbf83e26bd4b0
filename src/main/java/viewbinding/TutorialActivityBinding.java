/*
 * Binds the tutorial screen, whose root is a DrawerLayout. inflate builds the layout and hands it
 * to bind, which finds the included toolbar, the two tutorial lists and the map function button.
 * The included toolbar is bound through TutorialToolbarBinding.bind, so its title and right icon
 * are reached as toolbarLayout.tvTitle and toolbarLayout.ivRightIcon. drawerLayout and getRoot()
 * return the same root view.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.tutorial_activity. */
public final class TutorialActivityBinding implements ViewBinding {
    private final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;

    public final TutorialToolbarBinding toolbarLayout;

    public final LinearLayout llLegacyTutorials;

    public final Button btnMapFunction;

    public final LinearLayout llTutorialsGroups;

    private TutorialActivityBinding(DrawerLayout rootView, DrawerLayout drawerLayout, TutorialToolbarBinding toolbarLayout, LinearLayout llLegacyTutorials, Button btnMapFunction, LinearLayout llTutorialsGroups) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.toolbarLayout = toolbarLayout;
        this.llLegacyTutorials = llLegacyTutorials;
        this.btnMapFunction = btnMapFunction;
        this.llTutorialsGroups = llTutorialsGroups;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    public static TutorialActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TutorialActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. When attaching is wanted, the root is added here
        // after inflation, while a non-null parent still supplies the layout params the root is
        // built with.
        View root = inflater.inflate(R.layout.tutorial_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TutorialActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException, naming tv_title or
            // iv_right_icon, if the included toolbar lacks either view, and the lookups below are
            // then never reached.
            TutorialToolbarBinding binding_toolbarLayout = TutorialToolbarBinding.bind(toolbarLayout);

            id = R.id.ll_legacy_tutorials;
            LinearLayout llLegacyTutorials = ViewBindings.findChildViewById(rootView, id);
            if (llLegacyTutorials == null) {
                break missingId;
            }

            id = R.id.btn_map_function;
            Button btnMapFunction = ViewBindings.findChildViewById(rootView, id);
            if (btnMapFunction == null) {
                break missingId;
            }

            id = R.id.ll_tutorials_groups;
            LinearLayout llTutorialsGroups = ViewBindings.findChildViewById(rootView, id);
            if (llTutorialsGroups == null) {
                break missingId;
            }

            // A root that is not a DrawerLayout throws ClassCastException here, after all the
            // lookups have succeeded.
            return new TutorialActivityBinding((DrawerLayout) rootView, (DrawerLayout) rootView, binding_toolbarLayout, llLegacyTutorials, btnMapFunction, llTutorialsGroups);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
