/*
 * Gives typed, non-null references to the views of the activity_my711_parcel_processing layout: a
 * toolbar with a title and fail button, a stepper of four step icons with back and next areas, a
 * pager count, and two NonSwipeableViewPager instances. Both inflate overloads inflate that layout
 * without attaching and pass its top view to bind. bind looks up each required id in order, casts
 * the top view to LinearLayout, and either returns a filled instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.slidingtab.NonSwipeableViewPager;

public final class ActivityMy711ParcelProcessingBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.app_bar and typed directly as Toolbar, with no nested binding, so the
   * app_bar view in this layout must itself be a Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout backStepperLayout;

  @NonNull
  public final LinearLayout nextStepperLayout;

  @NonNull
  public final LinearLayout pagerCountLayout;

  @NonNull
  public final LinearLayout stepperLayout;

  @NonNull
  public final ImageView stepFourIcon;

  @NonNull
  public final ImageView stepOneIcon;

  @NonNull
  public final ImageView stepThreeIcon;

  @NonNull
  public final ImageView stepTwoIcon;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView pagerCountText;

  @NonNull
  public final Button failButton;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final NonSwipeableViewPager grabPager;

  @NonNull
  public final NonSwipeableViewPager optionsPager;

  /**
   * Reached only from bind, after every lookup has succeeded, so every public field is non-null.
   */
  private ActivityMy711ParcelProcessingBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull ImageView nextIcon, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout backStepperLayout, @NonNull LinearLayout nextStepperLayout,
      @NonNull LinearLayout pagerCountLayout, @NonNull LinearLayout stepperLayout,
      @NonNull ImageView stepFourIcon, @NonNull ImageView stepOneIcon,
      @NonNull ImageView stepThreeIcon, @NonNull ImageView stepTwoIcon, @NonNull TextView nextText,
      @NonNull TextView pagerCountText, @NonNull Button failButton,
      @NonNull TextView toolbarTitleText, @NonNull NonSwipeableViewPager grabPager,
      @NonNull NonSwipeableViewPager optionsPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nextIcon = nextIcon;
    this.rootLayout = rootLayout;
    this.backStepperLayout = backStepperLayout;
    this.nextStepperLayout = nextStepperLayout;
    this.pagerCountLayout = pagerCountLayout;
    this.stepperLayout = stepperLayout;
    this.stepFourIcon = stepFourIcon;
    this.stepOneIcon = stepOneIcon;
    this.stepThreeIcon = stepThreeIcon;
    this.stepTwoIcon = stepTwoIcon;
    this.nextText = nextText;
    this.pagerCountText = pagerCountText;
    this.failButton = failButton;
    this.toolbarTitleText = toolbarTitleText;
    this.grabPager = grabPager;
    this.optionsPager = optionsPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMy711ParcelProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMy711ParcelProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own top view; with true, LayoutInflater
    // would return the parent, and bind's LinearLayout cast would act on the wrong view.
    View root = inflater.inflate(R.layout.activity_my711_parcel_processing, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMy711ParcelProcessingBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the failing id for the message.
    int id;
    missingId: {
      id = R.id.app_bar;
      // The generic return type is fixed by the assignment, so a view of another class under this
      // id throws ClassCastException here instead of reaching the missing-id message.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.image_view_next;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException. That happens
      // only after the toolbar and next icon were both found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.linear_layout_back_stepper;
      LinearLayout backStepperLayout = ViewBindings.findChildViewById(rootView, id);
      if (backStepperLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_next_stepper;
      LinearLayout nextStepperLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextStepperLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_pager_count;
      LinearLayout pagerCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerCountLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_stepper;
      LinearLayout stepperLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepperLayout == null) {
        break missingId;
      }

      // The step icons are looked up in id order (four, one, three, two), so if several are absent
      // the error names step four first.
      id = R.id.stepper_step_four;
      ImageView stepFourIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepFourIcon == null) {
        break missingId;
      }

      id = R.id.stepper_step_one;
      ImageView stepOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepOneIcon == null) {
        break missingId;
      }

      id = R.id.stepper_step_three;
      ImageView stepThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeIcon == null) {
        break missingId;
      }

      id = R.id.stepper_step_two;
      ImageView stepTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoIcon == null) {
        break missingId;
      }

      id = R.id.text_view_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.textview_pager_count;
      TextView pagerCountText = ViewBindings.findChildViewById(rootView, id);
      if (pagerCountText == null) {
        break missingId;
      }

      id = R.id.toolbar_button_fail;
      Button failButton = ViewBindings.findChildViewById(rootView, id);
      if (failButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.view_pager_grab;
      NonSwipeableViewPager grabPager = ViewBindings.findChildViewById(rootView, id);
      if (grabPager == null) {
        break missingId;
      }

      id = R.id.view_pager_options;
      NonSwipeableViewPager optionsPager = ViewBindings.findChildViewById(rootView, id);
      if (optionsPager == null) {
        break missingId;
      }

      // rootView is cast again for the private root; it is the same object as rootLayout, already
      // cast above.
      return new ActivityMy711ParcelProcessingBinding((LinearLayout) rootView, toolbar, nextIcon,
          rootLayout, backStepperLayout, nextStepperLayout, pagerCountLayout, stepperLayout,
          stepFourIcon, stepOneIcon, stepThreeIcon, stepTwoIcon, nextText, pagerCountText,
          failButton, toolbarTitleText, grabPager, optionsPager);
    }
    // Reached only through a break, with id holding the missing view's id, e.g.
    // "weldadex.swiftninja:id/toolbar_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
