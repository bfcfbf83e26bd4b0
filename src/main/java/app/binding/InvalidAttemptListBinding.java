/*
 * Binds the activity_invalid_attempt_list screen, whose DrawerLayout root holds an included app
 * bar, a search area with a SearchView, and a RecyclerView inside a SwipeRefreshLayout. The
 * no-parent inflate overload delegates to the three-argument one, which always ends in bind. bind
 * resolves the app bar first and hands it to AppBarBinding.bind. It then checks the remaining
 * views in a fixed order and either returns a complete binding or throws naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InvalidAttemptListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding for the included app bar; its own child views are reached through this field,
   * not through fields of this class.
   */
  @NonNull
  public final AppBarBinding appBar;

  /**
   * Same object as rootView; kept as a separate field so callers can use it as the drawer without
   * calling getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView invalidAttemptsList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private InvalidAttemptListBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView invalidAttemptsList,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.layoutSearch = layoutSearch;
    this.linearLayout = linearLayout;
    this.invalidAttemptsList = invalidAttemptsList;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidAttemptListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and stays detached until the caller sets
    // it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvalidAttemptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(weldadex.swiftninja.R.layout.activity_invalid_attempt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidAttemptListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // The app bar is located first. If it is missing, the error names app_bar before any other
      // view is checked.
      id = weldadex.swiftninja.R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included view is bound by AppBarBinding.bind, which applies its own checks to its
      // children before this method looks at anything else.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // Needs no lookup, so it can never trigger the missing-id path. A root of another class
      // fails here with ClassCastException before the search views are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = weldadex.swiftninja.R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.rvInvalidAttempts;
      RecyclerView invalidAttemptsList = ViewBindings.findChildViewById(rootView, id);
      if (invalidAttemptsList == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView and drawerLayout are passed the same cast root, so getRoot() and the drawerLayout
      // field return one object.
      return new InvalidAttemptListBinding((DrawerLayout) rootView, binding_appBar, drawerLayout,
          layoutSearch, linearLayout, invalidAttemptsList, searchView, swipeRefreshLayout);
    }
    // Only the lookups that set id can reach here. The drawer cast above cannot, so the reported
    // name is always one of the searched ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
