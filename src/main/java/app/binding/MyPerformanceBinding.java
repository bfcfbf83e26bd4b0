/*
 * Holds typed references to the views of the activity_my_performance layout, so callers reach each
 * view through a field instead of repeated lookups. A caller either inflates the layout with one
 * of the two inflate methods or hands an already inflated view to bind. Both paths end in bind,
 * which looks up every required child by id, wraps the two included layouts in their own binding
 * objects, and passes everything to the private constructor. The root view must be a DrawerLayout
 * and every listed id must be found beneath it; otherwise bind throws rather than returning a
 * partly filled object. Once built, the object does not change, because every field is final and
 * set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.mvvm.ui.editsequencev2.timeline.BaseBannerView;

/**
 * Instances come only from bind, since the constructor is private, so each public field is
 * non-null for the life of the object. All references point into the one view tree that was bound,
 * so a new tree needs a new binding.
 */
public final class MyPerformanceBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout, because bind passes the cast root for both; getRoot
   * returns this field.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A binding object rather than a view: bind builds it with AppBarBinding.bind from the view
   * found under R.id.app_bar, and the included layout's views are reached through it.
   */
  @NonNull
  public final AppBarBinding appBar;

  /**
   * Its id is written in camelCase in the layout, unlike most ids here, so the field name and the
   * id are spelled the same.
   */
  @NonNull
  public final BaseBannerView bannerAccessYourIncentivesDashboard;

  @NonNull
  public final ImageView bannerClose;

  @NonNull
  public final ConstraintLayout depreciationBanner;

  /**
   * Not found by id: bind casts the root itself to DrawerLayout, so this field and getRoot() give
   * the same instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageDateRange;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final RelativeLayout layoutDelivery;

  @NonNull
  public final RelativeLayout layoutInvalidAttempt;

  @NonNull
  public final LinearLayout layoutInvalidAttemptTitles;

  @NonNull
  public final LinearLayout layoutPickupNumbers;

  @NonNull
  public final RelativeLayout layoutProgressBar;

  @NonNull
  public final RelativeLayout layoutReservation;

  @NonNull
  public final LinearLayout layoutTechnicalIssue;

  @NonNull
  public final LinearLayout layoutTitles;

  @NonNull
  public final RelativeLayout layoutTransactionDateRange;

  @NonNull
  public final OverlayLoadingView loadingView;

  /**
   * Built by OfflineMessageBinding.bind from the view with id network_status_offline_bar; the
   * field name differs from that id, so searching the layout for offlineBar will not find it.
   */
  @NonNull
  public final OfflineMessageBinding offlineBar;

  @NonNull
  public final TextView openNewPerformancePage;

  @NonNull
  public final ProgressBar progressBarSuccessAndFailed;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TableLayout tableLayoutParcelsBySize;

  @NonNull
  public final TextView textDateRange;

  @NonNull
  public final TextView textExtraExtraLargeSuccess;

  @NonNull
  public final TextView textExtraLargeSuccess;

  @NonNull
  public final TextView textExtraSmallSuccess;

  @NonNull
  public final TextView textFailedNumber;

  @NonNull
  public final TextView textLargeSuccess;

  @NonNull
  public final TextView textMediumSuccess;

  @NonNull
  public final TextView textNoDeliveryFound;

  @NonNull
  public final TextView textNoReservationFound;

  @NonNull
  public final TextView textNotRouteDate;

  @NonNull
  public final TextView textSmallSuccess;

  @NonNull
  public final TextView textSuccess;

  @NonNull
  public final TextView textSuccessNumber;

  @NonNull
  public final TextView textSuccessRate;

  @NonNull
  public final TextView textTotalInvalidPod;

  @NonNull
  public final TextView textTotalInvalidPop;

  @NonNull
  public final TextView textTotalPickupScans;

  @NonNull
  public final TextView textTotalReservations;

  @NonNull
  public final TextView textTotalSuccess;

  @NonNull
  public final TextView textTransactionDateTitle;

  @NonNull
  public final TextView textViewDailyBreakdownDelivery;

  @NonNull
  public final TextView textViewDailyBreakdownPickup;

  @NonNull
  public final TextView titleDelivery;

  @NonNull
  public final TextView totalPickupScans;

  @NonNull
  public final TextView totalReservations;

  @NonNull
  public final TextView viewInvalidPod;

  @NonNull
  public final ImageView warning;

  @NonNull
  public final TextView warningTitle;

  /**
   * Only stores references and does no lookups or checks, so every argument must already be
   * resolved and non-null, which bind ensures before calling it. The argument order in bind must
   * match this parameter order. Because many parameters share the TextView type, swapping two of
   * them would still compile and would wire the wrong views to the fields.
   */
  private MyPerformanceBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull BaseBannerView bannerAccessYourIncentivesDashboard,
      @NonNull ImageView bannerClose, @NonNull ConstraintLayout depreciationBanner,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView emptyView,
      @NonNull ImageView imageDateRange, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutCount, @NonNull RelativeLayout layoutDelivery,
      @NonNull RelativeLayout layoutInvalidAttempt,
      @NonNull LinearLayout layoutInvalidAttemptTitles,
      @NonNull LinearLayout layoutPickupNumbers, @NonNull RelativeLayout layoutProgressBar,
      @NonNull RelativeLayout layoutReservation, @NonNull LinearLayout layoutTechnicalIssue,
      @NonNull LinearLayout layoutTitles,
      @NonNull RelativeLayout layoutTransactionDateRange,
      @NonNull OverlayLoadingView loadingView, @NonNull OfflineMessageBinding offlineBar,
      @NonNull TextView openNewPerformancePage,
      @NonNull ProgressBar progressBarSuccessAndFailed,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TableLayout tableLayoutParcelsBySize, @NonNull TextView textDateRange,
      @NonNull TextView textExtraExtraLargeSuccess, @NonNull TextView textExtraLargeSuccess,
      @NonNull TextView textExtraSmallSuccess, @NonNull TextView textFailedNumber,
      @NonNull TextView textLargeSuccess, @NonNull TextView textMediumSuccess,
      @NonNull TextView textNoDeliveryFound, @NonNull TextView textNoReservationFound,
      @NonNull TextView textNotRouteDate, @NonNull TextView textSmallSuccess,
      @NonNull TextView textSuccess, @NonNull TextView textSuccessNumber,
      @NonNull TextView textSuccessRate, @NonNull TextView textTotalInvalidPod,
      @NonNull TextView textTotalInvalidPop, @NonNull TextView textTotalPickupScans,
      @NonNull TextView textTotalReservations, @NonNull TextView textTotalSuccess,
      @NonNull TextView textTransactionDateTitle,
      @NonNull TextView textViewDailyBreakdownDelivery,
      @NonNull TextView textViewDailyBreakdownPickup, @NonNull TextView titleDelivery,
      @NonNull TextView totalPickupScans, @NonNull TextView totalReservations,
      @NonNull TextView viewInvalidPod, @NonNull ImageView warning,
      @NonNull TextView warningTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerAccessYourIncentivesDashboard = bannerAccessYourIncentivesDashboard;
    this.bannerClose = bannerClose;
    this.depreciationBanner = depreciationBanner;
    this.drawerLayout = drawerLayout;
    this.emptyView = emptyView;
    this.imageDateRange = imageDateRange;
    this.layoutContent = layoutContent;
    this.layoutCount = layoutCount;
    this.layoutDelivery = layoutDelivery;
    this.layoutInvalidAttempt = layoutInvalidAttempt;
    this.layoutInvalidAttemptTitles = layoutInvalidAttemptTitles;
    this.layoutPickupNumbers = layoutPickupNumbers;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutReservation = layoutReservation;
    this.layoutTechnicalIssue = layoutTechnicalIssue;
    this.layoutTitles = layoutTitles;
    this.layoutTransactionDateRange = layoutTransactionDateRange;
    this.loadingView = loadingView;
    this.offlineBar = offlineBar;
    this.openNewPerformancePage = openNewPerformancePage;
    this.progressBarSuccessAndFailed = progressBarSuccessAndFailed;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tableLayoutParcelsBySize = tableLayoutParcelsBySize;
    this.textDateRange = textDateRange;
    this.textExtraExtraLargeSuccess = textExtraExtraLargeSuccess;
    this.textExtraLargeSuccess = textExtraLargeSuccess;
    this.textExtraSmallSuccess = textExtraSmallSuccess;
    this.textFailedNumber = textFailedNumber;
    this.textLargeSuccess = textLargeSuccess;
    this.textMediumSuccess = textMediumSuccess;
    this.textNoDeliveryFound = textNoDeliveryFound;
    this.textNoReservationFound = textNoReservationFound;
    this.textNotRouteDate = textNotRouteDate;
    this.textSmallSuccess = textSmallSuccess;
    this.textSuccess = textSuccess;
    this.textSuccessNumber = textSuccessNumber;
    this.textSuccessRate = textSuccessRate;
    this.textTotalInvalidPod = textTotalInvalidPod;
    this.textTotalInvalidPop = textTotalInvalidPop;
    this.textTotalPickupScans = textTotalPickupScans;
    this.textTotalReservations = textTotalReservations;
    this.textTotalSuccess = textTotalSuccess;
    this.textTransactionDateTitle = textTransactionDateTitle;
    this.textViewDailyBreakdownDelivery = textViewDailyBreakdownDelivery;
    this.textViewDailyBreakdownPickup = textViewDailyBreakdownPickup;
    this.titleDelivery = titleDelivery;
    this.totalPickupScans = totalPickupScans;
    this.totalReservations = totalReservations;
    this.viewInvalidPod = viewInvalidPod;
    this.warning = warning;
    this.warningTitle = warningTitle;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods without
   * a cast; the result is the same view object that was passed to bind.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so nothing is attached and the inflater
   * has no container to derive layout params from; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static MyPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly; a null parent with true throws NullPointerException after the layout has been
   * inflated.
   */
  @NonNull
  public static MyPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With true,
    // LayoutInflater returns the parent instead of the inflated layout root, and bind would then
    // cast and search the wrong view. Passing parent still lets the inflater build layout params
    // that suit it.
    View root = inflater.inflate(R.layout.activity_my_performance, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the partly
      // usable root is already inside parent.
      parent.addView(root);
    }
    // The inflated root goes through exactly the same checks as a view supplied by a caller.
    return bind(root);
  }

  /**
   * Inflates nothing and is the only path to the constructor; it works on any view whose tree
   * holds the required ids. Lookups run in a fixed order and the first miss wins: if both app_bar
   * and warning_title are absent, the exception names app_bar.
   */
  @NonNull
  public static MyPerformanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the missing view's id.
    int id;
    // Any break jumps past the return to the error code below the block, and a block that runs to
    // its end always returns. So the code after the block runs only when a lookup failed, with no
    // flag or extra exception needed per view.
    missingId: {
      // id is assigned before each lookup, not after it, so at any break it already holds the id
      // of the view that was missing.
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView but not rootView itself, which is
      // why the root is handled by a cast further down instead of a lookup.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included layout is bound right away, before any later id here is checked. Any
      // exception from AppBarBinding.bind propagates unchanged and is not turned into the
      // missing-id message below.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.bannerAccessYourIncentivesDashboard;
      // The result type is inferred from the variable. A view with this id but a different class
      // therefore fails with ClassCastException at this assignment, not with the missing-id
      // message.
      BaseBannerView bannerAccessYourIncentivesDashboard = ViewBindings.findChildViewById(rootView, id);
      if (bannerAccessYourIncentivesDashboard == null) {
        break missingId;
      }

      id = R.id.banner_close;
      ImageView bannerClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerClose == null) {
        break missingId;
      }

      id = R.id.depreciation_banner;
      ConstraintLayout depreciationBanner = ViewBindings.findChildViewById(rootView, id);
      if (depreciationBanner == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If it is not a DrawerLayout this throws
      // ClassCastException, but only after the four lookups above succeed, so a tree missing any
      // of those views reports the missing id instead.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_date_range;
      ImageView imageDateRange = ViewBindings.findChildViewById(rootView, id);
      if (imageDateRange == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_count;
      LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_delivery;
      RelativeLayout layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layout_invalid_attempt;
      RelativeLayout layoutInvalidAttempt = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvalidAttempt == null) {
        break missingId;
      }

      id = R.id.layout_invalid_attempt_titles;
      LinearLayout layoutInvalidAttemptTitles = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvalidAttemptTitles == null) {
        break missingId;
      }

      id = R.id.layout_pickup_numbers;
      LinearLayout layoutPickupNumbers = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupNumbers == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar;
      RelativeLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_reservation;
      RelativeLayout layoutReservation = ViewBindings.findChildViewById(rootView, id);
      if (layoutReservation == null) {
        break missingId;
      }

      id = R.id.layout_technical_issue;
      LinearLayout layoutTechnicalIssue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTechnicalIssue == null) {
        break missingId;
      }

      id = R.id.layout_titles;
      LinearLayout layoutTitles = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitles == null) {
        break missingId;
      }

      id = R.id.layout_transaction_date_range;
      RelativeLayout layoutTransactionDateRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionDateRange == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.network_status_offline_bar;
      // Looked up as a plain View because it is only handed to OfflineMessageBinding.bind; the
      // field stores that binding, not this view.
      View offlineBar = ViewBindings.findChildViewById(rootView, id);
      if (offlineBar == null) {
        break missingId;
      }
      // As with the app bar, any exception from the nested bind passes straight through and is not
      // reported under this id.
      OfflineMessageBinding binding_offlineBar = OfflineMessageBinding.bind(offlineBar);

      id = R.id.open_new_performance_page;
      TextView openNewPerformancePage = ViewBindings.findChildViewById(rootView, id);
      if (openNewPerformancePage == null) {
        break missingId;
      }

      id = R.id.progress_bar_success_and_failed;
      ProgressBar progressBarSuccessAndFailed = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSuccessAndFailed == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.table_layout_parcels_by_size;
      TableLayout tableLayoutParcelsBySize = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutParcelsBySize == null) {
        break missingId;
      }

      id = R.id.text_date_range;
      TextView textDateRange = ViewBindings.findChildViewById(rootView, id);
      if (textDateRange == null) {
        break missingId;
      }

      id = R.id.text_extra_extra_large_success;
      TextView textExtraExtraLargeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textExtraExtraLargeSuccess == null) {
        break missingId;
      }

      id = R.id.text_extra_large_success;
      TextView textExtraLargeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textExtraLargeSuccess == null) {
        break missingId;
      }

      id = R.id.text_extra_small_success;
      TextView textExtraSmallSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textExtraSmallSuccess == null) {
        break missingId;
      }

      id = R.id.text_failed_number;
      TextView textFailedNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFailedNumber == null) {
        break missingId;
      }

      id = R.id.text_large_success;
      TextView textLargeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textLargeSuccess == null) {
        break missingId;
      }

      id = R.id.text_medium_success;
      TextView textMediumSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textMediumSuccess == null) {
        break missingId;
      }

      id = R.id.text_no_delivery_found;
      TextView textNoDeliveryFound = ViewBindings.findChildViewById(rootView, id);
      if (textNoDeliveryFound == null) {
        break missingId;
      }

      id = R.id.text_no_reservation_found;
      TextView textNoReservationFound = ViewBindings.findChildViewById(rootView, id);
      if (textNoReservationFound == null) {
        break missingId;
      }

      id = R.id.text_not_route_date;
      TextView textNotRouteDate = ViewBindings.findChildViewById(rootView, id);
      if (textNotRouteDate == null) {
        break missingId;
      }

      id = R.id.text_small_success;
      TextView textSmallSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textSmallSuccess == null) {
        break missingId;
      }

      id = R.id.text_success;
      TextView textSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textSuccess == null) {
        break missingId;
      }

      id = R.id.text_success_number;
      TextView textSuccessNumber = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessNumber == null) {
        break missingId;
      }

      id = R.id.text_success_rate;
      TextView textSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessRate == null) {
        break missingId;
      }

      id = R.id.text_total_invalid_pod;
      TextView textTotalInvalidPod = ViewBindings.findChildViewById(rootView, id);
      if (textTotalInvalidPod == null) {
        break missingId;
      }

      id = R.id.text_total_invalid_pop;
      TextView textTotalInvalidPop = ViewBindings.findChildViewById(rootView, id);
      if (textTotalInvalidPop == null) {
        break missingId;
      }

      id = R.id.text_total_pickup_scans;
      TextView textTotalPickupScans = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPickupScans == null) {
        break missingId;
      }

      id = R.id.text_total_reservations;
      TextView textTotalReservations = ViewBindings.findChildViewById(rootView, id);
      if (textTotalReservations == null) {
        break missingId;
      }

      id = R.id.text_total_success;
      TextView textTotalSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textTotalSuccess == null) {
        break missingId;
      }

      id = R.id.text_transaction_date_title;
      TextView textTransactionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionDateTitle == null) {
        break missingId;
      }

      id = R.id.text_view_daily_breakdown_delivery;
      TextView textViewDailyBreakdownDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textViewDailyBreakdownDelivery == null) {
        break missingId;
      }

      id = R.id.text_view_daily_breakdown_pickup;
      TextView textViewDailyBreakdownPickup = ViewBindings.findChildViewById(rootView, id);
      if (textViewDailyBreakdownPickup == null) {
        break missingId;
      }

      id = R.id.title_delivery;
      TextView titleDelivery = ViewBindings.findChildViewById(rootView, id);
      if (titleDelivery == null) {
        break missingId;
      }

      // total_pickup_scans and text_total_pickup_scans are two distinct ids bound to two distinct
      // fields, so both must exist in the layout.
      id = R.id.total_pickup_scans;
      TextView totalPickupScans = ViewBindings.findChildViewById(rootView, id);
      if (totalPickupScans == null) {
        break missingId;
      }

      // Likewise, total_reservations is separate from text_total_reservations above, and both must
      // be present.
      id = R.id.total_reservations;
      TextView totalReservations = ViewBindings.findChildViewById(rootView, id);
      if (totalReservations == null) {
        break missingId;
      }

      id = R.id.view_invalid_pod;
      TextView viewInvalidPod = ViewBindings.findChildViewById(rootView, id);
      if (viewInvalidPod == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_title;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      // This cast repeats the one made for drawerLayout and cannot fail here, since reaching this
      // line means that cast succeeded; the first two view arguments are therefore the same
      // object.
      return new MyPerformanceBinding((DrawerLayout) rootView, binding_appBar,
          bannerAccessYourIncentivesDashboard, bannerClose, depreciationBanner, drawerLayout,
          emptyView, imageDateRange, layoutContent, layoutCount, layoutDelivery, layoutInvalidAttempt,
          layoutInvalidAttemptTitles, layoutPickupNumbers, layoutProgressBar, layoutReservation,
          layoutTechnicalIssue, layoutTitles, layoutTransactionDateRange, loadingView,
          binding_offlineBar, openNewPerformancePage, progressBarSuccessAndFailed,
          swipeRefreshLayout, tableLayoutParcelsBySize, textDateRange, textExtraExtraLargeSuccess,
          textExtraLargeSuccess, textExtraSmallSuccess, textFailedNumber, textLargeSuccess,
          textMediumSuccess, textNoDeliveryFound, textNoReservationFound, textNotRouteDate,
          textSmallSuccess, textSuccess, textSuccessNumber, textSuccessRate, textTotalInvalidPod,
          textTotalInvalidPop, textTotalPickupScans, textTotalReservations, textTotalSuccess,
          textTransactionDateTitle, textViewDailyBreakdownDelivery, textViewDailyBreakdownPickup,
          titleDelivery, totalPickupScans, totalReservations, viewInvalidPod, warning, warningTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view. If the id has no resource name,
    // getResourceName throws Resources.NotFoundException instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, in line with the @NonNull return type; no binding object
    // exists at this point because the constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
