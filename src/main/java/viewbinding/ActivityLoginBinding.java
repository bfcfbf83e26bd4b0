/*
 * Binds the login layout: inflates it, finds each of its nine required views by ID in a fixed
 * order and keeps them in final fields. inflate adds the root to the parent itself only when
 * asked. bind throws on the first view it cannot find and names that view's resource, so a
 * returned binding never has a null field.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.activity_login. */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The layout root, cast to LinearLayout in bind and returned by getRoot.
     */
    private final LinearLayout rootView;

    public final Button loginButton;

    public final EditText usernameInput;

    public final EditText passwordInput;

    public final Button googleSignInButton;

    public final ImageView headerView;

    public final TextView appVersionText;

    public final ImageView moroccoHeaderView;

    public final TextView signUpLinkText;

    public final LinearLayout layoutContent;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private ActivityLoginBinding(LinearLayout rootView, Button loginButton, EditText usernameInput, EditText passwordInput, Button googleSignInButton, ImageView headerView, TextView appVersionText, ImageView moroccoHeaderView, TextView signUpLinkText, LinearLayout layoutContent) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.googleSignInButton = googleSignInButton;
        this.headerView = headerView;
        this.appVersionText = appVersionText;
        this.moroccoHeaderView = moroccoHeaderView;
        this.signUpLinkText = signUpLinkText;
        this.layoutContent = layoutContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the inflated view itself, while the parent, when
        // given, still supplies its layout params.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this block with id still set to the ID that failed, so the
        // code after the block can name it.
        missingId: {
            id = R.id.login_button;
            // Each view must have the class declared here; a different class at login_button makes
            // this assignment throw ClassCastException.
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.username_input;
            EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
            if (usernameInput == null) {
                break missingId;
            }

            id = R.id.password_input;
            EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.google_sign_in_button;
            Button googleSignInButton = ViewBindings.findChildViewById(rootView, id);
            if (googleSignInButton == null) {
                break missingId;
            }

            id = R.id.header_view;
            ImageView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.app_version_text;
            TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
            if (appVersionText == null) {
                break missingId;
            }

            id = R.id.morocco_header_view;
            ImageView moroccoHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (moroccoHeaderView == null) {
                break missingId;
            }

            id = R.id.sign_up_link_text;
            TextView signUpLinkText = ViewBindings.findChildViewById(rootView, id);
            if (signUpLinkText == null) {
                break missingId;
            }

            // Checked last, so if this is the only view absent, the eight views found before it
            // are discarded and the exception names layout_content.
            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityLoginBinding((LinearLayout) rootView, loginButton, usernameInput, passwordInput, googleSignInButton, headerView, appVersionText, moroccoHeaderView, signUpLinkText, layoutContent);
        }
        // If sign_up_link_text is absent, id holds R.id.sign_up_link_text, and the message ends in
        // its full name, of the form package:id/sign_up_link_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
