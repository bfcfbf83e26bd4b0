/*
 * Binds the waypoint map onboarding screen. Its ConstraintLayout root holds a close button, a
 * search-sort-filter header, a TabLayout and a ViewPager2, a WaypointMapView, a border view, and a
 * stepper bar with six step views. Both inflate overloads end in bind, which looks up thirteen
 * children and reuses the root as constraintLayout, so that field and getRoot() are one object.
 * Any missing child stops the binding with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.SearchSortFilterLayout;
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointMapView;

public final class WaypointMapOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView buttonCloseOnboarding;

  @NonNull
  public final SearchSortFilterLayout headerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout stepperBar;

  /**
   * The six step views are typed as plain View, so only View methods are available without a cast.
   * They are declared and looked up in alphabetical order of their names, not in step order.
   */
  @NonNull
  public final View stepperStepFive;

  @NonNull
  public final View stepperStepFour;

  @NonNull
  public final View stepperStepOne;

  @NonNull
  public final View stepperStepSix;

  @NonNull
  public final View stepperStepThree;

  @NonNull
  public final View stepperStepTwo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewBorder;

  @NonNull
  public final WaypointMapView viewMapMode;

  @NonNull
  public final ViewPager2 viewPager;

  private WaypointMapOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView buttonCloseOnboarding, @NonNull SearchSortFilterLayout headerView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout stepperBar,
      @NonNull View stepperStepFive, @NonNull View stepperStepFour, @NonNull View stepperStepOne,
      @NonNull View stepperStepSix, @NonNull View stepperStepThree, @NonNull View stepperStepTwo,
      @NonNull TabLayout tabLayout, @NonNull View viewBorder, @NonNull WaypointMapView viewMapMode,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonCloseOnboarding = buttonCloseOnboarding;
    this.headerView = headerView;
    this.constraintLayout = constraintLayout;
    this.stepperBar = stepperBar;
    this.stepperStepFive = stepperStepFive;
    this.stepperStepFour = stepperStepFour;
    this.stepperStepOne = stepperStepOne;
    this.stepperStepSix = stepperStepSix;
    this.stepperStepThree = stepperStepThree;
    this.stepperStepTwo = stepperStepTwo;
    this.tabLayout = tabLayout;
    this.viewBorder = viewBorder;
    this.viewMapMode = viewMapMode;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaypointMapOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaypointMapOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the inflater returns the onboarding root that
    // bind needs. Attaching happens by hand when requested.
    View root = inflater.inflate(R.layout.activity_waypoint_map_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaypointMapOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_close_onboarding;
      ImageFilterView buttonCloseOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseOnboarding == null) {
        break missingId;
      }

      id = R.id.header_view;
      SearchSortFilterLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root is reused by cast. id still holds R.id.header_view, which has already resolved,
      // so that id cannot be reported from this point.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.stepper_bar;
      LinearLayout stepperBar = ViewBindings.findChildViewById(rootView, id);
      if (stepperBar == null) {
        break missingId;
      }

      // Steps are checked in the order five, four, one, six, three, two. Example: if
      // stepper_step_four and stepper_step_one are both missing, the break happens at four and the
      // message names stepper_step_four only.
      id = R.id.stepper_step_five;
      View stepperStepFive = ViewBindings.findChildViewById(rootView, id);
      if (stepperStepFive == null) {
        break missingId;
      }

      id = R.id.stepper_step_four;
      View stepperStepFour = ViewBindings.findChildViewById(rootView, id);
      if (stepperStepFour == null) {
        break missingId;
      }

      id = R.id.stepper_step_one;
      View stepperStepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepperStepOne == null) {
        break missingId;
      }

      id = R.id.stepper_step_six;
      View stepperStepSix = ViewBindings.findChildViewById(rootView, id);
      if (stepperStepSix == null) {
        break missingId;
      }

      id = R.id.stepper_step_three;
      View stepperStepThree = ViewBindings.findChildViewById(rootView, id);
      if (stepperStepThree == null) {
        break missingId;
      }

      id = R.id.stepper_step_two;
      View stepperStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepperStepTwo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // This id is camel-cased, unlike the others. A failure here reports the entry name
      // viewMapMode exactly as written.
      id = R.id.viewMapMode;
      WaypointMapView viewMapMode = ViewBindings.findChildViewById(rootView, id);
      if (viewMapMode == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast once more for the private field, giving the same reference as
      // constraintLayout.
      return new WaypointMapOnboardingBinding((ConstraintLayout) rootView, buttonCloseOnboarding,
          headerView, constraintLayout, stepperBar, stepperStepFive, stepperStepFour, stepperStepOne,
          stepperStepSix, stepperStepThree, stepperStepTwo, tabLayout, viewBorder, viewMapMode,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
