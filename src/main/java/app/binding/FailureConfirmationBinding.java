/*
 * Binds the failure confirmation screen, whose root is a DrawerLayout, to typed fields for its
 * header, waypoint details, failed list, photo controls, proceed button and loading indicators.
 * inflate inflates the layout and passes the root to bind. bind walks a fixed sequence of IDs
 * under that root, turns the app_bar child into a nested CameraToolbarBinding, and builds the
 * binding only when every lookup succeeds. The first absent view ends binding with a
 * NullPointerException naming its resource. The root view serves as both the binding root and the
 * drawer field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class FailureConfirmationBinding implements ViewBinding {
  /**
   * Same object as drawer; getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button addPhotoButton;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot always
   * return one instance.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final TextView failedCounterText;

  @NonNull
  public final ListView failedListView;

  @NonNull
  public final TextView failureReasonText;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout failedJobDetailsLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout parcelCountLayout;

  /**
   * Holds a nested binding built from the app_bar child instead of a raw view, so toolbar children
   * are reached through it.
   */
  @NonNull
  public final CameraToolbarBinding appBar;

  @NonNull
  public final TextView attachImageText;

  @NonNull
  public final PrimaryButton proceedButton;

  /**
   * Bound separately from the ProgressBar at the end of bind; both must be present for binding to
   * succeed.
   */
  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final RelativeLayout overlayProgressLayout;

  @NonNull
  public final TextView reservationHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView photoCountText;

  @NonNull
  public final TextView waypointAddressText;

  @NonNull
  public final TextView waypointIdText;

  @NonNull
  public final TextView waypointNameText;

  @NonNull
  public final TextView waypointPhoneText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Takes the views in field order, which differs from the lookup order in bind. The rootView and
   * drawer parameters both receive the same DrawerLayout.
   */
  private FailureConfirmationBinding(@NonNull DrawerLayout rootView,
      @NonNull Button addPhotoButton, @NonNull DrawerLayout drawer,
      @NonNull TextView failedCounterText, @NonNull ListView failedListView,
      @NonNull TextView failureReasonText, @NonNull RelativeLayout bodyLayout,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout failedJobDetailsLayout,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout parcelCountLayout,
      @NonNull CameraToolbarBinding appBar, @NonNull TextView attachImageText,
      @NonNull PrimaryButton proceedButton, @NonNull OverlayLoadingView loadingView,
      @NonNull RelativeLayout overlayProgressLayout, @NonNull TextView reservationHeader,
      @NonNull ScrollView scrollView, @NonNull TextView photoCountText,
      @NonNull TextView waypointAddressText, @NonNull TextView waypointIdText,
      @NonNull TextView waypointNameText, @NonNull TextView waypointPhoneText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.drawer = drawer;
    this.failedCounterText = failedCounterText;
    this.failedListView = failedListView;
    this.failureReasonText = failureReasonText;
    this.bodyLayout = bodyLayout;
    this.contentLayout = contentLayout;
    this.failedJobDetailsLayout = failedJobDetailsLayout;
    this.headerLayout = headerLayout;
    this.parcelCountLayout = parcelCountLayout;
    this.appBar = appBar;
    this.attachImageText = attachImageText;
    this.proceedButton = proceedButton;
    this.loadingView = loadingView;
    this.overlayProgressLayout = overlayProgressLayout;
    this.reservationHeader = reservationHeader;
    this.scrollView = scrollView;
    this.photoCountText = photoCountText;
    this.waypointAddressText = waypointAddressText;
    this.waypointIdText = waypointIdText;
    this.waypointNameText = waypointNameText;
    this.waypointPhoneText = waypointPhoneText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailureConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailureConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent's layout params apply without adding the view twice;
    // the root is added by hand when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_failure_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailureConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its resource name.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing only the first in this
      // sequence is reported. For example, with both app_bar and button_proceed absent, the
      // message names app_bar.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Binds the toolbar container right after it is found and before any later lookup; the
      // result is what the appBar field holds.
      CameraToolbarBinding binding_appBar = CameraToolbarBinding.bind(appBar);

      id = R.id.button_add_photo;
      Button addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.button_proceed;
      PrimaryButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      // The drawer is not searched for. The root itself is cast, so a root that is not a
      // DrawerLayout fails here with ClassCastException, after the first three lookups have
      // passed.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.failed_counter_integer;
      TextView failedCounterText = ViewBindings.findChildViewById(rootView, id);
      if (failedCounterText == null) {
        break missingId;
      }

      id = R.id.job_failure_reason;
      TextView failureReasonText = ViewBindings.findChildViewById(rootView, id);
      if (failureReasonText == null) {
        break missingId;
      }

      id = R.id.layout_body;
      RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_failed_job_details;
      RelativeLayout failedJobDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (failedJobDetailsLayout == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_overlay_progress_bar;
      RelativeLayout overlayProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayProgressLayout == null) {
        break missingId;
      }

      id = R.id.layout_parcel_count;
      LinearLayout parcelCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (parcelCountLayout == null) {
        break missingId;
      }

      // The list view is only located here; nothing in this binding sets its adapter or contents.
      id = R.id.list_view_failed;
      ListView failedListView = ViewBindings.findChildViewById(rootView, id);
      if (failedListView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.message_attach_image;
      TextView attachImageText = ViewBindings.findChildViewById(rootView, id);
      if (attachImageText == null) {
        break missingId;
      }

      id = R.id.reservation_header;
      TextView reservationHeader = ViewBindings.findChildViewById(rootView, id);
      if (reservationHeader == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_no_of_photos_added;
      TextView photoCountText = ViewBindings.findChildViewById(rootView, id);
      if (photoCountText == null) {
        break missingId;
      }

      id = R.id.waypoint_address;
      TextView waypointAddressText = ViewBindings.findChildViewById(rootView, id);
      if (waypointAddressText == null) {
        break missingId;
      }

      id = R.id.waypoint_id;
      TextView waypointIdText = ViewBindings.findChildViewById(rootView, id);
      if (waypointIdText == null) {
        break missingId;
      }

      id = R.id.waypoint_name;
      TextView waypointNameText = ViewBindings.findChildViewById(rootView, id);
      if (waypointNameText == null) {
        break missingId;
      }

      id = R.id.waypoint_phone_number;
      TextView waypointPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (waypointPhoneText == null) {
        break missingId;
      }

      // Last of the 22 child lookups; reaching the return below means every one of them found its
      // view.
      id = R.id.yellow_circular_progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // drawer is passed twice, once as the root and once for the drawer field.
      return new FailureConfirmationBinding(drawer, addPhotoButton, drawer,
          failedCounterText, failedListView, failureReasonText, bodyLayout, contentLayout,
          failedJobDetailsLayout, headerLayout, parcelCountLayout, binding_appBar, attachImageText,
          proceedButton, loadingView, overlayProgressLayout, reservationHeader, scrollView,
          photoCountText, waypointAddressText, waypointIdText, waypointNameText, waypointPhoneText,
          progressBar);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
