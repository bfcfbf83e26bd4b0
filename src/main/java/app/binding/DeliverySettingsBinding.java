/*
 * Holds typed references to the views of the activity_delivery_settings layout. Instances are
 * built either by inflate, which always delegates to bind, or by calling bind on a root inflated
 * elsewhere. bind walks the required ids in a fixed order, stops at the first child it cannot
 * find, and throws a NullPointerException naming that id. Otherwise it passes every view to the
 * private constructor, so each public field of an instance is non-null and fixed for its lifetime.
 * The root has to be a DrawerLayout, and the drawerLayout field is that same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import weldadex.swiftninja.design.view.SecondaryButton;

public final class DeliverySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower DrawerLayout type, which the ViewBinding interface
   * allows. It is the same object stored in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The app bar child wrapped in its own binding, so its inner views are reached through appBar
   * rather than through lookups in this class.
   */
  @NonNull
  public final AppBarBinding appBar;

  /**
   * backButton and proceedButton are typed as PrimaryButton, and proceedSecondaryButton as
   * SecondaryButton. The generic lookup result is cast on assignment, so a different view class
   * under one of these ids fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final PrimaryButton backButton;

  @NonNull
  public final PrimaryButton proceedButton;

  @NonNull
  public final SecondaryButton proceedSecondaryButton;

  /**
   * Filled in bind from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout codCollectionFrame;

  @NonNull
  public final FrameLayout toDeliverFrame;

  @NonNull
  public final LinearLayout backToScanLayout;

  /**
   * Looked up as a LinearLayout here, whereas DeliverySettingsAddPhotoBinding expects a
   * RelativeLayout under the same layout_content id. Each binding checks only its own layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout processButtonLayout;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final LinearLayout codContainer;

  @NonNull
  public final LinearLayout toDeliverContainer;

  @NonNull
  public final ListView toDeliverList;

  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final RelativeLayout lodgedListHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout failSelectionLayout;

  @NonNull
  public final LinearLayout successSelectionLayout;

  @NonNull
  public final TextView cashCollectedText;

  @NonNull
  public final TextView deliveryBoxHeaderText;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance. The arguments
   * are stored as given with no further checks.
   */
  private DeliverySettingsBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull PrimaryButton backButton, @NonNull PrimaryButton proceedButton,
      @NonNull SecondaryButton proceedSecondaryButton, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout codCollectionFrame, @NonNull FrameLayout toDeliverFrame,
      @NonNull LinearLayout backToScanLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout processButtonLayout, @NonNull LinearLayout selectAllLayout,
      @NonNull LinearLayout codContainer, @NonNull LinearLayout toDeliverContainer,
      @NonNull ListView toDeliverList, @NonNull OverlayLoadingView loadingView,
      @NonNull RelativeLayout lodgedListHeader, @NonNull ScrollView scrollView,
      @NonNull LinearLayout failSelectionLayout, @NonNull LinearLayout successSelectionLayout,
      @NonNull TextView cashCollectedText, @NonNull TextView deliveryBoxHeaderText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.proceedButton = proceedButton;
    this.proceedSecondaryButton = proceedSecondaryButton;
    this.drawerLayout = drawerLayout;
    this.codCollectionFrame = codCollectionFrame;
    this.toDeliverFrame = toDeliverFrame;
    this.backToScanLayout = backToScanLayout;
    this.contentLayout = contentLayout;
    this.processButtonLayout = processButtonLayout;
    this.selectAllLayout = selectAllLayout;
    this.codContainer = codContainer;
    this.toDeliverContainer = toDeliverContainer;
    this.toDeliverList = toDeliverList;
    this.loadingView = loadingView;
    this.lodgedListHeader = lodgedListHeader;
    this.scrollView = scrollView;
    this.failSelectionLayout = failSelectionLayout;
    this.successSelectionLayout = successSelectionLayout;
    this.cashCollectedText = cashCollectedText;
    this.deliveryBoxHeaderText = deliveryBoxHeaderText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent, then binds the result.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, with attach forced to false. The
   * root is then added explicitly when attachToParent is true, which requires parent to be
   * non-null.
   */
  @NonNull
  public static DeliverySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delivery_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the throw after this block, leaving id at the lookup
    // that failed. If, say, list_view_to_deliver is missing, the eleven lookups before it pass and
    // the exception names list_view_to_deliver.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar binding is created here, before any of the later lookups run.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_back;
      PrimaryButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_proceed;
      PrimaryButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.button_proceed_secondary;
      SecondaryButton proceedSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedSecondaryButton == null) {
        break missingId;
      }

      // The root is cast without touching id. A root that is not a DrawerLayout throws
      // ClassCastException here, after the app bar and three button lookups have already passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frame_layout_cod_collection;
      FrameLayout codCollectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (codCollectionFrame == null) {
        break missingId;
      }

      id = R.id.frame_layout_to_deliver;
      FrameLayout toDeliverFrame = ViewBindings.findChildViewById(rootView, id);
      if (toDeliverFrame == null) {
        break missingId;
      }

      id = R.id.layout_back_to_scan_button;
      LinearLayout backToScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (backToScanLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_process_button;
      LinearLayout processButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (processButtonLayout == null) {
        break missingId;
      }

      id = R.id.layout_select_all;
      LinearLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_cod_container;
      LinearLayout codContainer = ViewBindings.findChildViewById(rootView, id);
      if (codContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_to_deliver_container;
      LinearLayout toDeliverContainer = ViewBindings.findChildViewById(rootView, id);
      if (toDeliverContainer == null) {
        break missingId;
      }

      id = R.id.list_view_to_deliver;
      ListView toDeliverList = ViewBindings.findChildViewById(rootView, id);
      if (toDeliverList == null) {
        break missingId;
      }

      // loadingView has the same id and type as in the add-photo binding, but each binding finds
      // its own instance in its own tree.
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

      id = R.id.scroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selection_fail_mass_delivery;
      LinearLayout failSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (failSelectionLayout == null) {
        break missingId;
      }

      id = R.id.selection_success_mass_delivery;
      LinearLayout successSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (successSelectionLayout == null) {
        break missingId;
      }

      id = R.id.text_view_cash_collected;
      TextView cashCollectedText = ViewBindings.findChildViewById(rootView, id);
      if (cashCollectedText == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_box_header;
      TextView deliveryBoxHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBoxHeaderText == null) {
        break missingId;
      }

      // Only reachable when all lookups succeeded. The root is cast again here, giving the same
      // object already held in drawerLayout.
      return new DeliverySettingsBinding((DrawerLayout) rootView, binding_appBar, backButton,
          proceedButton, proceedSecondaryButton, drawerLayout, codCollectionFrame, toDeliverFrame,
          backToScanLayout, contentLayout, processButtonLayout, selectAllLayout, codContainer,
          toDeliverContainer, toDeliverList, loadingView, lodgedListHeader, scrollView,
          failSelectionLayout, successSelectionLayout, cashCollectedText, deliveryBoxHeaderText);
    }
    // The numeric id is converted to its resource name so the NullPointerException says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
