/*
 * Wraps the view tree inflated from R.layout.activity_waypoint_details, whose root is a
 * DrawerLayout, in an object that holds one typed, final reference per required child view.
 * inflate builds the tree through a LayoutInflater, optionally adds it to a parent, and hands the
 * root to bind. bind looks each child up by resource id in a fixed order and passes them all to
 * the private constructor. If any lookup returns null, bind throws a NullPointerException naming
 * the first missing id, so a caller gets either a fully populated binding or none. Nothing here
 * reads or writes view content; it only resolves references once.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.design.view.PrimaryV2Button;

/**
 * Immutable after construction: every field is final and set once. The constructor is private, so
 * bind is the only way to get an instance, and the references stay tied to the one view tree
 * passed to bind. Implementing ViewBinding lets callers treat it generically through getRoot.
 */
public final class ActivityWaypointDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as drawerLayout, because
   * bind casts rootView once for this field and again for that one. It is private, so outside
   * access goes through the ViewBinding contract.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Like every public view field, this is non-null once constructed, because bind returns only
   * after each lookup has succeeded.
   */
  @NonNull
  public final LinearLayout actionSeparator;

  /**
   * Unlike the neighbouring fields this is not a View but a nested binding. bind builds it by
   * handing the view found under R.id.app_bar to CameraToolbarBinding.bind. Views inside that
   * toolbar are reached through this object, not through fields here.
   */
  @NonNull
  public final CameraToolbarBinding appBar;

  /**
   * Declared with the custom PrimaryV2Button type, so in bind the generic lookup result is cast to
   * that class on assignment. A view with this id but a different class fails there with a
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final PrimaryV2Button btnScanParcelsBeforeDelivery;

  /**
   * The button fields are typed as LinearLayout, so any click handling the caller attaches goes on
   * the container view itself. The binding attaches no listeners.
   */
  @NonNull
  public final LinearLayout buttonCall;

  @NonNull
  public final LinearLayout buttonGps;

  @NonNull
  public final LinearLayout buttonGpsPick;

  @NonNull
  public final LinearLayout buttonMsg;

  @NonNull
  public final LinearLayout buttonProblem;

  @NonNull
  public final LinearLayout buttonProceed;

  @NonNull
  public final LinearLayout buttonVerificationId;

  /**
   * Holds only the TextView reference; setting its text is left to whoever owns the binding.
   */
  @NonNull
  public final TextView collectionCounterInteger;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view-based layout. The binding only
   * locates it, so the caller must supply content through setContent before anything renders in
   * it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView composeViewArrivedAtLocation;

  @NonNull
  public final TextView deliveryCounterInteger;

  /**
   * Not found by id: bind assigns it by casting the root, so it aliases rootView. Calls made
   * through either reference act on the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The frameLayout fields are looked up independently of the linearLayout containers and list
   * views further down. The binding does not record which view nests inside which, only that each
   * id exists somewhere under the root.
   */
  @NonNull
  public final FrameLayout frameLayoutCodCollection;

  @NonNull
  public final FrameLayout frameLayoutGrabPickups;

  @NonNull
  public final FrameLayout frameLayoutPickups711My;

  @NonNull
  public final FrameLayout frameLayoutReservationToCollect;

  @NonNull
  public final FrameLayout frameLayoutToCollect;

  @NonNull
  public final FrameLayout frameLayoutToDeliver;

  @NonNull
  public final TextView grabPickupsCounterInteger;

  /**
   * If the layout puts a different view class under this id, the ImageView cast in bind fails.
   * Image content is never set here.
   */
  @NonNull
  public final ImageView imageRunningLateWaypointIcon;

  @NonNull
  public final ImageView imageUrgentWaypointIcon;

  /**
   * Typed as the AndroidX CardView, so the layout must use that class or a subclass at this id for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final CardView itemJobCardView;

  @NonNull
  public final LinearLayout layoutButtonsDefault;

  @NonNull
  public final LinearLayout layoutButtonsPick;

  /**
   * The RelativeLayout-typed fields need the layout to use RelativeLayout or a subclass at those
   * ids; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutUrgentWaypointContainer;

  @NonNull
  public final LinearLayout linearLayoutActionButtons;

  @NonNull
  public final LinearLayout linearLayoutCodContainer;

  @NonNull
  public final LinearLayout linearLayoutGrabPickupsContainer;

  @NonNull
  public final LinearLayout linearLayoutLockedJob;

  @NonNull
  public final LinearLayout linearLayoutPickupsContainer711My;

  @NonNull
  public final LinearLayout linearLayoutReservationBadge;

  @NonNull
  public final LinearLayout linearLayoutReservationToCollectContainer;

  @NonNull
  public final LinearLayout linearLayoutToCollectContainer;

  @NonNull
  public final LinearLayout linearLayoutToDeliverContainer;

  /**
   * ListView references only. No adapter is set here, so a list shows nothing until its owner
   * assigns one.
   */
  @NonNull
  public final ListView listViewGrabPickups;

  @NonNull
  public final ListView listViewPickups711My;

  @NonNull
  public final ListView listViewToCollect;

  @NonNull
  public final ListView listViewToDeliver;

  /**
   * OverlayLoadingView comes from the app's design package. As with the other custom types, the
   * view class in the layout must be it or a subclass.
   */
  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final RelativeLayout lodgedListHeader;

  @NonNull
  public final TextView pickupsCounterInteger711My;

  @NonNull
  public final ComposeView rdoCheckDrawerComposeView;

  /**
   * Like the other fields, this is resolved by searching below the root through its children's
   * subtrees, not by matching the root's own id.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textJobTag;

  @NonNull
  public final TextView textOpenBoxTag;

  @NonNull
  public final TextView textOperatingHours;

  @NonNull
  public final TextView textOperatingHoursLabel;

  @NonNull
  public final TextView textReservationId;

  @NonNull
  public final TextView textRunningLateWaypointCountdownTimer;

  @NonNull
  public final TextView textUrgentWaypointTitle;

  @NonNull
  public final TextView textViewApproxVolume;

  @NonNull
  public final TextView textViewCashCollected;

  @NonNull
  public final TextView textViewContact;

  @NonNull
  public final TextView textViewCustomerAddress;

  @NonNull
  public final TextView textViewCustomerComments;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewCustomerNameBelowShipperName;

  @NonNull
  public final TextView textViewCustomerTimeslot;

  @NonNull
  public final TextView textViewCustomerUpdatedAddress;

  @NonNull
  public final TextView textViewLockedStatusBar;

  @NonNull
  public final TextView textViewReservationLabel;

  @NonNull
  public final TextView textViewSeeLocation;

  @NonNull
  public final TextView textViewShipperLabel;

  @NonNull
  public final TextView textViewShipperName;

  /**
   * Declared as plain View, so any view class carrying R.id.view_divider satisfies the lookup.
   * Only View methods are available without a further cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewOpenBoxContainer;

  @NonNull
  public final ImageView viewOpenBoxIcon;

  /**
   * A ConstraintLayout Group draws nothing itself, but setting its visibility applies to every
   * view it references. That is why it is held here like any other child.
   */
  @NonNull
  public final Group viewOpenBoxTag;

  /**
   * Private, and called only from bind. Arguments are positional and many share a type, such as
   * the numerous TextView parameters. Two swapped same-typed arguments would still compile and
   * silently bind each field to the wrong view.
   */
  private ActivityWaypointDetailsBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout actionSeparator, @NonNull CameraToolbarBinding appBar,
      @NonNull PrimaryV2Button btnScanParcelsBeforeDelivery, @NonNull LinearLayout buttonCall,
      @NonNull LinearLayout buttonGps, @NonNull LinearLayout buttonGpsPick,
      @NonNull LinearLayout buttonMsg, @NonNull LinearLayout buttonProblem,
      @NonNull LinearLayout buttonProceed, @NonNull LinearLayout buttonVerificationId,
      @NonNull TextView collectionCounterInteger, @NonNull ComposeView composeView,
      @NonNull ComposeView composeViewArrivedAtLocation, @NonNull TextView deliveryCounterInteger,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameLayoutCodCollection,
      @NonNull FrameLayout frameLayoutGrabPickups, @NonNull FrameLayout frameLayoutPickups711My,
      @NonNull FrameLayout frameLayoutReservationToCollect,
      @NonNull FrameLayout frameLayoutToCollect, @NonNull FrameLayout frameLayoutToDeliver,
      @NonNull TextView grabPickupsCounterInteger,
      @NonNull ImageView imageRunningLateWaypointIcon,
      @NonNull ImageView imageUrgentWaypointIcon, @NonNull CardView itemJobCardView,
      @NonNull LinearLayout layoutButtonsDefault, @NonNull LinearLayout layoutButtonsPick,
      @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutUrgentWaypointContainer,
      @NonNull LinearLayout linearLayoutActionButtons,
      @NonNull LinearLayout linearLayoutCodContainer,
      @NonNull LinearLayout linearLayoutGrabPickupsContainer,
      @NonNull LinearLayout linearLayoutLockedJob,
      @NonNull LinearLayout linearLayoutPickupsContainer711My,
      @NonNull LinearLayout linearLayoutReservationBadge,
      @NonNull LinearLayout linearLayoutReservationToCollectContainer,
      @NonNull LinearLayout linearLayoutToCollectContainer,
      @NonNull LinearLayout linearLayoutToDeliverContainer,
      @NonNull ListView listViewGrabPickups, @NonNull ListView listViewPickups711My,
      @NonNull ListView listViewToCollect, @NonNull ListView listViewToDeliver,
      @NonNull OverlayLoadingView loadingView, @NonNull RelativeLayout lodgedListHeader,
      @NonNull TextView pickupsCounterInteger711My,
      @NonNull ComposeView rdoCheckDrawerComposeView, @NonNull ScrollView scroll,
      @NonNull TextView textJobTag, @NonNull TextView textOpenBoxTag,
      @NonNull TextView textOperatingHours, @NonNull TextView textOperatingHoursLabel,
      @NonNull TextView textReservationId, @NonNull TextView textRunningLateWaypointCountdownTimer,
      @NonNull TextView textUrgentWaypointTitle, @NonNull TextView textViewApproxVolume,
      @NonNull TextView textViewCashCollected, @NonNull TextView textViewContact,
      @NonNull TextView textViewCustomerAddress, @NonNull TextView textViewCustomerComments,
      @NonNull TextView textViewCustomerName,
      @NonNull TextView textViewCustomerNameBelowShipperName,
      @NonNull TextView textViewCustomerTimeslot,
      @NonNull TextView textViewCustomerUpdatedAddress, @NonNull TextView textViewLockedStatusBar,
      @NonNull TextView textViewReservationLabel, @NonNull TextView textViewSeeLocation,
      @NonNull TextView textViewShipperLabel, @NonNull TextView textViewShipperName,
      @NonNull View viewDivider, @NonNull View viewOpenBoxContainer,
      @NonNull ImageView viewOpenBoxIcon, @NonNull Group viewOpenBoxTag) {
    // Plain field assignments with no checks. The @NonNull annotations are not enforced at run
    // time, so the non-null guarantee rests entirely on bind having rejected every null
    // beforehand.
    this.rootView = rootView;
    this.actionSeparator = actionSeparator;
    this.appBar = appBar;
    this.btnScanParcelsBeforeDelivery = btnScanParcelsBeforeDelivery;
    this.buttonCall = buttonCall;
    this.buttonGps = buttonGps;
    this.buttonGpsPick = buttonGpsPick;
    this.buttonMsg = buttonMsg;
    this.buttonProblem = buttonProblem;
    this.buttonProceed = buttonProceed;
    this.buttonVerificationId = buttonVerificationId;
    this.collectionCounterInteger = collectionCounterInteger;
    this.composeView = composeView;
    this.composeViewArrivedAtLocation = composeViewArrivedAtLocation;
    this.deliveryCounterInteger = deliveryCounterInteger;
    this.drawerLayout = drawerLayout;
    this.frameLayoutCodCollection = frameLayoutCodCollection;
    this.frameLayoutGrabPickups = frameLayoutGrabPickups;
    this.frameLayoutPickups711My = frameLayoutPickups711My;
    this.frameLayoutReservationToCollect = frameLayoutReservationToCollect;
    this.frameLayoutToCollect = frameLayoutToCollect;
    this.frameLayoutToDeliver = frameLayoutToDeliver;
    this.grabPickupsCounterInteger = grabPickupsCounterInteger;
    this.imageRunningLateWaypointIcon = imageRunningLateWaypointIcon;
    this.imageUrgentWaypointIcon = imageUrgentWaypointIcon;
    this.itemJobCardView = itemJobCardView;
    this.layoutButtonsDefault = layoutButtonsDefault;
    this.layoutButtonsPick = layoutButtonsPick;
    this.layoutContent = layoutContent;
    this.layoutUrgentWaypointContainer = layoutUrgentWaypointContainer;
    this.linearLayoutActionButtons = linearLayoutActionButtons;
    this.linearLayoutCodContainer = linearLayoutCodContainer;
    this.linearLayoutGrabPickupsContainer = linearLayoutGrabPickupsContainer;
    this.linearLayoutLockedJob = linearLayoutLockedJob;
    this.linearLayoutPickupsContainer711My = linearLayoutPickupsContainer711My;
    this.linearLayoutReservationBadge = linearLayoutReservationBadge;
    this.linearLayoutReservationToCollectContainer = linearLayoutReservationToCollectContainer;
    this.linearLayoutToCollectContainer = linearLayoutToCollectContainer;
    this.linearLayoutToDeliverContainer = linearLayoutToDeliverContainer;
    this.listViewGrabPickups = listViewGrabPickups;
    this.listViewPickups711My = listViewPickups711My;
    this.listViewToCollect = listViewToCollect;
    this.listViewToDeliver = listViewToDeliver;
    this.loadingView = loadingView;
    this.lodgedListHeader = lodgedListHeader;
    this.pickupsCounterInteger711My = pickupsCounterInteger711My;
    this.rdoCheckDrawerComposeView = rdoCheckDrawerComposeView;
    this.scroll = scroll;
    this.textJobTag = textJobTag;
    this.textOpenBoxTag = textOpenBoxTag;
    this.textOperatingHours = textOperatingHours;
    this.textOperatingHoursLabel = textOperatingHoursLabel;
    this.textReservationId = textReservationId;
    this.textRunningLateWaypointCountdownTimer = textRunningLateWaypointCountdownTimer;
    this.textUrgentWaypointTitle = textUrgentWaypointTitle;
    this.textViewApproxVolume = textViewApproxVolume;
    this.textViewCashCollected = textViewCashCollected;
    this.textViewContact = textViewContact;
    this.textViewCustomerAddress = textViewCustomerAddress;
    this.textViewCustomerComments = textViewCustomerComments;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewCustomerNameBelowShipperName = textViewCustomerNameBelowShipperName;
    this.textViewCustomerTimeslot = textViewCustomerTimeslot;
    this.textViewCustomerUpdatedAddress = textViewCustomerUpdatedAddress;
    this.textViewLockedStatusBar = textViewLockedStatusBar;
    this.textViewReservationLabel = textViewReservationLabel;
    this.textViewSeeLocation = textViewSeeLocation;
    this.textViewShipperLabel = textViewShipperLabel;
    this.textViewShipperName = textViewShipperName;
    this.viewDivider = viewDivider;
    this.viewOpenBoxContainer = viewOpenBoxContainer;
    this.viewOpenBoxIcon = viewOpenBoxIcon;
    this.viewOpenBoxTag = viewOpenBoxTag;
  }

  /**
   * Covariant override: ViewBinding declares getRoot as returning View. Narrowing it to
   * DrawerLayout lets callers use drawer methods without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent the inflater has no container to build
   * LayoutParams from, so layout_ attributes on the root element take no effect until the root is
   * added to a container.
   */
  @NonNull
  public static ActivityWaypointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because that path reaches
   * parent.addView, which throws NullPointerException on null. The returned binding is the same
   * whether or not the root was attached.
   */
  @NonNull
  public static ActivityWaypointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With true, LayoutInflater.inflate would return the
    // parent instead of the inflated root, and bind would then get a view that is not this
    // layout's DrawerLayout. Passing parent still lets the inflater derive the root's LayoutParams
    // from it.
    View root = inflater.inflate(R.layout.activity_waypoint_details, parent, false);
    if (attachToParent) {
      // Adding after inflation places the tree in parent while the local root still refers to the
      // layout's own top view.
      parent.addView(root);
    }
    // A required view missing from the inflated layout surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, but it must be this layout's DrawerLayout
   * root; any other root class fails the cast at the drawerLayout step with ClassCastException.
   * Lookups run one at a time in a fixed order, and the first null ends the labeled block early.
   */
  @NonNull
  public static ActivityWaypointDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that was not found.
    // It is declared outside the labeled block because the code after the block reads it.
    int id;
    // A labeled block used as the single exit for every missing view. Each break skips the
    // remaining lookups and the return, landing on the error code below the block.
    missingId: {
      id = R.id.action_separator;
      // findChildViewById returns null when no descendant has this id. The check right after turns
      // that into a break, so a null never reaches the constructor.
      LinearLayout actionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (actionSeparator == null) {
        break missingId;
      }

      // Looked up as a plain View, because the field stores a binding built from this view, not
      // the view itself.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs only after the null check, because the nested bind receives a non-null view. The
      // nested binding is created before the remaining lookups, so if a later lookup breaks out it
      // is simply discarded.
      CameraToolbarBinding bindingAppBar = CameraToolbarBinding.bind(appBar);

      id = R.id.btnScanParcelsBeforeDelivery;
      // The declared variable type sets the generic return type of findChildViewById, so the cast
      // to PrimaryV2Button happens on this assignment.
      PrimaryV2Button btnScanParcelsBeforeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnScanParcelsBeforeDelivery == null) {
        break missingId;
      }

      id = R.id.button_call;
      LinearLayout buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_gps;
      LinearLayout buttonGps = ViewBindings.findChildViewById(rootView, id);
      if (buttonGps == null) {
        break missingId;
      }

      id = R.id.button_gps_pick;
      LinearLayout buttonGpsPick = ViewBindings.findChildViewById(rootView, id);
      if (buttonGpsPick == null) {
        break missingId;
      }

      id = R.id.button_msg;
      LinearLayout buttonMsg = ViewBindings.findChildViewById(rootView, id);
      if (buttonMsg == null) {
        break missingId;
      }

      id = R.id.button_problem;
      LinearLayout buttonProblem = ViewBindings.findChildViewById(rootView, id);
      if (buttonProblem == null) {
        break missingId;
      }

      id = R.id.button_proceed;
      LinearLayout buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.button_verification_id;
      LinearLayout buttonVerificationId = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerificationId == null) {
        break missingId;
      }

      id = R.id.collection_counter_integer;
      TextView collectionCounterInteger = ViewBindings.findChildViewById(rootView, id);
      if (collectionCounterInteger == null) {
        break missingId;
      }

      // Every lookup follows the same three steps: record the id, look it up, break on null.
      // Adding a required view means repeating these steps and extending both the constructor and
      // the return call in matching positions.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.composeViewArrivedAtLocation;
      ComposeView composeViewArrivedAtLocation = ViewBindings.findChildViewById(rootView, id);
      if (composeViewArrivedAtLocation == null) {
        break missingId;
      }

      id = R.id.delivery_counter_integer;
      TextView deliveryCounterInteger = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCounterInteger == null) {
        break missingId;
      }

      // No lookup and no id update here; the root itself is used. If rootView is not a
      // DrawerLayout this throws ClassCastException. Because it comes after fourteen lookups, a
      // wrong-class root that also lacks, say, R.id.action_separator reports that missing id
      // instead.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frame_layout_cod_collection;
      FrameLayout frameLayoutCodCollection = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCodCollection == null) {
        break missingId;
      }

      id = R.id.frame_layout_grab_pickups;
      FrameLayout frameLayoutGrabPickups = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutGrabPickups == null) {
        break missingId;
      }

      id = R.id.frame_layout_pickups_711_my;
      FrameLayout frameLayoutPickups711My = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPickups711My == null) {
        break missingId;
      }

      id = R.id.frame_layout_reservation_to_collect;
      FrameLayout frameLayoutReservationToCollect = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutReservationToCollect == null) {
        break missingId;
      }

      id = R.id.frame_layout_to_collect;
      FrameLayout frameLayoutToCollect = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutToCollect == null) {
        break missingId;
      }

      id = R.id.frame_layout_to_deliver;
      FrameLayout frameLayoutToDeliver = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutToDeliver == null) {
        break missingId;
      }

      id = R.id.grab_pickups_counter_integer;
      TextView grabPickupsCounterInteger = ViewBindings.findChildViewById(rootView, id);
      if (grabPickupsCounterInteger == null) {
        break missingId;
      }

      id = R.id.image_running_late_waypoint_icon;
      ImageView imageRunningLateWaypointIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageRunningLateWaypointIcon == null) {
        break missingId;
      }

      id = R.id.image_urgent_waypoint_icon;
      ImageView imageUrgentWaypointIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageUrgentWaypointIcon == null) {
        break missingId;
      }

      // If the view under R.id.item_job_card_view is not a CardView, this assignment throws
      // ClassCastException, which leaves bind without passing through the missing-id path.
      id = R.id.item_job_card_view;
      CardView itemJobCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemJobCardView == null) {
        break missingId;
      }

      id = R.id.layout_buttons_default;
      LinearLayout layoutButtonsDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsDefault == null) {
        break missingId;
      }

      id = R.id.layout_buttons_pick;
      LinearLayout layoutButtonsPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsPick == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_urgent_waypoint_container;
      RelativeLayout layoutUrgentWaypointContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutUrgentWaypointContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_action_buttons;
      LinearLayout linearLayoutActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutActionButtons == null) {
        break missingId;
      }

      id = R.id.linear_layout_cod_container;
      LinearLayout linearLayoutCodContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCodContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_grab_pickups_container;
      LinearLayout linearLayoutGrabPickupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGrabPickupsContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_locked_job;
      LinearLayout linearLayoutLockedJob = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLockedJob == null) {
        break missingId;
      }

      id = R.id.linear_layout_pickups_container_711_my;
      LinearLayout linearLayoutPickupsContainer711My = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPickupsContainer711My == null) {
        break missingId;
      }

      id = R.id.linear_layout_reservation_badge;
      LinearLayout linearLayoutReservationBadge = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReservationBadge == null) {
        break missingId;
      }

      id = R.id.linear_layout_reservation_to_collect_container;
      LinearLayout linearLayoutReservationToCollectContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReservationToCollectContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_to_collect_container;
      LinearLayout linearLayoutToCollectContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToCollectContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_to_deliver_container;
      LinearLayout linearLayoutToDeliverContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToDeliverContainer == null) {
        break missingId;
      }

      // The ListView lookups only need the list views to exist when bind runs. Rows an adapter
      // adds later play no part in this check.
      id = R.id.list_view_grab_pickups;
      ListView listViewGrabPickups = ViewBindings.findChildViewById(rootView, id);
      if (listViewGrabPickups == null) {
        break missingId;
      }

      id = R.id.list_view_pickups_711_my;
      ListView listViewPickups711My = ViewBindings.findChildViewById(rootView, id);
      if (listViewPickups711My == null) {
        break missingId;
      }

      id = R.id.list_view_to_collect;
      ListView listViewToCollect = ViewBindings.findChildViewById(rootView, id);
      if (listViewToCollect == null) {
        break missingId;
      }

      id = R.id.list_view_to_deliver;
      ListView listViewToDeliver = ViewBindings.findChildViewById(rootView, id);
      if (listViewToDeliver == null) {
        break missingId;
      }

      // Resolved the same way as the framework types; only the class the result is cast to
      // differs.
      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lodged_list_header;
      RelativeLayout lodgedListHeader = ViewBindings.findChildViewById(rootView, id);
      if (lodgedListHeader == null) {
        break missingId;
      }

      id = R.id.pickups_counter_integer_711_my;
      TextView pickupsCounterInteger711My = ViewBindings.findChildViewById(rootView, id);
      if (pickupsCounterInteger711My == null) {
        break missingId;
      }

      id = R.id.rdo_check_drawer_compose_view;
      ComposeView rdoCheckDrawerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (rdoCheckDrawerComposeView == null) {
        break missingId;
      }

      // Worked case: if this lookup fails, id still equals R.id.scroll, the break skips every
      // later lookup, and the message built below ends with id/scroll.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_job_tag;
      TextView textJobTag = ViewBindings.findChildViewById(rootView, id);
      if (textJobTag == null) {
        break missingId;
      }

      id = R.id.text_open_box_tag;
      TextView textOpenBoxTag = ViewBindings.findChildViewById(rootView, id);
      if (textOpenBoxTag == null) {
        break missingId;
      }

      id = R.id.text_operating_hours;
      TextView textOperatingHours = ViewBindings.findChildViewById(rootView, id);
      if (textOperatingHours == null) {
        break missingId;
      }

      id = R.id.text_operating_hours_label;
      TextView textOperatingHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (textOperatingHoursLabel == null) {
        break missingId;
      }

      id = R.id.text_reservation_id;
      TextView textReservationId = ViewBindings.findChildViewById(rootView, id);
      if (textReservationId == null) {
        break missingId;
      }

      id = R.id.text_running_late_waypoint_countdown_timer;
      TextView textRunningLateWaypointCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (textRunningLateWaypointCountdownTimer == null) {
        break missingId;
      }

      id = R.id.text_urgent_waypoint_title;
      TextView textUrgentWaypointTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUrgentWaypointTitle == null) {
        break missingId;
      }

      id = R.id.text_view_approx_volume;
      TextView textViewApproxVolume = ViewBindings.findChildViewById(rootView, id);
      if (textViewApproxVolume == null) {
        break missingId;
      }

      id = R.id.text_view_cash_collected;
      TextView textViewCashCollected = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashCollected == null) {
        break missingId;
      }

      id = R.id.text_view_contact;
      TextView textViewContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewContact == null) {
        break missingId;
      }

      id = R.id.text_view_customer_address;
      TextView textViewCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerAddress == null) {
        break missingId;
      }

      id = R.id.text_view_customer_comments;
      TextView textViewCustomerComments = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerComments == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name;
      TextView textViewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name_below_shipper_name;
      TextView textViewCustomerNameBelowShipperName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerNameBelowShipperName == null) {
        break missingId;
      }

      id = R.id.text_view_customer_timeslot;
      TextView textViewCustomerTimeslot = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerTimeslot == null) {
        break missingId;
      }

      id = R.id.text_view_customer_updated_address;
      TextView textViewCustomerUpdatedAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerUpdatedAddress == null) {
        break missingId;
      }

      id = R.id.text_view_locked_status_bar;
      TextView textViewLockedStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (textViewLockedStatusBar == null) {
        break missingId;
      }

      id = R.id.text_view_reservation_label;
      TextView textViewReservationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewReservationLabel == null) {
        break missingId;
      }

      id = R.id.text_view_see_location;
      TextView textViewSeeLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeLocation == null) {
        break missingId;
      }

      id = R.id.text_view_shipper_label;
      TextView textViewShipperLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipperLabel == null) {
        break missingId;
      }

      id = R.id.text_view_shipper_name;
      TextView textViewShipperName = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipperName == null) {
        break missingId;
      }

      // viewDivider and viewOpenBoxContainer are assigned to View variables, so no class check
      // applies beyond being a View.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_open_box_container;
      View viewOpenBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenBoxContainer == null) {
        break missingId;
      }

      id = R.id.view_open_box_icon;
      ImageView viewOpenBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenBoxIcon == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.view_open_box_tag;
      Group viewOpenBoxTag = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenBoxTag == null) {
        break missingId;
      }

      // rootView is cast again here instead of reusing drawerLayout. Both are the same object, so
      // the root field and the drawerLayout field alias each other. The argument order must match
      // the constructor's parameter list exactly.
      return new ActivityWaypointDetailsBinding((DrawerLayout) rootView, actionSeparator,
          bindingAppBar, btnScanParcelsBeforeDelivery, buttonCall, buttonGps, buttonGpsPick,
          buttonMsg, buttonProblem, buttonProceed, buttonVerificationId, collectionCounterInteger,
          composeView, composeViewArrivedAtLocation, deliveryCounterInteger, drawerLayout,
          frameLayoutCodCollection, frameLayoutGrabPickups, frameLayoutPickups711My,
          frameLayoutReservationToCollect, frameLayoutToCollect, frameLayoutToDeliver,
          grabPickupsCounterInteger, imageRunningLateWaypointIcon, imageUrgentWaypointIcon,
          itemJobCardView, layoutButtonsDefault, layoutButtonsPick, layoutContent,
          layoutUrgentWaypointContainer, linearLayoutActionButtons, linearLayoutCodContainer,
          linearLayoutGrabPickupsContainer, linearLayoutLockedJob, linearLayoutPickupsContainer711My,
          linearLayoutReservationBadge, linearLayoutReservationToCollectContainer,
          linearLayoutToCollectContainer, linearLayoutToDeliverContainer, listViewGrabPickups,
          listViewPickups711My, listViewToCollect, listViewToDeliver, loadingView,
          lodgedListHeader, pickupsCounterInteger711My, rdoCheckDrawerComposeView, scroll,
          textJobTag, textOpenBoxTag, textOperatingHours, textOperatingHoursLabel,
          textReservationId, textRunningLateWaypointCountdownTimer, textUrgentWaypointTitle,
          textViewApproxVolume, textViewCashCollected, textViewContact, textViewCustomerAddress,
          textViewCustomerComments, textViewCustomerName, textViewCustomerNameBelowShipperName,
          textViewCustomerTimeslot, textViewCustomerUpdatedAddress, textViewLockedStatusBar,
          textViewReservationLabel, textViewSeeLocation, textViewShipperLabel, textViewShipperName,
          viewDivider, viewOpenBoxContainer, viewOpenBoxIcon, viewOpenBoxTag);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example package:id/scroll. If the id is not a known resource,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the lookups after it in the order are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
