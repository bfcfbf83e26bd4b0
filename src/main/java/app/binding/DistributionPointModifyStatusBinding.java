/*
 * Binds the distribution-point status screen. Its DrawerLayout root holds an included app bar, a
 * card with a parcel-success button layout, a content layout, a ListView of failure reasons, and
 * customer-name and tracking-id texts. The one-argument inflate builds it without a parent, and
 * the three-argument one takes an optional parent. Both end in bind, which resolves every child
 * and wraps the app bar in its own nested binding. drawerContent and getRoot() return the same
 * DrawerLayout object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class DistributionPointModifyStatusBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is a nested binding rather than a View. The included app bar is bound through
   * AppBarBinding, so its inner views are reached through this field.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final CardView cardViewButtonParcelSuccess;

  /**
   * Not a separate child. bind assigns the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerContent;

  @NonNull
  public final LinearLayout layoutButtonParcelSuccess;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ListView listViewDistributionPointFailureReasons;

  @NonNull
  public final TextView textViewFailureReasonCustomerName;

  @NonNull
  public final TextView textViewFailureReasonTrackingId;

  private DistributionPointModifyStatusBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull CardView cardViewButtonParcelSuccess,
      @NonNull DrawerLayout drawerContent, @NonNull LinearLayout layoutButtonParcelSuccess,
      @NonNull RelativeLayout layoutContent, @NonNull ListView listViewDistributionPointFailureReasons,
      @NonNull TextView textViewFailureReasonCustomerName,
      @NonNull TextView textViewFailureReasonTrackingId) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardViewButtonParcelSuccess = cardViewButtonParcelSuccess;
    this.drawerContent = drawerContent;
    this.layoutButtonParcelSuccess = layoutButtonParcelSuccess;
    this.layoutContent = layoutContent;
    this.listViewDistributionPointFailureReasons = listViewDistributionPointFailureReasons;
    this.textViewFailureReasonCustomerName = textViewFailureReasonCustomerName;
    this.textViewFailureReasonTrackingId = textViewFailureReasonTrackingId;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributionPointModifyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive root layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionPointModifyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_distribution_point_modify_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributionPointModifyStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The view found under R.id.app_bar becomes the root handed to AppBarBinding.bind. That call
      // runs before the card lookup, so it happens even when later views turn out to be missing.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.card_view_button_parcel_success;
      CardView cardViewButtonParcelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButtonParcelSuccess == null) {
        break missingId;
      }

      // The root fills this field with no lookup and no change to id. The cast throws
      // ClassCastException if the root is not a DrawerLayout.
      DrawerLayout drawerContent = (DrawerLayout) rootView;

      id = R.id.layout_button_parcel_success;
      LinearLayout layoutButtonParcelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonParcelSuccess == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Example: only list_view_distribution_point_failure_reasons is missing. The app bar, card
      // and both layouts resolve first, then id names this list and the break reports it.
      id = R.id.list_view_distribution_point_failure_reasons;
      ListView listViewDistributionPointFailureReasons = ViewBindings.findChildViewById(rootView, id);
      if (listViewDistributionPointFailureReasons == null) {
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

      // The root is cast a second time for the private root field. Both casts give the same
      // reference as drawerContent.
      return new DistributionPointModifyStatusBinding((DrawerLayout) rootView, binding_appBar,
          cardViewButtonParcelSuccess, drawerContent, layoutButtonParcelSuccess, layoutContent,
          listViewDistributionPointFailureReasons, textViewFailureReasonCustomerName,
          textViewFailureReasonTrackingId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
