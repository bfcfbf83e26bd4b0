/*
 * Binds the verified-delivery screen, whose root is a DrawerLayout that holds an included app bar,
 * a search view, a job list, a processed-count label and a next button. Either inflate overload
 * builds R.layout.activity_verified_delivery and passes its root to bind. bind wraps the app bar
 * in its own AppBarBinding, reuses the root as the drawerLayout field, and finds the remaining
 * children in a fixed order. If a lookup returns null, it throws a NullPointerException that names
 * the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class VerifiedDeliveryBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding, so the app bar's own views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonNext;

  /**
   * The same object as the root, set by a cast in bind rather than found by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutButtonNext;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerViewVerifiedDeliveryJobs;

  @NonNull
  public final SearchView searchViewParcel;

  @NonNull
  public final TextView textParcelProcessedCount;

  private VerifiedDeliveryBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull Button buttonNext, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout layoutButtonNext, @NonNull RelativeLayout layoutContent,
      @NonNull RecyclerView recyclerViewVerifiedDeliveryJobs,
      @NonNull SearchView searchViewParcel, @NonNull TextView textParcelProcessedCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonNext = buttonNext;
    this.drawerLayout = drawerLayout;
    this.layoutButtonNext = layoutButtonNext;
    this.layoutContent = layoutContent;
    this.recyclerViewVerifiedDeliveryJobs = recyclerViewVerifiedDeliveryJobs;
    this.searchViewParcel = searchViewParcel;
    this.textParcelProcessedCount = textParcelProcessedCount;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifiedDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching, so this is the form for a view
    // that becomes the whole content of a screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifiedDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root; a true attachToParent needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_verified_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifiedDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs before the remaining lookups, so anything it throws leaves this
      // method before button_next or any later child is checked.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Cast in the middle of the lookups: a root that is not a DrawerLayout throws
      // ClassCastException here, after app_bar and button_next are found but before the rest are
      // checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_button_next;
      LinearLayout layoutButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonNext == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout here, although another screen's binding uses the same id
      // name for a different view type; each binding's type follows its own layout.
      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_verified_delivery_jobs;
      RecyclerView recyclerViewVerifiedDeliveryJobs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVerifiedDeliveryJobs == null) {
        break missingId;
      }

      id = R.id.search_view_parcel;
      SearchView searchViewParcel = ViewBindings.findChildViewById(rootView, id);
      if (searchViewParcel == null) {
        break missingId;
      }

      id = R.id.text_parcel_processed_count;
      TextView textParcelProcessedCount = ViewBindings.findChildViewById(rootView, id);
      if (textParcelProcessedCount == null) {
        break missingId;
      }

      // The root is passed as both rootView and drawerLayout, so both fields always refer to the
      // same view.
      return new VerifiedDeliveryBinding((DrawerLayout) rootView, binding_appBar, buttonNext,
          drawerLayout, layoutButtonNext, layoutContent, recyclerViewVerifiedDeliveryJobs,
          searchViewParcel, textParcelProcessedCount);
    }
    // id holds the lookup that returned null, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
