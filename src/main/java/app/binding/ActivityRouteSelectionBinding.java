/*
 * Binds the views of the activity_route_selection layout to typed final fields, including a nested
 * binding for the app bar. Both inflate overloads create the tree and delegate to bind. bind
 * resolves each required view by id in a fixed order, then either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find. The DrawerLayout
 * root is reachable through getRoot and through the drawer field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ActivityRouteSelectionBinding implements ViewBinding {
  /**
   * Same object as drawer, because bind passes the cast root for both.
   */
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final AppBarBinding appBar;

  /**
   * Held as a TextView, so the view under button_proceed must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView buttonProceed;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayoutButtonProceed;

  @NonNull
  public final LinearLayout linearLayoutRouteSelectionParent;

  @NonNull
  public final RecyclerView recyclerViewRouteSelection;

  @NonNull
  public final TextView textViewRouteSelectionHeader;

  @NonNull
  public final TextView textViewRouteSelectionSubheader;

  /**
   * Called only from bind, once all lookups have succeeded.
   */
  private ActivityRouteSelectionBinding(@NonNull DrawerLayout root, @NonNull AppBarBinding appBar,
      @NonNull TextView buttonProceed, @NonNull DrawerLayout drawer,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout linearLayoutButtonProceed,
      @NonNull LinearLayout linearLayoutRouteSelectionParent,
      @NonNull RecyclerView recyclerViewRouteSelection,
      @NonNull TextView textViewRouteSelectionHeader,
      @NonNull TextView textViewRouteSelectionSubheader) {
    this.root = root;
    this.appBar = appBar;
    this.buttonProceed = buttonProceed;
    this.drawer = drawer;
    this.layoutContent = layoutContent;
    this.linearLayoutButtonProceed = linearLayoutButtonProceed;
    this.linearLayoutRouteSelectionParent = linearLayoutRouteSelectionParent;
    this.recyclerViewRouteSelection = recyclerViewRouteSelection;
    this.textViewRouteSelectionHeader = textViewRouteSelectionHeader;
    this.textViewRouteSelectionSubheader = textViewRouteSelectionSubheader;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRouteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching is done by addView.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_route_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteSelectionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Each generic lookup result is cast to the declared type on assignment. A view with the
      // right id but the wrong class throws ClassCastException rather than being reported as
      // missing.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The appBar field keeps this nested binding object rather than the raw view found above.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_proceed;
      TextView buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      // Cast partway through the lookups. A root of another type fails here, after app_bar and
      // button_proceed were already found.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.linear_layout_button_proceed;
      LinearLayout linearLayoutButtonProceed = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtonProceed == null) {
        break missingId;
      }

      id = R.id.linear_layout_route_selection_parent;
      LinearLayout linearLayoutRouteSelectionParent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRouteSelectionParent == null) {
        break missingId;
      }

      id = R.id.recycler_view_route_selection;
      RecyclerView recyclerViewRouteSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRouteSelection == null) {
        break missingId;
      }

      id = R.id.text_view_route_selection_header;
      TextView textViewRouteSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewRouteSelectionHeader == null) {
        break missingId;
      }

      id = R.id.text_view_route_selection_subheader;
      TextView textViewRouteSelectionSubheader = ViewBindings.findChildViewById(rootView, id);
      if (textViewRouteSelectionSubheader == null) {
        break missingId;
      }

      return new ActivityRouteSelectionBinding((DrawerLayout) rootView, binding_appBar,
          buttonProceed, drawer, layoutContent, linearLayoutButtonProceed,
          linearLayoutRouteSelectionParent, recyclerViewRouteSelection,
          textViewRouteSelectionHeader, textViewRouteSelectionSubheader);
    }
    // If recycler_view_route_selection is missing, the five lookups before it pass and the break
    // leaves id at that value, so the message names it. The views after it are never checked, so
    // only the first gap in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
