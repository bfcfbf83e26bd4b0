/*
 * Gives typed access to the views of activity_waypoint_details_v2, a DrawerLayout-rooted screen
 * that mixes classic views with a ComposeView, a ListView and a RecyclerView. The inflate methods
 * feed the new root to bind. bind resolves nineteen child ids in a fixed order and wraps the app
 * bar through AppBarBinding. It returns an instance only when all of them are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;

public final class WaypointDetailsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ImageView gpsButton;

  /**
   * Typed as LinearLayout despite the button name, so the view with id button_problem must be a
   * LinearLayout or a subclass; the same holds for proceedButton below.
   */
  @NonNull
  public final LinearLayout problemButton;

  @NonNull
  public final LinearLayout proceedButton;

  /**
   * A ComposeView gets its content from setContent rather than from the layout XML; this class
   * only holds the reference.
   */
  @NonNull
  public final ComposeView coldChainTag;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout pickupsFrameLayout;

  /**
   * Plain View with no subtype, so any view class carrying horizontal_divider satisfies the
   * lookup.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout timeslotLayout;

  @NonNull
  public final LinearLayout actionButtonsLayout;

  @NonNull
  public final LinearLayout pickupsContainer;

  @NonNull
  public final ListView pickupsListView;

  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final RecyclerView waypointsRecyclerView;

  @NonNull
  public final TextView jobTagText;

  @NonNull
  public final TextView timeslotText;

  @NonNull
  public final TextView operatingHoursText;

  @NonNull
  public final TextView totalParcelsText;

  @NonNull
  public final TextView waypointAddressText;

  /**
   * Stores references only; bind has already checked every argument, and rootView and drawerLayout
   * receive the same object.
   */
  private WaypointDetailsBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull ImageView gpsButton, @NonNull LinearLayout problemButton,
      @NonNull LinearLayout proceedButton, @NonNull ComposeView coldChainTag,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout pickupsFrameLayout,
      @NonNull View horizontalDivider, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout timeslotLayout, @NonNull LinearLayout actionButtonsLayout,
      @NonNull LinearLayout pickupsContainer, @NonNull ListView pickupsListView,
      @NonNull OverlayLoadingView loadingView, @NonNull RecyclerView waypointsRecyclerView,
      @NonNull TextView jobTagText, @NonNull TextView timeslotText,
      @NonNull TextView operatingHoursText, @NonNull TextView totalParcelsText,
      @NonNull TextView waypointAddressText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.gpsButton = gpsButton;
    this.problemButton = problemButton;
    this.proceedButton = proceedButton;
    this.coldChainTag = coldChainTag;
    this.drawerLayout = drawerLayout;
    this.pickupsFrameLayout = pickupsFrameLayout;
    this.horizontalDivider = horizontalDivider;
    this.contentLayout = contentLayout;
    this.timeslotLayout = timeslotLayout;
    this.actionButtonsLayout = actionButtonsLayout;
    this.pickupsContainer = pickupsContainer;
    this.pickupsListView = pickupsListView;
    this.loadingView = loadingView;
    this.waypointsRecyclerView = waypointsRecyclerView;
    this.jobTagText = jobTagText;
    this.timeslotText = timeslotText;
    this.operatingHoursText = operatingHoursText;
    this.totalParcelsText = totalParcelsText;
    this.waypointAddressText = waypointAddressText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaypointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's XML layout attributes are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaypointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters; attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_waypoint_details_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaypointDetailsBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.app_bar;
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, so the
      // failure reported is app_bar, the first id tried.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_gps;
      ImageView gpsButton = ViewBindings.findChildViewById(rootView, id);
      if (gpsButton == null) {
        break missingId;
      }

      id = R.id.button_problem;
      LinearLayout problemButton = ViewBindings.findChildViewById(rootView, id);
      if (problemButton == null) {
        break missingId;
      }

      id = R.id.button_proceed;
      LinearLayout proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.cold_chain_tag;
      ComposeView coldChainTag = ViewBindings.findChildViewById(rootView, id);
      if (coldChainTag == null) {
        break missingId;
      }

      // The root cast comes after four lookups and the nested app bar bind, so a wrong root type
      // only surfaces once those have passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frame_layout_pickups_711_my;
      FrameLayout pickupsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupsFrameLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_preferred_timeslot;
      LinearLayout timeslotLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeslotLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_action_buttons;
      LinearLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_pickups_container_711_my;
      LinearLayout pickupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupsContainer == null) {
        break missingId;
      }

      // Assigned as ListView. findChildViewById returns the first match found while walking the
      // root's direct children in order, so the same id in a later child is never seen.
      id = R.id.list_view_pickups_711_my;
      ListView pickupsListView = ViewBindings.findChildViewById(rootView, id);
      if (pickupsListView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_waypoint_details_card;
      RecyclerView waypointsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (waypointsRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_job_tag;
      TextView jobTagText = ViewBindings.findChildViewById(rootView, id);
      if (jobTagText == null) {
        break missingId;
      }

      id = R.id.text_preferred_timeslot;
      TextView timeslotText = ViewBindings.findChildViewById(rootView, id);
      if (timeslotText == null) {
        break missingId;
      }

      id = R.id.tv_operating_hours;
      TextView operatingHoursText = ViewBindings.findChildViewById(rootView, id);
      if (operatingHoursText == null) {
        break missingId;
      }

      id = R.id.tv_total_parcels;
      TextView totalParcelsText = ViewBindings.findChildViewById(rootView, id);
      if (totalParcelsText == null) {
        break missingId;
      }

      id = R.id.tv_waypoint_address;
      TextView waypointAddressText = ViewBindings.findChildViewById(rootView, id);
      if (waypointAddressText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast again for the private
      // field and is the same object as drawerLayout.
      return new WaypointDetailsBinding((DrawerLayout) rootView, binding_appBar, gpsButton,
          problemButton, proceedButton, coldChainTag, drawerLayout, pickupsFrameLayout,
          horizontalDivider, contentLayout, timeslotLayout, actionButtonsLayout, pickupsContainer,
          pickupsListView, loadingView, waypointsRecyclerView, jobTagText, timeslotText,
          operatingHoursText, totalParcelsText, waypointAddressText);
    }
    // Example: if tv_operating_hours is missing, every lookup before it has passed, id holds
    // R.id.tv_operating_hours and the message ends in id/tv_operating_hours; tv_total_parcels and
    // tv_waypoint_address are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
