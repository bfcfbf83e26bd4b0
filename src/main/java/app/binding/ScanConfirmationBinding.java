/*
 * Binds the activity_scan_confirmation screen. Its DrawerLayout root holds an included app bar, a
 * start-route button, a container header, a content area, an end-scan action area, three tabs with
 * their counts, a ComposeView and a parcels RecyclerView. The no-parent inflate delegates to the
 * three-argument overload, which always ends in bind. bind binds the app bar through
 * AppBarBinding, takes the root itself as the drawer, and then looks up the other views in a fixed
 * order. It returns a binding only when every one is present and otherwise throws naming the first
 * missing id.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScanConfirmationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding for the included app bar; the app bar's own views are reached through it.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonActionStartRoute;

  /**
   * Same object as rootView, since bind takes the drawer from the root instead of looking it up.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutContainerHeader;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFragmentActionEndScan;

  /**
   * Tab containers; each is paired with one count text below (accepted, exception, unscanned).
   * bind only finds them and sets no text or click behaviour.
   */
  @NonNull
  public final LinearLayout layoutTabAccepted;

  @NonNull
  public final LinearLayout layoutTabException;

  @NonNull
  public final LinearLayout layoutTabUnscanned;

  /**
   * A ComposeView found like any other view. bind sets no composable content on it, so it shows
   * nothing until content is set on it elsewhere.
   */
  @NonNull
  public final ComposeView rdoCheckDrawerComposeView;

  /**
   * Found but not configured here; no adapter or layout manager is set by bind.
   */
  @NonNull
  public final RecyclerView recyclerViewParcels;

  @NonNull
  public final TextView textAcceptedCount;

  @NonNull
  public final TextView textContainerHeader;

  @NonNull
  public final TextView textExceptionCount;

  @NonNull
  public final TextView textUnscannedCount;

  private ScanConfirmationBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull Button buttonActionStartRoute, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout layoutContainerHeader, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutFragmentActionEndScan, @NonNull LinearLayout layoutTabAccepted,
      @NonNull LinearLayout layoutTabException, @NonNull LinearLayout layoutTabUnscanned,
      @NonNull ComposeView rdoCheckDrawerComposeView, @NonNull RecyclerView recyclerViewParcels,
      @NonNull TextView textAcceptedCount, @NonNull TextView textContainerHeader,
      @NonNull TextView textExceptionCount, @NonNull TextView textUnscannedCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonActionStartRoute = buttonActionStartRoute;
    this.drawerLayout = drawerLayout;
    this.layoutContainerHeader = layoutContainerHeader;
    this.layoutContent = layoutContent;
    this.layoutFragmentActionEndScan = layoutFragmentActionEndScan;
    this.layoutTabAccepted = layoutTabAccepted;
    this.layoutTabException = layoutTabException;
    this.layoutTabUnscanned = layoutTabUnscanned;
    this.rdoCheckDrawerComposeView = rdoCheckDrawerComposeView;
    this.recyclerViewParcels = recyclerViewParcels;
    this.textAcceptedCount = textAcceptedCount;
    this.textContainerHeader = textContainerHeader;
    this.textExceptionCount = textExceptionCount;
    this.textUnscannedCount = textUnscannedCount;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, as an activity does before setting it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned root is the DrawerLayout
    // and not the parent. Attaching follows separately below.
    View root = inflater.inflate(weldadex.swiftninja.R.layout.activity_scan_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // The app bar is checked before every other view, so an empty layout reports app_bar as
      // missing.
      id = weldadex.swiftninja.R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs its own checks on the included layout and can throw for its
      // children before button_action_start_route is looked up.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = weldadex.swiftninja.R.id.button_action_start_route;
      Button buttonActionStartRoute = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionStartRoute == null) {
        break missingId;
      }

      // Cast, not looked up. id is not changed here, so a wrong root class throws
      // ClassCastException instead of the missing-id error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = weldadex.swiftninja.R.id.layout_container_header;
      LinearLayout layoutContainerHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerHeader == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_fragment_action_end_scan;
      LinearLayout layoutFragmentActionEndScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentActionEndScan == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_tab_accepted;
      LinearLayout layoutTabAccepted = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabAccepted == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_tab_exception;
      LinearLayout layoutTabException = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabException == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.layout_tab_unscanned;
      LinearLayout layoutTabUnscanned = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabUnscanned == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.rdo_check_drawer_compose_view;
      ComposeView rdoCheckDrawerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (rdoCheckDrawerComposeView == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.recycler_view_parcels;
      RecyclerView recyclerViewParcels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewParcels == null) {
        break missingId;
      }

      // The three count texts are looked up after the tab containers. For example, with
      // layout_tab_exception and text_exception_count both absent, the error names
      // layout_tab_exception.
      id = weldadex.swiftninja.R.id.text_accepted_count;
      TextView textAcceptedCount = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptedCount == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_container_header;
      TextView textContainerHeader = ViewBindings.findChildViewById(rootView, id);
      if (textContainerHeader == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_exception_count;
      TextView textExceptionCount = ViewBindings.findChildViewById(rootView, id);
      if (textExceptionCount == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.text_unscanned_count;
      TextView textUnscannedCount = ViewBindings.findChildViewById(rootView, id);
      if (textUnscannedCount == null) {
        break missingId;
      }

      // rootView and drawerLayout receive the same cast root. All sixteen arguments have been
      // checked or cast above, which keeps every @NonNull field true.
      return new ScanConfirmationBinding((DrawerLayout) rootView, binding_appBar,
          buttonActionStartRoute, drawerLayout, layoutContainerHeader, layoutContent,
          layoutFragmentActionEndScan, layoutTabAccepted, layoutTabException, layoutTabUnscanned,
          rdoCheckDrawerComposeView, recyclerViewParcels, textAcceptedCount, textContainerHeader,
          textExceptionCount, textUnscannedCount);
    }
    // Reached only by a break, with id left at the failing lookup, so at most one missing view is
    // reported per call even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
