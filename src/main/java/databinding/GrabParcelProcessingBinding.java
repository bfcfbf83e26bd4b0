/*
 * Binds the views of a LinearLayout-rooted screen: two ViewPagers, a stepper of four icons, next
 * and back step controls, a fail button, a parcel count area, a title and a toolbar. The inflate
 * methods build the tree and pass its root to bind. bind checks seventeen children in a fixed
 * order and throws with the first missing id's resource name. toolbar here is a plain Toolbar
 * child found by id, not a nested binding of an included layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import weldadex.swiftninja.R;

/** View binding for R.layout.grab_parcel_processing. */
public final class GrabParcelProcessingBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Uses androidx.viewpager's ViewPager, not ViewPager2. It is bound from R.id.step_view_pager;
     * the other pager comes from R.id.qr_code_view_pager.
     */
    public final ViewPager stepViewPager;

    public final Button failButton;

    public final LinearLayout stepperLayout;

    public final LinearLayout parcelCountLayout;

    public final ViewPager qrCodeViewPager;

    public final ImageView nextIcon;

    public final TextView nextText;

    public final TextView parcelCountText;

    /**
     * Found by id among the root's descendants; the root itself is never matched by
     * findChildViewById.
     */
    public final Toolbar toolbar;

    /**
     * The four stepper icons are separate fields, not a collection, so code that updates the steps
     * must name each one.
     */
    public final ImageView stepperStepOne;

    public final ImageView stepperStepTwo;

    public final ImageView stepperStepThree;

    public final ImageView stepperStepFour;

    public final TextView titleText;

    /**
     * Typed as LinearLayout, as is backStepButton. Only the next control has its icon and text
     * exposed as separate fields.
     */
    public final LinearLayout nextStepButton;

    public final LinearLayout backStepButton;

    public final LinearLayout layoutContent;

    /**
     * Eighteen parameters, many of the same type. Swapped arguments of matching types still
     * compile, so the order must match the call in bind.
     */
    private GrabParcelProcessingBinding(LinearLayout rootView, ViewPager stepViewPager, Button failButton, LinearLayout stepperLayout, LinearLayout parcelCountLayout, ViewPager qrCodeViewPager, ImageView nextIcon, TextView nextText, TextView parcelCountText, Toolbar toolbar, ImageView stepperStepOne, ImageView stepperStepTwo, ImageView stepperStepThree, ImageView stepperStepFour, TextView titleText, LinearLayout nextStepButton, LinearLayout backStepButton, LinearLayout layoutContent) {
        this.rootView = rootView;
        this.stepViewPager = stepViewPager;
        this.failButton = failButton;
        this.stepperLayout = stepperLayout;
        this.parcelCountLayout = parcelCountLayout;
        this.qrCodeViewPager = qrCodeViewPager;
        this.nextIcon = nextIcon;
        this.nextText = nextText;
        this.parcelCountText = parcelCountText;
        this.toolbar = toolbar;
        this.stepperStepOne = stepperStepOne;
        this.stepperStepTwo = stepperStepTwo;
        this.stepperStepThree = stepperStepThree;
        this.stepperStepFour = stepperStepFour;
        this.titleText = titleText;
        this.nextStepButton = nextStepButton;
        this.backStepButton = backStepButton;
        this.layoutContent = layoutContent;
    }

    /**
     * Returns the root cast in bind, typed as LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing; the caller places getRoot() itself.
     */
    public static GrabParcelProcessingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. The root is added with addView when
     * attachToParent is true, which needs a non-null parent.
     */
    public static GrabParcelProcessingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grab_parcel_processing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so after a break it names the first missing view. Lookups
     * search only the root's descendants. Each result is cast to its local's type, so a view of
     * another class under the right id throws ClassCastException.
     */
    public static GrabParcelProcessingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.step_view_pager;
            ViewPager stepViewPager = ViewBindings.findChildViewById(rootView, id);
            if (stepViewPager == null) {
                break missingId;
            }

            id = R.id.fail_button;
            Button failButton = ViewBindings.findChildViewById(rootView, id);
            if (failButton == null) {
                break missingId;
            }

            id = R.id.stepper_layout;
            LinearLayout stepperLayout = ViewBindings.findChildViewById(rootView, id);
            if (stepperLayout == null) {
                break missingId;
            }

            id = R.id.parcel_count_layout;
            LinearLayout parcelCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (parcelCountLayout == null) {
                break missingId;
            }

            id = R.id.qr_code_view_pager;
            ViewPager qrCodeViewPager = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeViewPager == null) {
                break missingId;
            }

            id = R.id.next_icon;
            ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
            if (nextIcon == null) {
                break missingId;
            }

            id = R.id.next_text;
            TextView nextText = ViewBindings.findChildViewById(rootView, id);
            if (nextText == null) {
                break missingId;
            }

            id = R.id.parcel_count_text;
            TextView parcelCountText = ViewBindings.findChildViewById(rootView, id);
            if (parcelCountText == null) {
                break missingId;
            }

            // Unlike the other bindings' toolbars, this one is found directly, with no nested
            // binding built from it.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.stepper_step_one;
            ImageView stepperStepOne = ViewBindings.findChildViewById(rootView, id);
            if (stepperStepOne == null) {
                break missingId;
            }

            id = R.id.stepper_step_two;
            ImageView stepperStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (stepperStepTwo == null) {
                break missingId;
            }

            id = R.id.stepper_step_three;
            ImageView stepperStepThree = ViewBindings.findChildViewById(rootView, id);
            if (stepperStepThree == null) {
                break missingId;
            }

            id = R.id.stepper_step_four;
            ImageView stepperStepFour = ViewBindings.findChildViewById(rootView, id);
            if (stepperStepFour == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.next_step_button;
            LinearLayout nextStepButton = ViewBindings.findChildViewById(rootView, id);
            if (nextStepButton == null) {
                break missingId;
            }

            id = R.id.back_step_button;
            LinearLayout backStepButton = ViewBindings.findChildViewById(rootView, id);
            if (backStepButton == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new GrabParcelProcessingBinding((LinearLayout) rootView, stepViewPager, failButton, stepperLayout, parcelCountLayout, qrCodeViewPager, nextIcon, nextText, parcelCountText, toolbar, stepperStepOne, stepperStepTwo, stepperStepThree, stepperStepFour, titleText, nextStepButton, backStepButton, layoutContent);
        }
        // Reached only through a break; getResourceName turns the failing id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
