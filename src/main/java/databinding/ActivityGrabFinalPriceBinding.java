/*
 * Holds typed references to the views of the final-price layout, including a nested binding for
 * the toolbar layout inside it. inflate creates the view tree and hands it to bind, which checks
 * each required id under the root in order and either builds the binding or throws, naming the
 * first missing id. The toolbar is bound through its own binding class as part of the same pass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.activity_grab_final_price. */
public final class ActivityGrabFinalPriceBinding implements ViewBinding {
    /**
     * The root view itself, which bind casts to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Not a view but the toolbar's own binding, so its child views are reached through this field.
     */
    public final GrabFinalPriceToolbarBinding layoutToolbar;

    public final TextView textOriginalAmount;

    public final TextView textPickupFee;

    public final TextView textDiscountAmount;

    public final TextView textFinalAmount;

    /**
     * Each field is non-null once a binding exists, since bind throws before constructing it if
     * any lookup fails.
     */
    public final LinearLayout layoutContent;

    /**
     * An ImageButton, unlike the other views, which are text views, a layout and a plain Button.
     */
    public final ImageButton discountInfoButton;

    public final Button continueButton;

    /**
     * Private: only bind creates instances, after every view has been checked.
     */
    private ActivityGrabFinalPriceBinding(LinearLayout rootView, GrabFinalPriceToolbarBinding layoutToolbar, TextView textOriginalAmount, TextView textPickupFee, TextView textDiscountAmount, TextView textFinalAmount, LinearLayout layoutContent, ImageButton discountInfoButton, Button continueButton) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.textOriginalAmount = textOriginalAmount;
        this.textPickupFee = textPickupFee;
        this.textDiscountAmount = textDiscountAmount;
        this.textFinalAmount = textFinalAmount;
        this.layoutContent = layoutContent;
        this.discountInfoButton = discountInfoButton;
        this.continueButton = continueButton;
    }

    /**
     * Returns the root already typed as LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the XML layout parameters of the root are not applied.
     */
    public static ActivityGrabFinalPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by hand after inflating, so attachToParent true with a null parent throws
     * NullPointerException.
     */
    public static ActivityGrabFinalPriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_grab_final_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the final cast throws ClassCastException.
     */
    public static ActivityGrabFinalPriceBinding bind(View rootView) {
        // Tracks the id being looked up, so the error after a break names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.layout_toolbar;
            // The toolbar is looked up as a plain View because only its nested binding needs its
            // type.
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so the toolbar is bound even when
            // a later id turns out to be missing.
            GrabFinalPriceToolbarBinding binding_layoutToolbar = GrabFinalPriceToolbarBinding.bind(layoutToolbar);

            // Later ids are still searched from this binding's root, not from inside the toolbar.
            id = R.id.text_original_amount;
            TextView textOriginalAmount = ViewBindings.findChildViewById(rootView, id);
            if (textOriginalAmount == null) {
                break missingId;
            }

            id = R.id.text_pickup_fee;
            TextView textPickupFee = ViewBindings.findChildViewById(rootView, id);
            if (textPickupFee == null) {
                break missingId;
            }

            id = R.id.text_discount_amount;
            TextView textDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (textDiscountAmount == null) {
                break missingId;
            }

            id = R.id.text_final_amount;
            TextView textFinalAmount = ViewBindings.findChildViewById(rootView, id);
            if (textFinalAmount == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.discount_info_button;
            ImageButton discountInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (discountInfoButton == null) {
                break missingId;
            }

            id = R.id.continue_button;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            // All arguments have passed their null checks by the time they reach this constructor.
            return new ActivityGrabFinalPriceBinding((LinearLayout) rootView, binding_layoutToolbar, textOriginalAmount, textPickupFee, textDiscountAmount, textFinalAmount, layoutContent, discountInfoButton, continueButton);
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that is missing a required view therefore fails here, before any caller can
        // reach a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
