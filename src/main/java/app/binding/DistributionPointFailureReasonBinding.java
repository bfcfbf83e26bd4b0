/*
 * Holds typed references to the views of a drawer screen that shows failure reasons for a
 * distribution point, rooted in a DrawerLayout. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass the root to bind. bind makes fifteen child
 * lookups in a fixed order and then builds the binding. The result is all or nothing: if any
 * lookup fails, bind throws NullPointerException naming the missing id. The app bar is wrapped in
 * its own nested binding, and the drawerLayout field refers to the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;

public final class DistributionPointFailureReasonBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding over the view found at app_bar, built by CameraToolbarBinding.bind; the app
   * bar's own children are reached through it.
   */
  @NonNull
  public final CameraToolbarBinding appBar;

  @NonNull
  public final CardView cardViewFailureReason;

  /**
   * Holds the same DrawerLayout instance as rootView, so this field and getRoot return one object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageViewRyo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayoutDistributionPointFailureReasonContainer;

  @NonNull
  public final LinearLayout linearLayoutDpFailCardContainer;

  @NonNull
  public final LinearLayout linearLayoutDpFailureHeader;

  @NonNull
  public final LinearLayout linearLayoutFailDistributionLocation;

  @NonNull
  public final LinearLayout linearLayoutHeader;

  @NonNull
  public final ListView listViewDistributionPointFailureReasons;

  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final TextView textViewDistributionPointFailureReasonHeader;

  @NonNull
  public final TextView textViewFailureReasonCompletionCounter;

  @NonNull
  public final TextView textViewFailureReasonCustomerName;

  @NonNull
  public final TextView textViewFailureReasonTrackingId;

  /**
   * Private, so it is reached only from bind, and only after every lookup returned a view; no
   * field of a built instance is null.
   */
  private DistributionPointFailureReasonBinding(@NonNull DrawerLayout rootView,
      @NonNull CameraToolbarBinding appBar, @NonNull CardView cardViewFailureReason,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageViewRyo,
      @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout linearLayoutDistributionPointFailureReasonContainer,
      @NonNull LinearLayout linearLayoutDpFailCardContainer,
      @NonNull LinearLayout linearLayoutDpFailureHeader,
      @NonNull LinearLayout linearLayoutFailDistributionLocation,
      @NonNull LinearLayout linearLayoutHeader, @NonNull ListView listViewDistributionPointFailureReasons,
      @NonNull OverlayLoadingView loadingView,
      @NonNull TextView textViewDistributionPointFailureReasonHeader,
      @NonNull TextView textViewFailureReasonCompletionCounter,
      @NonNull TextView textViewFailureReasonCustomerName,
      @NonNull TextView textViewFailureReasonTrackingId) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardViewFailureReason = cardViewFailureReason;
    this.drawerLayout = drawerLayout;
    this.imageViewRyo = imageViewRyo;
    this.layoutContent = layoutContent;
    this.linearLayoutDistributionPointFailureReasonContainer = linearLayoutDistributionPointFailureReasonContainer;
    this.linearLayoutDpFailCardContainer = linearLayoutDpFailCardContainer;
    this.linearLayoutDpFailureHeader = linearLayoutDpFailureHeader;
    this.linearLayoutFailDistributionLocation = linearLayoutFailDistributionLocation;
    this.linearLayoutHeader = linearLayoutHeader;
    this.listViewDistributionPointFailureReasons = listViewDistributionPointFailureReasons;
    this.loadingView = loadingView;
    this.textViewDistributionPointFailureReasonHeader = textViewDistributionPointFailureReasonHeader;
    this.textViewFailureReasonCompletionCounter = textViewFailureReasonCompletionCounter;
    this.textViewFailureReasonCustomerName = textViewFailureReasonCustomerName;
    this.textViewFailureReasonTrackingId = textViewFailureReasonTrackingId;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributionPointFailureReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached anywhere and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionPointFailureReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the call returns the inflated
    // DrawerLayout instead of parent; the next step attaches it by hand.
    View root = inflater.inflate(R.layout.activity_distribution_point_failure_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout that lacks a required id throws only after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DistributionPointFailureReasonBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView, not the root itself, and returns
      // null when no view has the id. The result type is inferred from the variable, so a view of
      // another class fails here with ClassCastException.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Once the app bar view exists it is wrapped in its own binding; any checks on its children
      // happen inside CameraToolbarBinding.bind.
      CameraToolbarBinding binding_appBar = CameraToolbarBinding.bind(appBar);

      id = R.id.card_view_failure_reason;
      CardView cardViewFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFailureReason == null) {
        break missingId;
      }

      // The root is the drawer itself, so no lookup is made and id is left unchanged; a root that
      // is not a DrawerLayout throws ClassCastException here instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is set before every lookup so that after a break it still holds the one that failed.
      // For example, if image_view_ryo is absent, the block exits here with id equal to
      // R.id.image_view_ryo, and no later view is searched.
      id = R.id.image_view_ryo;
      ImageView imageViewRyo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRyo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.linear_layout_distribution_point_failure_reason_container;
      LinearLayout linearLayoutDistributionPointFailureReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDistributionPointFailureReasonContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_dp_fail_card_container;
      LinearLayout linearLayoutDpFailCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDpFailCardContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_dp_failure_header;
      LinearLayout linearLayoutDpFailureHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDpFailureHeader == null) {
        break missingId;
      }

      id = R.id.linear_layout_fail_distribution_location;
      LinearLayout linearLayoutFailDistributionLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFailDistributionLocation == null) {
        break missingId;
      }

      id = R.id.linear_layout_header;
      LinearLayout linearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.list_view_distribution_point_failure_reasons;
      ListView listViewDistributionPointFailureReasons = ViewBindings.findChildViewById(rootView, id);
      if (listViewDistributionPointFailureReasons == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_view_distribution_point_failure_reason_header;
      TextView textViewDistributionPointFailureReasonHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistributionPointFailureReasonHeader == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason_completion_counter;
      TextView textViewFailureReasonCompletionCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFailureReasonCompletionCounter == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason_customer_name;
      TextView textViewFailureReasonCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFailureReasonCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason_tracking_id;
      TextView textViewFailureReasonTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textViewFailureReasonTrackingId == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; rootView is passed twice, as the
      // root and as drawerLayout.
      return new DistributionPointFailureReasonBinding((DrawerLayout) rootView, binding_appBar,
          cardViewFailureReason, drawerLayout, imageViewRyo, layoutContent,
          linearLayoutDistributionPointFailureReasonContainer, linearLayoutDpFailCardContainer,
          linearLayoutDpFailureHeader, linearLayoutFailDistributionLocation, linearLayoutHeader,
          listViewDistributionPointFailureReasons, loadingView,
          textViewDistributionPointFailureReasonHeader, textViewFailureReasonCompletionCounter,
          textViewFailureReasonCustomerName, textViewFailureReasonTrackingId);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the failure are discarded; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
