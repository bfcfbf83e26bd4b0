/*
 * Holds typed references to the views of the sync pod list screen, whose root is a DrawerLayout.
 * Callers either inflate the activity_sync_pod_list layout through one of the inflate overloads or
 * pass an existing root to bind. Both routes end in bind, which finds every required child by id
 * and only then calls the private constructor. The toolbar child is wrapped in its own
 * CameraToolbarBinding, so its views are reached through appBar. The fields are final, so one
 * binding describes one view tree for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ActivitySyncPodListBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; drawerLayout below refers to this same
   * object.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the binding built from the included toolbar view rather than a view, so toolbar views
   * are reached through this object.
   */
  @NonNull
  public final CameraToolbarBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageViewSyncStatus;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutSyncStatus;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerViewPohList;

  @NonNull
  public final RecyclerView recyclerViewWaypointList;

  @NonNull
  public final TextView textNoPod;

  @NonNull
  public final TextView textPoh;

  @NonNull
  public final TextView textSyncStatus;

  @NonNull
  public final TextView textSyncStatusDetails;

  @NonNull
  public final TextView textWait;

  /**
   * Private, so instances come only from bind, which stores an argument only after finding it in
   * the tree.
   */
  private ActivitySyncPodListBinding(@NonNull DrawerLayout rootView, @NonNull CameraToolbarBinding appBar,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageViewSyncStatus,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutSyncStatus,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView recyclerViewPohList,
      @NonNull RecyclerView recyclerViewWaypointList, @NonNull TextView textNoPod,
      @NonNull TextView textPoh, @NonNull TextView textSyncStatus,
      @NonNull TextView textSyncStatusDetails, @NonNull TextView textWait) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.imageViewSyncStatus = imageViewSyncStatus;
    this.layoutContent = layoutContent;
    this.layoutSyncStatus = layoutSyncStatus;
    this.progressLoading = progressLoading;
    this.recyclerViewPohList = recyclerViewPohList;
    this.recyclerViewWaypointList = recyclerViewWaypointList;
    this.textNoPod = textNoPod;
    this.textPoh = textPoh;
    this.textSyncStatus = textSyncStatus;
    this.textSyncStatusDetails = textSyncStatusDetails;
    this.textWait = textWait;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater cannot create layout params for the root and the view
   * is returned unattached.
   */
  @NonNull
  public static ActivitySyncPodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncPodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_sync_pod_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the resource when a required child is absent, and
   * ClassCastException if rootView is not a DrawerLayout.
   */
  @NonNull
  public static ActivitySyncPodListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      // If the toolbar is absent, the block ends without a break and still reaches the throw, with
      // id set to R.id.app_bar.
      if (appBar != null) {
        CameraToolbarBinding binding_appBar = CameraToolbarBinding.bind(appBar);
        // The root is also exposed as drawerLayout; this cast is where a root of another type
        // fails.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        id = R.id.image_view_sync_status;
        ImageView imageViewSyncStatus = ViewBindings.findChildViewById(rootView, id);
        if (imageViewSyncStatus == null) {
          break missingId;
        }
        id = R.id.layout_content;
        LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
        if (layoutContent == null) {
          break missingId;
        }
        id = R.id.layout_sync_status;
        RelativeLayout layoutSyncStatus = ViewBindings.findChildViewById(rootView, id);
        if (layoutSyncStatus == null) {
          break missingId;
        }
        id = R.id.progress_loading;
        ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
        if (progressLoading == null) {
          break missingId;
        }
        id = R.id.recycler_view_poh_list;
        RecyclerView recyclerViewPohList = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewPohList == null) {
          break missingId;
        }
        id = R.id.recycler_view_waypoint_list;
        RecyclerView recyclerViewWaypointList = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewWaypointList == null) {
          break missingId;
        }
        id = R.id.text_no_pod;
        TextView textNoPod = ViewBindings.findChildViewById(rootView, id);
        if (textNoPod == null) {
          break missingId;
        }
        id = R.id.text_poh;
        TextView textPoh = ViewBindings.findChildViewById(rootView, id);
        if (textPoh == null) {
          break missingId;
        }
        id = R.id.text_sync_status;
        TextView textSyncStatus = ViewBindings.findChildViewById(rootView, id);
        if (textSyncStatus == null) {
          break missingId;
        }
        id = R.id.text_sync_status_details;
        TextView textSyncStatusDetails = ViewBindings.findChildViewById(rootView, id);
        if (textSyncStatusDetails == null) {
          break missingId;
        }
        id = R.id.text_wait;
        TextView textWait = ViewBindings.findChildViewById(rootView, id);
        if (textWait == null) {
          break missingId;
        }

        // Reached only when all twelve lookups found a view; rootView and drawerLayout are passed
        // as the same object.
        return new ActivitySyncPodListBinding((DrawerLayout) rootView, binding_appBar, drawerLayout,
            imageViewSyncStatus, layoutContent, layoutSyncStatus, progressLoading,
            recyclerViewPohList, recyclerViewWaypointList, textNoPod, textPoh, textSyncStatus,
            textSyncStatusDetails, textWait);
      }
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
