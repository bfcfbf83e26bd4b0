/*
 * Holds typed references to the views of a pickup status screen: an app bar wrapped in its own
 * nested binding, a complete button, action and parcel count layouts, a parcel RecyclerView, an
 * overlay loading view and three count texts. The inflate overloads create the root and delegate
 * to bind. bind looks up each view by id in a fixed order and either builds the holder or throws
 * an exception naming the first absent id. All references are final, so an instance stays tied to
 * the root it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class ActivityPickupStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view, built from the view found under app_bar; its own
   * children are reached through it.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final PrimaryButton buttonComplete;

  @NonNull
  public final LinearLayout layoutActionButtons;

  /**
   * Same object as the root ConstraintLayout, assigned by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout layoutParcelCount;

  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerViewParcelList;

  @NonNull
  public final TextView textFailedPickup;

  @NonNull
  public final TextView textParcelsToPickup;

  @NonNull
  public final TextView textSuccessfulPickup;

  private ActivityPickupStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull PrimaryButton buttonComplete,
      @NonNull LinearLayout layoutActionButtons, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout layoutParcelCount, @NonNull OverlayLoadingView loadingView,
      @NonNull RecyclerView recyclerViewParcelList, @NonNull TextView textFailedPickup,
      @NonNull TextView textParcelsToPickup, @NonNull TextView textSuccessfulPickup) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonComplete = buttonComplete;
    this.layoutActionButtons = layoutActionButtons;
    this.contentLayout = contentLayout;
    this.layoutParcelCount = layoutParcelCount;
    this.loadingView = loadingView;
    this.recyclerViewParcelList = recyclerViewParcelList;
    this.textFailedPickup = textFailedPickup;
    this.textParcelsToPickup = textParcelsToPickup;
    this.textSuccessfulPickup = textSuccessfulPickup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; parent still supplies layout params,
    // and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_pickup_status, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupStatusBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break leaves id at the value of the lookup that failed, so the code after
    // the block can report it.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is bound right after its lookup and before the other lookups; anything thrown
      // by AppBarBinding.bind leaves this method before those run.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_complete;
      PrimaryButton buttonComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.layout_action_buttons;
      LinearLayout layoutActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButtons == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the app_bar, button_complete and layout_action_buttons
      // lookups have passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.layout_parcel_count;
      LinearLayout layoutParcelCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutParcelCount == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view_parcel_list;
      RecyclerView recyclerViewParcelList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewParcelList == null) {
        break missingId;
      }

      id = R.id.text_failed_pickup;
      TextView textFailedPickup = ViewBindings.findChildViewById(rootView, id);
      if (textFailedPickup == null) {
        break missingId;
      }

      id = R.id.text_parcels_to_pickup;
      TextView textParcelsToPickup = ViewBindings.findChildViewById(rootView, id);
      if (textParcelsToPickup == null) {
        break missingId;
      }

      id = R.id.text_successful_pickup;
      TextView textSuccessfulPickup = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessfulPickup == null) {
        break missingId;
      }

      return new ActivityPickupStatusBinding((ConstraintLayout) rootView, binding_appBar,
          buttonComplete, layoutActionButtons, contentLayout, layoutParcelCount, loadingView,
          recyclerViewParcelList, textFailedPickup, textParcelsToPickup, textSuccessfulPickup);
    }
    // Worked case: if every view up to recycler_view_parcel_list is present but text_failed_pickup
    // is absent, id equals R.id.text_failed_pickup here, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
