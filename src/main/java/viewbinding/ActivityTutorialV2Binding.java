/*
 * Wraps the activity_tutorial_v2 layout, rooted in a DrawerLayout, exposing its AppBarAkira
 * toolbar, the included banner alert as a nested BannerAlertBinding, and the LinearLayout of
 * tutorial groups. inflate builds the view tree and hands it to bind, which resolves the three
 * children in order and throws NullPointerException naming the first one it cannot find.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;
import co.weldadex.akira.designsystem.component.appbar.AppBarAkira;

/** View binding for R.layout.activity_tutorial_v2. */
public final class ActivityTutorialV2Binding implements ViewBinding {
    /**
     * Same object as drawerLayout; both come from the one rootView cast in bind.
     */
    private final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;

    public final AppBarAkira toolbar;

    public final BannerAlertBinding bannerAlert;

    public final LinearLayout llTutorialsGroups;

    private ActivityTutorialV2Binding(DrawerLayout rootView, DrawerLayout drawerLayout, AppBarAkira toolbar, BannerAlertBinding bannerAlert, LinearLayout llTutorialsGroups) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.bannerAlert = bannerAlert;
        this.llTutorialsGroups = llTutorialsGroups;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityTutorialV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed only to supply layout params, with attach forced off; a true attachToParent
     * then adds the root itself, which needs a non-null parent.
     */
    public static ActivityTutorialV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tutorial_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks each lookup so the failure path can report which view was absent.
     */
    public static ActivityTutorialV2Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            // The result is assigned straight to AppBarAkira, so the view found under this id must
            // be of that type.
            AppBarAkira toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.banner_alert;
            View bannerAlert = ViewBindings.findChildViewById(rootView, id);
            if (bannerAlert == null) {
                break missingId;
            }
            // The banner view is checked for null first, then BannerAlertBinding.bind validates
            // its title and close children and may throw before ll_tutorials_groups is looked up.
            BannerAlertBinding binding_bannerAlert = BannerAlertBinding.bind(bannerAlert);

            id = R.id.ll_tutorials_groups;
            LinearLayout llTutorialsGroups = ViewBindings.findChildViewById(rootView, id);
            if (llTutorialsGroups == null) {
                break missingId;
            }

            return new ActivityTutorialV2Binding((DrawerLayout) rootView, (DrawerLayout) rootView, toolbar, binding_bannerAlert, llTutorialsGroups);
        }
        // Example: with banner_alert absent, id equals R.id.banner_alert, so the message ends with
        // that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
