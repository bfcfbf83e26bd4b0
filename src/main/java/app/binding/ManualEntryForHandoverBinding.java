/*
 * Binds the views of a manual handover entry screen. It has an app bar, warehouse and staff-name
 * text fields with their titles, a declaration text with a checkbox view, a review button and a
 * back-to-QR button in its wrapper. inflate builds the layout and passes the root to bind. bind
 * checks twelve child IDs plus one root cast in a fixed order, and builds the nested app bar
 * binding as soon as its view is found. A missing view stops bind at that point and throws naming
 * its ID; otherwise all fourteen final fields are set once by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.PrimaryButton;
import weldadex.swiftninja.design.view.TertiaryButtonWithLeftIcon;

public final class ManualEntryForHandoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding built by AppBarBinding.bind, a different type from the camera toolbar binding
     * used by the chat and scan screens.
     */
    @NonNull
    public final AppBarBinding appBar;

    /**
     * Custom button classes from the design package; the lookup casts to them, so the view under
     * this ID must be of this class or a subclass.
     */
    @NonNull
    public final TertiaryButtonWithLeftIcon backToQrButton;

    @NonNull
    public final PrimaryButton reviewHandoverButton;

    @NonNull
    public final LinearLayout backToQrWrapper;

    @NonNull
    public final LinearLayout checkboxWrapper;

    @NonNull
    public final TextView declaration;

    /**
     * Typed as plain View, so no checkbox-specific methods are reachable through this field
     * without a cast.
     */
    @NonNull
    public final View declarationCheckbox;

    @NonNull
    public final EditText warehouseEditText;

    @NonNull
    public final EditText warehouseStaffNameEditText;

    /**
     * Same object as the root; bind fills it by cast, not lookup.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RelativeLayout manualEntryLayout;

    @NonNull
    public final TextView warehouseTitle;

    @NonNull
    public final TextView warehouseStaffNameTitle;

    private ManualEntryForHandoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarBinding appBar,
            @NonNull TertiaryButtonWithLeftIcon backToQrButton,
            @NonNull PrimaryButton reviewHandoverButton, @NonNull LinearLayout backToQrWrapper,
            @NonNull LinearLayout checkboxWrapper, @NonNull TextView declaration,
            @NonNull View declarationCheckbox, @NonNull EditText warehouseEditText,
            @NonNull EditText warehouseStaffNameEditText,
            @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout manualEntryLayout,
            @NonNull TextView warehouseTitle, @NonNull TextView warehouseStaffNameTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.backToQrButton = backToQrButton;
        this.reviewHandoverButton = reviewHandoverButton;
        this.backToQrWrapper = backToQrWrapper;
        this.checkboxWrapper = checkboxWrapper;
        this.declaration = declaration;
        this.declarationCheckbox = declarationCheckbox;
        this.warehouseEditText = warehouseEditText;
        this.warehouseStaffNameEditText = warehouseStaffNameEditText;
        this.contentLayout = contentLayout;
        this.manualEntryLayout = manualEntryLayout;
        this.warehouseTitle = warehouseTitle;
        this.warehouseStaffNameTitle = warehouseStaffNameTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManualEntryForHandoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManualEntryForHandoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attaching is done below, and attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_manual_entry_for_handover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManualEntryForHandoverBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with its ID set for the error below.
        int id;
        missingId: {
            // Example: if the included app bar is missing, id stays R.id.app_bar, the exception
            // names it, and AppBarBinding.bind is never called.
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception thrown by AppBarBinding.bind
            // leaves here before later views are checked.
            AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

            id = R.id.button_back_to_qr;
            // The generic lookup casts to TertiaryButtonWithLeftIcon; a view of another class
            // under this ID throws ClassCastException, not the missing-ID error.
            TertiaryButtonWithLeftIcon backToQrButton = ViewBindings.findChildViewById(rootView, id);
            if (backToQrButton == null) {
                break missingId;
            }

            id = R.id.button_review_handover;
            PrimaryButton reviewHandoverButton = ViewBindings.findChildViewById(rootView, id);
            if (reviewHandoverButton == null) {
                break missingId;
            }

            id = R.id.button_wrapper_back_to_qr;
            LinearLayout backToQrWrapper = ViewBindings.findChildViewById(rootView, id);
            if (backToQrWrapper == null) {
                break missingId;
            }

            id = R.id.checkbox_wrapper;
            LinearLayout checkboxWrapper = ViewBindings.findChildViewById(rootView, id);
            if (checkboxWrapper == null) {
                break missingId;
            }

            id = R.id.declaration;
            TextView declaration = ViewBindings.findChildViewById(rootView, id);
            if (declaration == null) {
                break missingId;
            }

            id = R.id.declaration_checkbox;
            View declarationCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (declarationCheckbox == null) {
                break missingId;
            }

            id = R.id.edit_text_warehouse;
            EditText warehouseEditText = ViewBindings.findChildViewById(rootView, id);
            if (warehouseEditText == null) {
                break missingId;
            }

            id = R.id.edit_text_warehouse_staff_name;
            EditText warehouseStaffNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (warehouseStaffNameEditText == null) {
                break missingId;
            }

            // The cast sits between lookups: a root that is not a ConstraintLayout passes the
            // first nine lookups, then throws ClassCastException here before layout_manual_entry
            // is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.layout_manual_entry;
            RelativeLayout manualEntryLayout = ViewBindings.findChildViewById(rootView, id);
            if (manualEntryLayout == null) {
                break missingId;
            }

            id = R.id.title_warehouse;
            TextView warehouseTitle = ViewBindings.findChildViewById(rootView, id);
            if (warehouseTitle == null) {
                break missingId;
            }

            id = R.id.title_warehouse_staff_name;
            TextView warehouseStaffNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (warehouseStaffNameTitle == null) {
                break missingId;
            }

            // The root is cast again for the constructor; it is the same object as contentLayout.
            return new ManualEntryForHandoverBinding((ConstraintLayout) rootView, binding_appBar,
                    backToQrButton, reviewHandoverButton, backToQrWrapper, checkboxWrapper,
                    declaration, declarationCheckbox, warehouseEditText, warehouseStaffNameEditText,
                    contentLayout, manualEntryLayout, warehouseTitle, warehouseStaffNameTitle);
        }
        // Example: if title_warehouse_staff_name is the only missing view, eleven lookups pass and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
